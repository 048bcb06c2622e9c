/*
 * Shared by the ad SDK stand-ins (CSJ, Tencent GDT, Baidu, Kuaishou): the plain placeholder ad
 * view, callbacks on the main thread, a splash in a container and a full-screen ad.
 */
package adstub;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdPlaceholder {

    /** How long a splash or full-screen placeholder stays before it closes itself (its countdown). */
    private static final long SHOW_MS = 3000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdPlaceholder() {
    }

    /** SDK callbacks arrive later, on the main thread. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** Runs r when a splash or full-screen placeholder's countdown ends. */
    public static void afterCountdown(Runnable r) {
        MAIN.postDelayed(r, SHOW_MS);
    }

    /** A solid placeholder with the word AD; a tap on it is the ad click. */
    public static View view(Context context, Runnable onClick) {
        TextView v = new TextView(context);
        v.setText("AD");
        v.setTextSize(24);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(0xFF455A64);
        v.setGravity(Gravity.CENTER);
        v.setPadding(0, 48, 0, 48);
        v.setOnClickListener(x -> onClick.run());
        return v;
    }

    /** Puts the splash view into the container, reports the show, and closes after the countdown. */
    public static void splash(ViewGroup container, View view, Runnable onShow, Runnable onClose) {
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        post(onShow);
        afterCountdown(onClose);
    }

    /** Shows the ad full screen; it closes when dismissed (back key) or when its countdown ends. */
    public static void fullScreen(Activity activity, Runnable onShow, Runnable onClick, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view(activity, onClick));
        dialog.setOnShowListener(d -> onShow.run());
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        afterCountdown(() -> {
            if (dialog.isShowing()) dialog.dismiss();
        });
    }
}
