/*
 * Mutable record of one device's attributes for a request: mostly strings, plus a few Integer
 * fields and one Double, each with its own getter and setter. Setters store the given value as-is
 * with no parsing, trimming or validation, so values kept as String stay in whatever format the
 * caller supplies. Only device_type and ost start with non-null defaults; every other field is
 * null until set.
 */
package com.elvazo.litead.request.bodys;

public class DeviceBody {
    /**
     * Hashed and raw identifiers are separate fields and nothing here derives one from the other,
     * so setting android_id, imei or mac leaves the matching _md5 field null unless it is set too.
     */
    private String androidId_md5;
    private String android_id;
    private String appstoreVersion;
    private String boot_mark;
    private String brand;
    private String country_code;
    /**
     * Starts at 1 for a new instance, so a request built without calling setDevice_type still
     * carries 1; passing null to the setter replaces it with null, not with the default.
     */
    private Integer device_type = 1;
    /**
     * Kept as a String rather than a number, so this class fixes no unit or format; the same holds
     * for hwclientTime, mb_time, startup_time and syscompilingtime.
     */
    private String elapsetime;
    private String hwclientTime;
    /**
     * A String, not a Boolean, so any text the caller supplies is stored unchanged.
     */
    private String hwisTrackingEnabled;
    private String hwoaid;
    private String hwverCodeOfAG;
    private String hwverCodeOfHms;
    private String imei;
    private String imei_md5;
    private String imsi;
    private String language;
    private String local_tz_name;
    private String mac;
    private String mac_md5;
    private String make;
    private String mb_time;
    private String model;
    private String oaid;
    private String oaid_md5;
    /**
     * Starts at 2 under the same rule as device_type: only an explicit setOst call changes it, and
     * setOst(null) leaves it null.
     */
    private Integer ost = 2;
    private String osv;
    private String paid;
    private String phone_name;
    /**
     * ppi, screenHeight, screenWidth and screen_orientation are boxed Integers, so an unset value
     * is null rather than 0, and code that unboxes them must allow for null first.
     */
    private Integer ppi;
    private String romversion;
    private Integer screenHeight;
    private Integer screenWidth;
    /**
     * The only floating-point field; a value such as 2.75 is kept exactly as passed, and it is
     * null when unset.
     */
    private Double screen_density;
    private Integer screen_orientation;
    private String startup_time;
    private String syscompilingtime;
    private String update_mark;
    private String user_agent;

    /**
     * Getters return the stored reference directly; for the Integer and Double fields a null
     * result means the value was never set or was cleared.
     */
    public String getAndroidId_md5(){return this.androidId_md5;}
    public String getAndroid_id(){return this.android_id;}
    public String getAppstoreVersion(){return this.appstoreVersion;}
    public String getBoot_mark(){return this.boot_mark;}
    public String getBrand(){return this.brand;}
    public String getCountry_code(){return this.country_code;}
    public Integer getDevice_type(){return this.device_type;}
    public String getElapsetime(){return this.elapsetime;}
    public String getHwclientTime(){return this.hwclientTime;}
    public String getHwisTrackingEnabled(){return this.hwisTrackingEnabled;}
    public String getHwoaid(){return this.hwoaid;}
    public String getHwverCodeOfAG(){return this.hwverCodeOfAG;}
    public String getHwverCodeOfHms(){return this.hwverCodeOfHms;}
    public String getImei(){return this.imei;}
    public String getImei_md5(){return this.imei_md5;}
    public String getImsi(){return this.imsi;}
    public String getLanguage(){return this.language;}
    public String getLocal_tz_name(){return this.local_tz_name;}
    public String getMac(){return this.mac;}
    public String getMac_md5(){return this.mac_md5;}
    public String getMake(){return this.make;}
    public String getMb_time(){return this.mb_time;}
    public String getModel(){return this.model;}
    public String getOaid(){return this.oaid;}
    public String getOaid_md5(){return this.oaid_md5;}
    public Integer getOst(){return this.ost;}
    public String getOsv(){return this.osv;}
    public String getPaid(){return this.paid;}
    public String getPhone_name(){return this.phone_name;}
    public Integer getPpi(){return this.ppi;}
    public String getRomversion(){return this.romversion;}
    public Integer getScreenHeight(){return this.screenHeight;}
    public Integer getScreenWidth(){return this.screenWidth;}
    public Double getScreen_density(){return this.screen_density;}
    public Integer getScreen_orientation(){return this.screen_orientation;}
    public String getStartup_time(){return this.startup_time;}
    public String getSyscompilingtime(){return this.syscompilingtime;}
    public String getUpdate_mark(){return this.update_mark;}
    public String getUser_agent(){return this.user_agent;}
    public void setAndroidId_md5(String value) {this.androidId_md5 = value;}
    public void setAndroid_id(String value) {this.android_id = value;}
    public void setAppstoreVersion(String value) {this.appstoreVersion = value;}
    public void setBoot_mark(String value) {this.boot_mark = value;}
    public void setBrand(String value) {this.brand = value;}
    public void setCountry_code(String value) {this.country_code = value;}
    public void setDevice_type(Integer value) {this.device_type = value;}
    public void setElapsetime(String value) {this.elapsetime = value;}
    public void setHwclientTime(String value) {this.hwclientTime = value;}
    public void setHwisTrackingEnabled(String value) {this.hwisTrackingEnabled = value;}
    public void setHwoaid(String value) {this.hwoaid = value;}
    public void setHwverCodeOfAG(String value) {this.hwverCodeOfAG = value;}
    public void setHwverCodeOfHms(String value) {this.hwverCodeOfHms = value;}
    public void setImei(String value) {this.imei = value;}
    public void setImei_md5(String value) {this.imei_md5 = value;}
    public void setImsi(String value) {this.imsi = value;}
    public void setLanguage(String value) {this.language = value;}
    public void setLocal_tz_name(String value) {this.local_tz_name = value;}
    public void setMac(String value) {this.mac = value;}
    public void setMac_md5(String value) {this.mac_md5 = value;}
    public void setMake(String value) {this.make = value;}
    public void setMb_time(String value) {this.mb_time = value;}
    public void setModel(String value) {this.model = value;}
    public void setOaid(String value) {this.oaid = value;}
    public void setOaid_md5(String value) {this.oaid_md5 = value;}
    public void setOst(Integer value) {this.ost = value;}
    public void setOsv(String value) {this.osv = value;}
    public void setPaid(String value) {this.paid = value;}
    public void setPhone_name(String value) {this.phone_name = value;}
    public void setPpi(Integer value) {this.ppi = value;}
    public void setRomversion(String value) {this.romversion = value;}
    public void setScreenHeight(Integer value) {this.screenHeight = value;}
    public void setScreenWidth(Integer value) {this.screenWidth = value;}
    public void setScreen_density(Double value) {this.screen_density = value;}
    public void setScreen_orientation(Integer value) {this.screen_orientation = value;}
    public void setStartup_time(String value) {this.startup_time = value;}
    public void setSyscompilingtime(String value) {this.syscompilingtime = value;}
    public void setUpdate_mark(String value) {this.update_mark = value;}
    /**
     * As with every setter here, the last call wins and simply replaces the previous value.
     */
    public void setUser_agent(String value) {this.user_agent = value;}
}
