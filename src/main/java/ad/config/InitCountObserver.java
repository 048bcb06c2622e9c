/*
 * Sums the values it receives into the shared state.count. Once the total reaches exactly 3, it
 * initializes every ad with the activity and initParam, then reports true to the AdInitTask held
 * by the listener. After that it disposes itself.
 */
package ad.config;

import android.app.Activity;

import io.reactivex.observers.DisposableObserver;

import ps.center.adsdk.adm.ADInitializeManager;

import rule.RuleActionListener;

import startup.AdInitTask;

import app.callbacks.TypedCallback;

/**
 * 广告初始化完成数量监听器
 */
public final class InitCountObserver extends DisposableObserver<Integer> {
    public final RuleActionListener state;
    public final Activity activity;
    public final String initParam;

    /**
     * 广告初始化完成数量监听器
     *
     * @param state     状态监听器
     * @param activity  上下文
     * @param initParam 广告配置信息
     */
    public InitCountObserver(RuleActionListener state,
                             Activity activity,
                             String initParam) {
        this.state = state;
        this.activity = activity;
        this.initParam = initParam;
    }

    @Override
    public final void onNext(Integer count) {
        // The total lives on the shared RuleActionListener rather than on this observer.
        state.count += count;
        // The check is for equality, so a total that jumps past 3 (for example 2 then 2, giving 4)
        // never triggers initialization.
        if (state.count == 3) {
            // With a null listener, initialization and the callback are skipped but the observer
            // still disposes below.
            if ((TypedCallback) state.listener != null) {
                ADInitializeManager.get().initializeAll(activity, initParam);
                ((AdInitTask) ((TypedCallback) state.listener).target).callback.onResult(true);
            }
            // Disposing stops any later onNext from adding to the count.
            dispose();
        }
    }

    /**
     * Errors and completion change nothing, so only reaching the count triggers initialization.
     */
    @Override
    public final void onError(Throwable throwable) {

    }

    @Override
    public final void onComplete() {

    }
}
