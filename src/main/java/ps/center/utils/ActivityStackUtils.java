/*
 * Tracks live activities through Application lifecycle callbacks. onActivityCreated appends and
 * onActivityDestroyed removes, so the list runs from oldest to newest. register ties the single
 * instance to one Application. StackInfo hands out copies, so callers can finish activities while
 * the callbacks edit the real list.
 */
package ps.center.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈：由 Super.init 注册到 Application，记录所有未销毁的 Activity
 */
public class ActivityStackUtils implements Application.ActivityLifecycleCallbacks {

    private static final ActivityStackUtils INSTANCE = new ActivityStackUtils();
    private final StackInfo stackInfo = new StackInfo();
    private Application registered;

    public static ActivityStackUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Registering the same Application again does nothing. A different one unhooks the old
     * Application and clears the list, so its activities are forgotten.
     */
    void register(Application app) {
        if (registered == app) return;
        if (registered != null) registered.unregisterActivityLifecycleCallbacks(this);
        stackInfo.activities.clear();
        registered = app;
        app.registerActivityLifecycleCallbacks(this);
    }

    public StackInfo getStackInfo() {
        return stackInfo;
    }

    // 关闭除 keep 以外的所有 Activity
    public void finishAllActivity(Activity keep) {
        // Iterates over a copy, so onActivityDestroyed editing the real list later cannot break
        // this loop; a null keep finishes every activity.
        for (Activity activity : stackInfo.getActivityStackList()) {
            if (activity != keep) activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        stackInfo.activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        stackInfo.activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public static class StackInfo {
        private final List<Activity> activities = new ArrayList<>();

        // 从栈底到栈顶的副本
        public List<Activity> getActivityStackList() {
            return new ArrayList<>(activities);
        }
    }
}
