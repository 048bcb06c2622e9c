/*
 * Forwards reward video events to an AdLoader. Play start counts as the show, page dismiss as a
 * close with true, a play error as a close with false, and clicks as clicks.
 */
package app.ad.display;

import com.kwad.sdk.api.KsRewardVideoAd;

import ps.center.utils.LogUtils;

public final class KsRewardListener implements KsRewardVideoAd.RewardAdInteractionListener {
    public final AdLoader presenter;

    public KsRewardListener(AdLoader presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onVideoPlayStart() {
        presenter.callOnShow();
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        presenter.callOnClose(false);
        LogUtils.e("快手激励视频播放错误，已强制优化");
    }

    @Override
    public void onVideoPlayEnd() {

    }

    @Override
    public void onVideoSkipToEnd(long playDuration) {

    }

    @Override
    public void onPageDismiss() {
        presenter.callOnClose(true);
    }

    @Override
    public void onRewardStepVerify(int taskType, int currentTaskStatus) {

    }

    @Override
    public void onExtraRewardVerify(int extraRewardType) {

    }

    @Override
    public void onRewardVerify() {

    }

    @Override
    public void onAdClicked() {
        presenter.callOnClick();
    }
}
