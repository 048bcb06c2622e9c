/*
 * Holds one loaded video ad, with its sources, event body and listener, and hands itself to
 * VideoAdActivity for playback. The activity drives the package-private hooks. onShow must run
 * before onClick because it creates videoEvent. Show and win are reported once, the first click is
 * reported differently from later ones, and onClose reaches the listener at most once.
 */
package com.elvazo.litead.views.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elvazo.litead.loader.video.VideoLoaderListener;
import com.elvazo.litead.mana.evnet.EventBody;
import com.elvazo.litead.mana.evnet.VideoEvent;
import com.elvazo.litead.response.AdVideoAdResponse;
import com.elvazo.litead.utils.Encode;

import java.io.File;

/**
 * 一条加载完成的视频广告：持有视频地址、封面与logo，show 时由 VideoAdActivity 全屏播放。
 * 曝光、竞胜只上报一次；首次点击上报点击链接，之后的点击只做跳转。
 */
public class VideoAd {
    /**状态 1：带封面图，2：仅视频**/
    final int status;
    /**播放结束前是否显示关闭按钮**/
    final boolean isShowSkipBtn;
    final AdVideoAdResponse.SeatbidBean.BidBean source;
    private VideoLoaderListener videoLoaderListener;

    String videoUrl;
    File image;
    File logo;

    /**事件上报参数，由播放页记录触摸坐标**/
    final EventBody eventBody = new EventBody();
    private VideoEvent videoEvent;
    private boolean isReportShow = false;
    private boolean isReportClick = false;

    public VideoAd(Context context, int status, boolean isShowSkipBtn, AdVideoAdResponse.SeatbidBean.BidBean source, VideoLoaderListener videoLoaderListener) {
        this.status = status;
        this.isShowSkipBtn = isShowSkipBtn;
        this.source = source;
        this.videoLoaderListener = videoLoaderListener;
        eventBody.price = Encode.encode(String.valueOf(source.price));
        eventBody.slotx = context.getResources().getDisplayMetrics().widthPixels;
        eventBody.sloty = context.getResources().getDisplayMetrics().heightPixels;
    }

    public void setVideo(String url) {
        this.videoUrl = url;
    }

    public void setImage(File file) {
        this.image = file;
    }

    public void setLogo(File file) {
        this.logo = file;
    }

    /**
     * 打开全屏播放页
     */
    public void show(Context context) {
        // The static field is how the activity receives this ad; the activity clears it on read,
        // so each show call is taken up by one launch.
        VideoAdActivity.videoAd = this;
        Intent intent = new Intent(context, VideoAdActivity.class);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs the new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    void onShow(Context context) {
        if (isReportShow) return;
        isReportShow = true;
        videoEvent = new VideoEvent(context, source, eventBody);
        if (videoLoaderListener != null) videoLoaderListener.onShow();
        videoEvent.showEvent();
        // The win report is sent only when the bid carries an nurl.
        if (source.nurl != null) videoEvent.rankingUpperEvent();
    }

    void onClick() {
        // isReportClick is false only on the first call, so the event can tell the first click
        // from repeats.
        videoEvent.clickEvent(isReportClick);
        isReportClick = true;
        if (videoLoaderListener != null) videoLoaderListener.onClick();
    }

    void onStartPlay() {
        if (videoLoaderListener != null) videoLoaderListener.startPlay();
    }

    void onEndPlay() {
        if (videoLoaderListener != null) videoLoaderListener.endPlay();
    }

    /**
     * 关闭只回调一次
     */
    void onClose() {
        if (videoLoaderListener != null) {
            videoLoaderListener.onClose();
            // Nulling the listener makes onClose once-only; it also stops later start, end, show
            // and click callbacks.
            videoLoaderListener = null;
        }
    }
}
