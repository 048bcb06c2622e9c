/*
 * Shows one insert ad bid as an image or video card, reports show, rankingUpperEvent and click
 * events through a lazily built InsertEvent, and runs a skip countdown that closes the ad. The
 * constructor stores the bid and listener, then initRootView inflates the layout, fills the text
 * and wires the skip buttons and the touch layer. Attaching to a window fires onShow and the
 * one-time reports, then starts a Timer whose ticks hop to the main thread to update the skip
 * label. The ad closes when the countdown reaches zero or a skip button is tapped; either path
 * cancels the timer and clears the listener, so onClose fires once.
 */
package com.elvazo.litead.views.insert;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.elvazo.litead.R;
import com.elvazo.litead.loader.insert.InsertLoaderListener;
import com.elvazo.litead.mana.evnet.EventBody;
import com.elvazo.litead.mana.evnet.InsertEvent;
import com.elvazo.litead.response.AdInsertAdResponse;
import com.elvazo.litead.utils.Encode;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The image and video layouts live in one inflated tree; status only decides which skip button the
 * countdown labels.
 */
public class InsertAdView extends FrameLayout {

    private View rootView; // 根视图
    private RelativeLayout imageAdLayout; // 图片广告根布局
    private ImageFilterView imageView; // 图片展示载体
    private ImageFilterView logo; // 品牌logo
    private TextView title; // 标题
    private TextView desc; // 详细描述文案
    private TextView imageSkipBtn; // 跳过按钮
    private View touchKill; // 用于事件捕获的层

    private RelativeLayout videoAdLayout; // 视频广告根布局
    private TextView videoSkipBtn; // 视频跳过按钮

    /**状态 1：展示图片，其他：展示视频**/
    private int status = 1;
    /**跳过按钮倒计时秒数**/
    private int timeCount = 5;
    /**是否跳转网页，跳转期间暂停倒计时**/
    private boolean isJumpWebPage = false;

    private Timer timer; // 倒计时计数器
    /**
     * Runs on the Timer's own background thread, so all work is posted to the main-looper handler,
     * where the UI and these fields are updated.
     */
    private final TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            handler.post(() -> {
                // A paused tick returns before the decrement, so the count freezes while
                // isJumpWebPage is set rather than losing seconds.
                if (isJumpWebPage) {
                    return;
                }

                if (status == 1 ) {
                    imageSkipBtn.setText(String.format("跳过 %s", timeCount));
                } else {
                    videoSkipBtn.setText(String.format("跳过 %s", timeCount));
                }
                // Trace from the start value of 5: ticks at 200, 1200, 2200, 3200 and 4200 ms show
                // 5 down to 1, and the tick at 5200 ms shows 0 and closes. The close branch needs
                // a listener to be set.
                if (timeCount == 0 && insertLoaderListener != null) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    insertLoaderListener.onClose();
                    insertLoaderListener = null;
                }
                // The decrement comes after the zero check, so 0 is displayed on the closing tick
                // itself.
                timeCount--;
            });
        }
    };

    /**事件上报参数**/
    private EventBody eventBody;
    /**上报事件**/
    private InsertEvent insertEvent;
    /**是否已上报曝光**/
    private boolean isReportShow = false;
    /**是否已上报点击**/
    private boolean isReportClick = false;
    /**是否已上报竞价上屏**/
    private boolean isRankingUpper = false;

    /**主线程，处理UI更新相关**/
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**广告数据源**/
    private AdInsertAdResponse.SeatbidBean.BidBean source;

    /**是否显示跳过按钮**/
    private boolean isShowSkipBtn;

    /**广告展示事件监听**/
    private InsertLoaderListener insertLoaderListener;

    /**
     * The one constructor that supplies a bid; status and isShowSkipBtn must be assigned before
     * initRootView, which reads them to label and hide the skip buttons.
     */
    public InsertAdView(Context context, int status, boolean isShowSkipBtn, AdInsertAdResponse.SeatbidBean.BidBean source, InsertLoaderListener insertLoaderListener) {
        super(context);
        this.status = status;
        this.isShowSkipBtn = isShowSkipBtn;
        this.source = source;
        this.insertLoaderListener = insertLoaderListener;

        initRootView();
    }

    /**
     * Static bridges let InsertSkipClickListener reach the private skip handlers.
     */
    public static void onImageSkipClicked(InsertAdView adView, View view) {
        adView.onImageSkipClick(view);
    }

    public static void onVideoSkipClicked(InsertAdView adView, View view) {
        adView.onVideoSkipClick(view);
    }

    public InsertAdView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initRootView();
    }

    public InsertAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initRootView();
    }

    /**
     * 初始化根视图，加载布局，设置内容
     */
    private void initRootView() {
        // A fresh Timer per view; onAttachedToWindow schedules on it only while this field is
        // still non-null.
        timer = new Timer();

        eventBody = new EventBody();
        // source is dereferenced here, so it must be non-null; the price is turned into a string
        // and passed through Encode.encode before it is stored.
        eventBody.price = Encode.encode(String.valueOf(source.price));
        // slotx and sloty take the whole display's pixel size, not this view's: on a 1080 by 2340
        // display they are 1080 and 2340.
        eventBody.slotx = getContext().getResources().getDisplayMetrics().widthPixels;
        eventBody.sloty = getContext().getResources().getDisplayMetrics().heightPixels;
        eventBody.clickArea = 0;

        // With a null parent the XML root's layout_ attributes are dropped, and addView gives it
        // FrameLayout's default match-parent params.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.lite_ad_native_ad_view_layout, null);
        addView(rootView);

        imageAdLayout = rootView.findViewById(R.id.imageAdLayout);
        imageView = rootView.findViewById(R.id.imageView);
        logo = rootView.findViewById(R.id.logo);
        title = rootView.findViewById(R.id.title);
        desc = rootView.findViewById(R.id.desc);
        imageSkipBtn = rootView.findViewById(R.id.imageSkipBtn);
        touchKill = rootView.findViewById(R.id.touchKill);
        videoAdLayout = rootView.findViewById(R.id.videoAdLayout);
        videoSkipBtn = rootView.findViewById(R.id.videoSkipBtn);

        // Shows the full count at once, since the first timer tick lands only 200 ms after attach.
        if (status == 1 ) {
            imageSkipBtn.setText(String.format("跳过 %s", timeCount));
        } else {
            videoSkipBtn.setText(String.format("跳过 %s", timeCount));
        }
        // Hiding the buttons does not stop the countdown, so the ad still closes itself when the
        // count reaches zero.
        if (!isShowSkipBtn) {
            imageSkipBtn.setVisibility(GONE);
            videoSkipBtn.setVisibility(GONE);
        }

        title.setText(source.title);
        desc.setText(source.desc);

        setListener();
    }

    /**
     * 设置跳过按钮点击事件与点击区域触摸事件监听
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setListener() {
        // Index 0 routes to the image skip handler and any other index to the video one; both run
        // the same close steps.
        imageSkipBtn.setOnClickListener(new InsertSkipClickListener(this,0));
        touchKill.setOnTouchListener((v, event) -> onTouchKill(v,event));
        videoSkipBtn.setOnClickListener(new InsertSkipClickListener(this,1));
    }

    /**
     * 图片显示时跳过按钮点击事件，关闭广告
     * @param view 跳过按钮点击事件发生源
     */
    private void onImageSkipClick(View view) {
        // Cancel stops further ticks, and nulling the listener makes a tick already posted, or a
        // second tap, skip onClose, so it fires at most once.
        if (timer != null) {
            timer.cancel();
        }
        if (insertLoaderListener != null) {
            insertLoaderListener.onClose();
            insertLoaderListener = null;
        }
    }

    /**
     * 图片显示时，事件捕获层，用于捕获图片部分点击事件，上报事件和点击事件
     * @param view 事件发生源
     * @param event 事件对象
     * @return 是否消耗事件
     */
    private boolean onTouchKill(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // ts is whole seconds from integer division, e.g. 12,345 ms gives 12; mts and
                // downTime come from separate clock reads.
                eventBody.downX = (int) event.getX();
                eventBody.downY = (int) event.getY();
                eventBody.downTime = System.currentTimeMillis();
                eventBody.mts = System.currentTimeMillis();
                eventBody.ts = System.currentTimeMillis() / 1000;
                break;
            case MotionEvent.ACTION_UP:
                // Only ACTION_UP reports, so a gesture ending in ACTION_CANCEL leaves the down
                // fields set but sends nothing; coordinates are relative to touchKill and
                // truncated to int.
                eventBody.upX = (int) event.getX();
                eventBody.upY = (int) event.getY();
                eventBody.upTime = System.currentTimeMillis();
                nativeAdClickEvent();
                break;
        }

        // 捕获后必须给到返回值，不然后续事件不再生效
        return true;
    }

    /**
     * 视频显示过程跳过按钮点击事件监听
     */
    private void onVideoSkipClick(View view) {
        // Mirrors onImageSkipClick step for step, including the at-most-once onClose.
        if (timer != null) {
            timer.cancel();
        }
        if (insertLoaderListener != null) {
            insertLoaderListener.onClose();
            insertLoaderListener = null;
        }
    }

    /**
     * 广告点击事件上报
     * 通过isReportClick区分首次点击与重复点击
     * 同时通知广告监听的点击回调
     */
    private void nativeAdClickEvent() {
        // Whichever of the click, show or rankingUpperEvent paths runs first builds the
        // InsertEvent with this view's eventBody.
        if (insertEvent == null) {
            insertEvent = new InsertEvent(getContext(), source, eventBody);
        }
        // The flag is read before it is set, so the first click passes false and every later one
        // passes true. onClick is called on each click while the listener is set, and no longer
        // after a close has nulled it.
        insertEvent.clickEvent(isReportClick);
        isReportClick = true;
        if (insertLoaderListener != null) {
            insertLoaderListener.onClick();
        }
    }

    /**
     * 广告曝光则需要上报
     * 内部维护了广告曝光标记，同一个广告只会上报一次
     */
    private void nativeAdShowEvent() {
        // The flag is set first, so a later reattach does not report the show again.
        if (!isReportShow) {
            isReportShow = true;
            if (insertEvent == null) {
                insertEvent = new InsertEvent(getContext(), source, eventBody);
            }
            // A bid with an app or a click URL starts the countdown paused; ticks are dropped
            // until onWindowVisibilityChanged sees VISIBLE.
            if (source.app != null || source.clickurl != null) {
                isJumpWebPage = true;
            }
            insertEvent.showEvent();
        }
    }

    /**
     * 上报展示事件，开启计时任务
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onShow fires on every attach, unlike the show report, which isReportShow guards.
        if (insertLoaderListener != null) {
            insertLoaderListener.onShow();
        }
        nativeAdShowEvent();
        rankingUpperEvent();
        // After onDetachedFromWindow nulls the timer, a reattach finds null and the countdown
        // stays stopped.
        if (timer != null) {
            // The first tick comes after 200 ms, then one every 1000 ms.
            timer.schedule(timerTask, 200, 1000);
        }
    }

    /**
     * 清空计时器
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancel discards pending ticks; setting the field to null is what makes a later attach
        // skip scheduling.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 监听点击事件，用于上报点击事件
     * @param event 事件对象
     * @return 是否消耗事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach this view itself report a click the same way as touchKill, with
        // coordinates relative to this whole view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                eventBody.downX = (int) event.getX();
                eventBody.downY = (int) event.getY();
                eventBody.downTime = System.currentTimeMillis();
                eventBody.mts = System.currentTimeMillis();
                eventBody.ts = System.currentTimeMillis() / 1000;
                break;
            case MotionEvent.ACTION_UP:
                eventBody.upX = (int) event.getX();
                eventBody.upY = (int) event.getY();
                eventBody.upTime = System.currentTimeMillis();
                nativeAdClickEvent();
                break;
        }

        // Consumes every action, so touches never pass on to views behind this one.
        return true;
    }

    /**
     * 窗口重新可见时说明已从跳转页面返回，恢复倒计时
     * @param visibility 显示或隐藏状态
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only VISIBLE clears the pause; other visibility values leave isJumpWebPage as it is.
        if (visibility == VISIBLE) {
            isJumpWebPage = false;
        }
    }

    /**
     * 上报广告竞价上屏事件
     * 内部维护了上屏标记，同一个广告只会上报一次
     */
    public void rankingUpperEvent() {
        // The flag is set even when nurl is null, so such a bid is never reported later either.
        if (!isRankingUpper) {
            isRankingUpper = true;

            if (insertEvent == null) {
                insertEvent = new InsertEvent(getContext(), source, eventBody);
            }
            if (source.nurl != null) {
                insertEvent.rankingUpperEvent();
            }
        }
    }

    /**
     * 将本地图片更新到视图
     * @param file 缓存到本地的图片文件
     */
    public void setImage(File file) {
        // Reveals both the container and the image; file must be non-null, since Uri.fromFile
        // rejects null, and there is no null branch as in setLogo.
        imageAdLayout.setVisibility(VISIBLE);
        imageView.setVisibility(VISIBLE);
        imageView.setImageURI(Uri.fromFile(file));
    }

    /**
     * 将本地logo更新到视图，文件为空时隐藏logo
     * @param file 缓存到本地的图片文件
     */
    public void setLogo(File file) {
        if (file == null) {
            logo.setVisibility(GONE);
        } else {
            logo.setVisibility(VISIBLE);
            logo.setImageURI(Uri.fromFile(file));
        }
    }

    public void setVideo(String url) {
        videoAdLayout.setVisibility(VISIBLE);
    }
}
