/*
 * Reply type of both isBind and bindSingTel in CenterHttp.
 */
package ps.center.centerinterface.bean;

/**
 * Phone binding state: status 1 means a phone is to be bound.
 */
public class IsBind {
    public int status;
}
