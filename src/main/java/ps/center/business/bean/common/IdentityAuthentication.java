/*
 * Reports authentication only when the integer card field equals exactly 1.
 */
package ps.center.business.bean.common;

/**
 * 身份认证
 */
public class IdentityAuthentication {

    public int card;

    public boolean isAuthentication(){
        return card==1;
    }

}
