/*
 * Mutable holder for one natives part of an impression: Integer fields h, w, hmin, hmax, wmin,
 * wmax and iamount plus a list of mime strings, all stored and read with no checks.
 */
package com.elvazo.litead.request.bodys;

import java.util.List;

public class NativesBody {
    private Integer h;
    private Integer hmax;
    private Integer hmin;
    private Integer iamount;
    /**
     * Held by reference: setMimes keeps the caller's list and getMimes returns that same object,
     * so later changes to it show through.
     */
    private List<String> mimes;
    private Integer w;
    private Integer wmax;
    private Integer wmin;

    public Integer getH(){return this.h;}
    public Integer getHmax(){return this.hmax;}
    public Integer getHmin(){return this.hmin;}
    public Integer getIamount(){return this.iamount;}
    public List<String> getMimes(){return this.mimes;}
    public Integer getW(){return this.w;}
    public Integer getWmax(){return this.wmax;}
    public Integer getWmin(){return this.wmin;}
    public void setH(Integer value) {this.h = value;}
    public void setHmax(Integer value) {this.hmax = value;}
    public void setHmin(Integer value) {this.hmin = value;}
    public void setIamount(Integer value) {this.iamount = value;}
    public void setMimes(List<String> value) {this.mimes = value;}
    public void setW(Integer value) {this.w = value;}
    public void setWmax(Integer value) {this.wmax = value;}
    public void setWmin(Integer value) {this.wmin = value;}
}
