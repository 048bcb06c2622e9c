/*
 * Caches the user in Save under one key: CenterHttp.getUserInfo writes it and FreeManager.isVip
 * reads it.
 */
package ps.center.centerinterface.constant;

import ps.center.centerinterface.bean.User;
import ps.center.utils.Save;

/**
 * 用户中心常量: the user last read from the server (null before the first getUserInfo).
 */
public class CenterConstant {
    private static final String USER = "centerUser";

    public static User getUser() {
        // Every call reads from Save again; no copy is held in a field.
        return Save.instance.getParcelable(USER, User.class);
    }

    public static void setUser(User user) {
        Save.instance.put(USER, user);
    }
}
