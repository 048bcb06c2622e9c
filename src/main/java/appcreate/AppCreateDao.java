/*
 * Mutable parameter holder. target may stay null, and then nothing runs after the user info
 * arrives.
 */
package appcreate;

import ps.center.application.welcome.NextAction;

/**
 * 创建应用用户的参数，target 在拿到用户信息后执行
 */
public final class AppCreateDao {
    public NextAction target;
    public String packageName;
    public String url;
}
