/*
 * Mutable holder for one impression: an id, a tagid, an Integer dplink, and optional nested
 * natives and video parts, each with a plain getter and setter.
 */
package com.elvazo.litead.request.bodys;

public class ImpBody {
    private Integer dplink;
    private String id;
    /**
     * natives and video are independent, so both, either or neither may be set.
     */
    private NativesBody natives;
    private String tagid;
    private VideoBody video;

    public Integer getDplink(){return this.dplink;}
    public String getId(){return this.id;}
    public NativesBody getNatives(){return this.natives;}
    public String getTagid(){return this.tagid;}
    public VideoBody getVideo(){return this.video;}
    public void setDplink(Integer value) {this.dplink = value;}
    public void setId(String value) {this.id = value;}
    public void setNatives(NativesBody value) {this.natives = value;}
    public void setTagid(String value) {this.tagid = value;}
    public void setVideo(VideoBody value) {this.video = value;}
}
