/*
 * Mutable holder that groups one ad request: an id, a version string, an optional Integer
 * bidfloor, and one reference each to app, device, geo, imp, network and user parts, each reached
 * through a plain getter and setter with no checks.
 */
package com.elvazo.litead.request.bodys;

public class AdRequestForm {
    private AppBody app;
    private Integer bidfloor;
    private DeviceBody device;
    private GeoBody geo;
    private String id;
    /**
     * A single ImpBody rather than a list, so one form carries at most one imp.
     */
    private ImpBody imp;
    private NetworkBody network;
    private UserBody user;
    private String version;

    public AppBody getApp(){return this.app;}
    public Integer getBidfloor(){return this.bidfloor;}
    public DeviceBody getDevice(){return this.device;}
    public GeoBody getGeo(){return this.geo;}
    public String getId(){return this.id;}
    public ImpBody getImp(){return this.imp;}
    public NetworkBody getNetwork(){return this.network;}
    public UserBody getUser(){return this.user;}
    public String getVersion(){return this.version;}
    public void setApp(AppBody value) {this.app = value;}
    public void setBidfloor(Integer value) {this.bidfloor = value;}
    public void setDevice(DeviceBody value) {this.device = value;}
    public void setGeo(GeoBody value) {this.geo = value;}
    public void setId(String value) {this.id = value;}
    public void setImp(ImpBody value) {this.imp = value;}
    public void setNetwork(NetworkBody value) {this.network = value;}
    public void setUser(UserBody value) {this.user = value;}
    public void setVersion(String value) {this.version = value;}
}
