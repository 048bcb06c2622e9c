/*
 * Gates paid features and keeps two values in Save: the free uses left and the free trial's end.
 * us lets VIPs, and users whose stored trial end is still ahead, through at once. Otherwise, when
 * free_control and its use switch are on, it fetches FreeInfo, stores it through keep and then
 * either reports notFree or shows a dialog whose button spends one use. keep is the only writer of
 * both stored values, which the two header getters read back, and it schedules the trial-end call
 * to the registered listeners. There is one static instance, so the dialog colours and the
 * listener list are shared by all callers.
 */
package ps.center.business.utils.free;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import ps.center.business.BusinessConstant;
import ps.center.business.bean.common.FreeInfo;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;

/**
 * 免费使用: the gate of paid features. VIPs and users in a received free trial pass; others may
 * spend one of the free uses the server counts for them (free_control.free_num_sw), after a
 * dialog in the colours set by setDialogColors; else notFree. Also the free-trial receive and the
 * money (free uses left) / is_trial request headers.
 */
public class FreeManager {
    /**
     * Created eagerly; get always returns this same object.
     */
    private static final FreeManager instance = new FreeManager();
    /**
     * Save keys: LEFT holds num minus consume_num, and TRIAL_END holds the trial end in seconds.
     */
    private static final String LEFT = "freeLeft", TRIAL_END = "freeTrialEnd";
    /**
     * Called on the main thread when a trial scheduled by keep ends. The list holds listeners
     * until they unregister.
     */
    private final List<FreeTimeOverListener> timeOverListeners = new ArrayList<>();
    /**
     * Indexes follow setDialogColors' parameter order: 0 background, 1 title, 2 content, 3 button
     * background, 4 button text.
     */
    private String[] colors = {"#FFFFFF", "#333333", "#333333", "#4CC0FF", "#FFFFFF"};

    public static FreeManager get() {
        return instance;
    }

    public abstract static class UsFreeListener {
        public abstract void success(Object json);

        public abstract void notFree();
    }

    public interface ReceiveFreeVipListener {
        void receiveFreeUserSuccess(FreeReceiveStatus status);

        void receiveFreeUserErr(FreeReceiveStatus status);
    }

    public interface FreeTimeOverListener {
        void timeOver();
    }

    public String getHttpHeaderToMoney() {
        // "0" until keep has stored a count.
        return String.valueOf(Save.instance.getInt(LEFT, 0));
    }

    public String getHttpHeaderToIsTrial() {
        return inTrial() ? "1" : "0";
    }

    /**
     * Dialog background, title, content, button background and button text colours.
     */
    public void setDialogColors(String back, String title, String content, String button, String buttonText) {
        colors = new String[]{back, title, content, button, buttonText};
    }

    public void registerFreeTimeOverListener(FreeTimeOverListener listener) {
        timeOverListeners.add(listener);
    }

    public void unregisterFreeTimeOverListener(FreeTimeOverListener listener) {
        timeOverListeners.remove(listener);
    }

    private boolean inTrial() {
        // The end is stored in seconds, so the clock is divided by 1000; a missing key reads as 0,
        // which means no trial.
        return Save.instance.getLong(TRIAL_END, 0L) > System.currentTimeMillis() / 1000;
    }

    private static boolean isVip() {
        User user = CenterConstant.getUser();
        // A null user counts as non-VIP.
        return user != null && user.isVip;
    }

    /**
     * On each path the listener gets success or notFree at most once. It gets neither if the
     * activity is finishing when the count arrives, or if the dialog closes without its button
     * being tapped.
     */
    public void us(Activity activity, UsFreeListener listener) {
        if (isVip() || inTrial()) {
            // The payload is an empty string here, whereas a spent free use passes the FreeInfo as
            // JSON.
            listener.success("");
            return;
        }
        AppConfig.StandardConfBean.FreeControlBean free = BusinessConstant.getConfig().standard_conf.free_control;
        if (!free.comm.is_active.equals("1") || !free.func.free_num_sw.equals("1")) {
            listener.notFree();
            return;
        }
        BusHttp.common().getFreeInfo(new Result<FreeInfo>() {
            @Override
            public void success(FreeInfo info) {
                keep(info);
                // For example, num 3 and consume_num 3 leaves 0, so notFree; num 3 and consume_num
                // 1 offers 2 uses in the dialog.
                if (info.num - info.consume_num <= 0) {
                    listener.notFree();
                } else if (!activity.isFinishing()) {
                    showUseDialog(activity, info.num - info.consume_num, listener);
                }
            }

            @Override
            public void err(int code, String msg) {
                listener.notFree();
            }
        });
    }

    /**
     * The dialog is built in code as title, count line and then the button as child 2, which the
     * click handler below looks up by that index.
     */
    private void showUseDialog(Activity activity, int left, UsFreeListener listener) {
        Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(60, 50, 60, 50);
        root.setBackgroundColor(Color.parseColor(colors[0]));
        String[] texts = {"免费使用", String.format("您还有%s次免费使用机会", left), "立即使用"};
        for (int i = 0; i < 3; i++) {
            TextView text = new TextView(activity);
            text.setText(texts[i]);
            text.setGravity(Gravity.CENTER);
            text.setPadding(30, 20, 30, 20);
            // The title and count take colours 1 and 2; the button's text takes 4, and its
            // background takes 3 on the next line.
            text.setTextColor(Color.parseColor(colors[i == 2 ? 4 : i + 1]));
            if (i == 2) text.setBackgroundColor(Color.parseColor(colors[3]));
            root.addView(text);
        }
        root.getChildAt(2).setOnClickListener(v -> {
            // Dismissed before the request so the button can't start a second use.
            dialog.dismiss();
            BusHttp.common().useFree(new Result<FreeInfo>() {
                @Override
                public void success(FreeInfo info) {
                    keep(info);
                    listener.success(new Gson().toJson(info));
                }

                @Override
                public void err(int code, String msg) {
                    listener.notFree();
                }
            });
        });
        dialog.setContentView(root);
        dialog.show();
    }

    public void receiveFreeUser(ReceiveFreeVipListener listener) {
        if (isVip()) {
            // VIPs are refused locally, with no request.
            listener.receiveFreeUserErr(FreeReceiveStatus.VIP_NOT_CAN_RECEIVE);
            return;
        }
        BusHttp.common().receiveFree(new Result<FreeInfo>() {
            @Override
            public void success(FreeInfo info) {
                keep(info);
                listener.receiveFreeUserSuccess(FreeReceiveStatus.RECEIVE_SUCCESS);
            }

            @Override
            public void err(int code, String msg) {
                // Any server error, whatever its code, is reported as the free offer being used
                // up.
                listener.receiveFreeUserErr(FreeReceiveStatus.FREE_RECEIVE_OVER);
            }
        });
    }

    /**
     * Keeps the free uses left and the trial end (re_time, in seconds); the trial's end tells the
     * FreeTimeOverListeners.
     */
    private void keep(FreeInfo info) {
        // The count is stored on every response, even when the trial part below changes nothing.
        Save.instance.put(LEFT, info.num - info.consume_num);
        long end = Long.parseLong(info.re_time), now = System.currentTimeMillis() / 1000;
        // Schedules only for a future end that differs from the stored one, so repeat responses
        // with the same re_time post no extra callback. For example, re_time now+600 posts one
        // callback 600000 ms later.
        if (end > now && end != Save.instance.getLong(TRIAL_END, 0L)) {
            Save.instance.put(TRIAL_END, end);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // Iterates over a copy so a listener can unregister itself inside timeOver.
                for (FreeTimeOverListener l : new ArrayList<>(timeOverListeners)) l.timeOver();
            }, (end - now) * 1000);
        }
    }
}
