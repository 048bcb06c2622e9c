/*
 * Finishes each activity on the app's tracked activity stack whose class name contains one of a
 * fixed list of package fragments, removing its task as well. The stack comes from
 * ActivityStackUtils; a null stack or an empty list is logged and nothing is finished.
 */
package app.adguard;

import android.app.Activity;

import java.util.List;

import ps.center.utils.ActivityStackUtils;
import ps.center.utils.LogUtils;

public abstract class AdActivityCloser {
    public static void closeAdActivities() {
        // Fragments match anywhere in the fully qualified name, not only as a prefix; the trailing
        // dot in "com.qq." keeps a name like com.qqx.Foo from matching.
        String[] adClassNames = {
                "com.kwai",
                "com.kwad",
                "com.yxcorp",
                "com.kuaishou",
                "com.bykv",
                "com.byted",
                "com.ss.android",
                "com.baidu",
                "com.qq.",
                "ps.center.adsdk.view."
        };
        
        try {
            ActivityStackUtils.StackInfo stackInfo = ActivityStackUtils.getInstance().getStackInfo();
            if(stackInfo==null){
                LogUtils.e("stack list = null");
                return;
            }
            List<Activity> stackActivityList = stackInfo.getActivityStackList();
            if(stackActivityList ==null||stackActivityList.size()==0){
                LogUtils.e("stack activity list = null or size = 0;");
                return;
            }
            for (Activity activity : stackActivityList) {
                // A name containing several fragments is finished once per matching fragment.
                for (String adClassName : adClassNames) {
                    String activityName = activity.getClass().getName();
                    if(activityName.contains(adClassName)){
                        LogUtils.ee("检测到激励视频Activity:%s， 执行finish",activity.getClass().getName());
                        // Caught per activity so that one failure does not stop the remaining
                        // activities from being finished.
                        try {
                            activity.finishAndRemoveTask();
                            LogUtils.ee("已执行finish ：%s",activity.getClass().getName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
