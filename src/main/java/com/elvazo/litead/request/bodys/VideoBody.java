/*
 * Mutable holder for one video part of an impression: Integer h, w, minduration and maxduration
 * plus a list of mime strings, each with a plain getter and setter.
 */
package com.elvazo.litead.request.bodys;

import java.util.List;

public class VideoBody {
    private Integer h;
    private Integer maxduration;
    /**
     * Held by reference, as in NativesBody, so edits to the passed list stay visible.
     */
    private List<String> mimes;
    private Integer minduration;
    private Integer w;

    public Integer getH(){return this.h;}
    public Integer getMaxduration(){return this.maxduration;}
    public List<String> getMimes(){return this.mimes;}
    public Integer getMinduration(){return this.minduration;}
    public Integer getW(){return this.w;}
    public void setH(Integer value) {this.h = value;}
    public void setMaxduration(Integer value) {this.maxduration = value;}
    public void setMimes(List<String> value) {this.mimes = value;}
    public void setMinduration(Integer value) {this.minduration = value;}
    public void setW(Integer value) {this.w = value;}
}
