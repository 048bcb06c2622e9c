/*
 * Shows one splash ad as a full-frame image or muted video, with a skip label that counts down and
 * then closes. The constructor builds the EventBody that SplashEvent reports with, and touches on
 * the view fill in its click coordinates. Attaching to a window reports show and win once and
 * starts the countdown, and detaching stops it. A tap pauses the countdown until the window
 * becomes visible again, and close reaches the listener at most once.
 */
package com.elvazo.litead.views.splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.elvazo.litead.R;
import com.elvazo.litead.loader.splash.SplashLoaderListener;
import com.elvazo.litead.mana.evnet.EventBody;
import com.elvazo.litead.mana.evnet.SplashEvent;
import com.elvazo.litead.response.AdSplashAdResponse;
import com.elvazo.litead.utils.Encode;

import java.io.File;

/**
 * 开屏广告View：图片或视频铺满，右上角跳过倒计时。曝光、竞胜只上报一次，点击每次都上报并回调。
 */
@SuppressLint("ViewConstructor")
public class SplashAdView extends FrameLayout {

    private final ImageView imageView; // 图片展示载体
    private final VideoView videoView; // 视频展示载体
    private final TextView skipBtn; // 跳过按钮

    /**跳过按钮倒计时秒数**/
    private int timeCount = 5;
    /**点击跳转后暂停倒计时，窗口重新可见时恢复**/
    private boolean isJumpPage = false;
    /**是否已上报曝光（含竞胜）**/
    private boolean isReportShow = false;

    /**
     * Bound to the main looper so the countdown ticks and label updates run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final EventBody eventBody = new EventBody();
    private final SplashEvent splashEvent;
    private SplashLoaderListener splashLoaderListener;

    /**
     * Runs every second: while not paused it shows the current count and then decrements it. With
     * timeCount 5 the label reads 5, 4, 3, 2, 1, 0, and close fires on the tick that shows 0,
     * about 200 ms plus 5 s after attach.
     */
    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            // While paused, neither the text nor the count changes, but the runnable keeps
            // re-posting itself so counting resumes once isJumpPage is cleared.
            if (!isJumpPage) {
                skipBtn.setText(String.format("跳过 %s", timeCount));
                if (timeCount-- <= 0) {
                    close();
                    return;
                }
            }
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * @param status 1：图片，2：视频（由随后的 setImage / setVideo 决定展示哪一个）
     */
    public SplashAdView(Context context, int status, AdSplashAdResponse.SeatbidBean.BidBean source, SplashLoaderListener splashLoaderListener) {
        super(context);
        this.splashLoaderListener = splashLoaderListener;
        splashEvent = new SplashEvent(context, source, eventBody);
        // The price goes into the event body encoded, and the slot size is the full screen in
        // pixels.
        eventBody.price = Encode.encode(String.valueOf(source.price));
        eventBody.slotx = context.getResources().getDisplayMetrics().widthPixels;
        eventBody.sloty = context.getResources().getDisplayMetrics().heightPixels;

        // Inflating with attach true puts the layout inside this frame, so the findViewById calls
        // below search this view's own children.
        LayoutInflater.from(context).inflate(R.layout.lite_ad_splash_view_layout, this, true);
        imageView = findViewById(R.id.splashImage);
        videoView = findViewById(R.id.splashVideo);
        skipBtn = findViewById(R.id.splashSkipBtn);
        skipBtn.setText(String.format("跳过 %s", timeCount));
        skipBtn.setOnClickListener(v -> close());
    }

    public void setImage(File file) {
        imageView.setVisibility(VISIBLE);
        imageView.setImageURI(Uri.fromFile(file));
    }

    public void setVideo(String url) {
        videoView.setVisibility(VISIBLE);
        videoView.setVideoURI(Uri.parse(url));
        // Volume is zeroed when the player is prepared, so the splash video always plays muted,
        // and playback starts only once it is prepared.
        videoView.setOnPreparedListener(mp -> {
            mp.setVolume(0f, 0f);
            videoView.start();
        });
    }

    /**
     * 关闭只回调一次：倒计时结束与跳过按钮共用
     */
    private void close() {
        // The callback is removed first, so ticks stop even when the listener is already gone.
        handler.removeCallbacks(countDown);
        if (splashLoaderListener != null) {
            splashLoaderListener.onClose();
            // Clearing the listener makes the skip button and the countdown share one onClose; it
            // also silences later onShow and onClick calls.
            splashLoaderListener = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-attaching after a detach restarts the countdown but never repeats the show and win
        // reports.
        if (!isReportShow) {
            isReportShow = true;
            if (splashLoaderListener != null) {
                splashLoaderListener.onShow();
            }
            splashEvent.showEvent();
            splashEvent.rankingUpperEvent();
        }
        // Removing before posting keeps only one countdown chain alive across repeated attaches.
        handler.removeCallbacks(countDown);
        handler.postDelayed(countDown, 200);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, ticks would keep running and could call close after the view has left the
        // window.
        handler.removeCallbacks(countDown);
    }

    /**
     * 记录点击坐标与时间，抬起时上报点击并跳转
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for ACTION_DOWN is what lets ACTION_UP reach this method; moves and
        // cancels are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                eventBody.downX = (int) event.getX();
                eventBody.downY = (int) event.getY();
                eventBody.downTime = System.currentTimeMillis();
                // mts holds the same moment in milliseconds and ts holds it in seconds.
                eventBody.mts = System.currentTimeMillis();
                eventBody.ts = System.currentTimeMillis() / 1000;
                break;
            case MotionEvent.ACTION_UP:
                eventBody.upX = (int) event.getX();
                eventBody.upY = (int) event.getY();
                eventBody.upTime = System.currentTimeMillis();
                // Every tap pauses the countdown and reports a click; there is no once-only guard
                // on clicks.
                isJumpPage = true;
                splashEvent.clickEvent();
                if (splashLoaderListener != null) {
                    splashLoaderListener.onClick();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // After a tap, coming back to the screen resumes the countdown on its next tick.
        if (visibility == VISIBLE) {
            isJumpPage = false;
        }
    }
}
