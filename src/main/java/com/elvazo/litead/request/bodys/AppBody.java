/*
 * Write-only holder of five strings for the app part of an ad request: set through setters and
 * never read back here. Any field left unset stays null.
 */
package com.elvazo.litead.request.bodys;

/**
 * App description of the request; package name fills both packages and bundle.
 */
public class AppBody {
    private String bundle;
    private String id;
    private String name;
    private String packages;
    private String ver;

    public void setBundle(String value) {this.bundle = value;}
    public void setId(String value) {this.id = value;}
    public void setName(String value) {this.name = value;}
    public void setPackages(String value) {this.packages = value;}
    public void setVer(String value) {this.ver = value;}
}
