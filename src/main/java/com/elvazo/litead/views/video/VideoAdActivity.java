/*
 * Plays a VideoAd full screen. The ad is taken from a static hand-off, and the video is fetched to
 * a local file through ImgLoad before it plays. The cover hides once playback is prepared and
 * comes back, with the close button, when playback ends, fails or the download errors. Touches are
 * recorded into the ad's event body before any view handles them, taps other than close count as
 * ad clicks, and back is refused until close is showing.
 */
package com.elvazo.litead.views.video;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.elvazo.litead.R;
import com.elvazo.litead.mana.load.ImgLoad;
import com.elvazo.litead.mana.load.ImgLoadCallback;

import java.io.File;

/**
 * 视频广告播放页：视频下载到本地后播放，播放时隐藏封面，播放结束（或下载、播放失败）后显示封面与关闭按钮。
 */
public class VideoAdActivity extends Activity {
    /**VideoAd.show 交给播放页的广告，取走后清空**/
    static VideoAd videoAd;

    private VideoAd ad;
    private ImageView cover;
    private TextView closeBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taking and clearing the static reference means a launch without a fresh show finds null
        // and finishes at once.
        ad = videoAd;
        videoAd = null;
        if (ad == null) {
            finish();
            return;
        }
        setContentView(R.layout.lite_ad_video_activity_layout);
        VideoView videoView = findViewById(R.id.adVideo);
        cover = findViewById(R.id.adCover);
        ImageView logo = findViewById(R.id.adLogo);
        closeBtn = findViewById(R.id.adClose);

        // The cover image is set only for status 1 with a downloaded image.
        if (ad.status == 1 && ad.image != null) {
            cover.setImageURI(Uri.fromFile(ad.image));
        }
        if (ad.logo != null) {
            logo.setImageURI(Uri.fromFile(ad.logo));
        } else {
            logo.setVisibility(View.GONE);
        }
        // Without isShowSkipBtn, the close button appears only through showEnd.
        closeBtn.setVisibility(ad.isShowSkipBtn ? View.VISIBLE : View.GONE);

        closeBtn.setOnClickListener(v -> onViewClick(this, v));
        cover.setOnClickListener(v -> onViewClick(this, v));
        videoView.setOnClickListener(v -> onViewClick(this, v));

        videoView.setOnPreparedListener(mp -> {
            cover.setVisibility(View.GONE);
            videoView.start();
            ad.onStartPlay();
        });
        videoView.setOnCompletionListener(mp -> {
            showEnd();
            ad.onEndPlay();
        });
        // Returning true marks the error as handled, so VideoView shows no error dialog; onEndPlay
        // is not called on this path.
        videoView.setOnErrorListener((mp, what, extra) -> {
            showEnd();
            return true;
        });
        // 视频先取到本地（与图片同一个下载缓存），再交给播放器播放
        new ImgLoad().start(this, ad.videoUrl, new ImgLoadCallback() {
            @Override
            public void success(File file) {
                videoView.setVideoPath(file.getPath());
                videoView.start();
            }

            @Override
            public void error() {
                showEnd();
            }
        });
        // Show is reported as soon as the download starts, before playback is known to work.
        ad.onShow(this);
    }

    private void showEnd() {
        cover.setVisibility(View.VISIBLE);
        closeBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 关闭按钮关闭播放页，其余区域为广告点击
     */
    public static void onViewClick(VideoAdActivity activity, View view) {
        if (view.getId() == R.id.adClose) {
            activity.finish();
        } else {
            activity.ad.onClick();
        }
    }

    /**
     * 记录点击坐标与时间，供点击上报替换宏
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // ad is null when onCreate finished early, and then nothing is recorded.
        if (ad != null) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ad.eventBody.downX = (int) event.getX();
                ad.eventBody.downY = (int) event.getY();
                ad.eventBody.downTime = System.currentTimeMillis();
                ad.eventBody.mts = System.currentTimeMillis();
                ad.eventBody.ts = System.currentTimeMillis() / 1000;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                ad.eventBody.upX = (int) event.getX();
                ad.eventBody.upY = (int) event.getY();
                ad.eventBody.upTime = System.currentTimeMillis();
            }
        }
        // Recording happens before super dispatches the event, so the click listeners reached
        // through this dispatch see this tap's coordinates.
        return super.dispatchTouchEvent(event);
    }

    /**
     * 播放结束前不能返回
     */
    @Override
    public void onBackPressed() {
        if (closeBtn != null && closeBtn.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A VideoAd reports close at most once, however the page ends.
        if (ad != null) {
            ad.onClose();
        }
    }
}
