/*
 * Mutable holder for a request's network details: Integer carrier and connection_type plus ip and
 * ipv6 strings, stored exactly as given with no address parsing or validation.
 */
package com.elvazo.litead.request.bodys;

public class NetworkBody {
    private Integer carrier;
    private Integer connection_type;
    private String ip;
    private String ipv6;

    public Integer getCarrier(){return this.carrier;}
    public Integer getConnection_type(){return this.connection_type;}
    public String getIp(){return this.ip;}
    public String getIpv6(){return this.ipv6;}
    public void setCarrier(Integer value) {this.carrier = value;}
    public void setConnection_type(Integer value) {this.connection_type = value;}
    public void setIp(String value) {this.ip = value;}
    public void setIpv6(String value) {this.ipv6 = value;}
}
