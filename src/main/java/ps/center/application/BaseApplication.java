/*
 * Application base that runs CrashApplication's setup first, then initializes Super with this
 * application.
 */
package ps.center.application;

import app.crash.CrashApplication;

import ps.center.utils.Super;

/**
 * 说明: 框架的 application, 安装崩溃处理并初始化工具类
 **/
public abstract class BaseApplication extends CrashApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Super.init(this);
    }
}
