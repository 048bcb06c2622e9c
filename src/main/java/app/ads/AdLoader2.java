/*
 * Drives repeated ad loading for one AdLoader. load either posts a MainThreadJob while isMeet
 * holds, or builds an Observable from RuleActionListener. That Observable is subscribed on the io
 * scheduler and observed on the main thread by a LoadObserver. The LoadObserver hands each item to
 * loaded and calls load again after completion or error.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import app.ads.dispatch.RuleActionListener;
import app.task.MainThreadJob;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class AdLoader2<T> {
    /**
     * These timestamps are read and written by LoadObserver to throttle reloads. Both start at 0,
     * so the first complete or error event passes its check.
     */
    public long lastErrorTime;
    public long lastCompleteTime;
    public final AdLoader adLoader;

    public AdLoader2(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public final void load() {
        // While isMeet holds, no load starts here. MainThreadJob is posted after 800 ms instead.
        if (isMeet()) {
            new Handler(Looper.getMainLooper()).postDelayed(new MainThreadJob(15, this), 800);
        } else {
            Observable.create(new RuleActionListener(5, this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoadObserver(this));
        }
    }

    public abstract boolean isMeet();

    public abstract void loaded(T obj);

    public abstract void loading(ObservableEmitter<T> observableEmitter);
}
