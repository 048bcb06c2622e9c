/*
 * Only logs each Baidu bidding report with its result and message, tagged with the code given at
 * construction; it changes no state.
 */
package bidfail;

import com.baidu.mobads.sdk.api.BiddingListener;

import java.util.HashMap;

import ps.center.utils.LogUtils;

/**
 * 百度竞价结果上报的回调，code区分上报的广告类型（竞输1-4，信息流竞胜0）
 */
public final class BiddingFailListener implements BiddingListener {
    public final int code;

    public BiddingFailListener(int code) {
        this.code = code;
    }

    @Override
    public void onBiddingResult(boolean result, String msg, HashMap<String, Object> ext) {
        LogUtils.w("百度竞价上报(%s)：%s, %s", code, result, msg);
    }
}
