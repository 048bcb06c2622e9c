/*
 * Receives the results of AdLoader2.load on the main thread and keeps the loader reloading. Each
 * emitted item goes to loaded. Completion schedules another load after 800 ms or 300 ms depending
 * on isMeet, and an error schedules one after 10 s.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import ps.center.adsdk.adm.AdObserver;

public final class LoadObserver extends AdObserver {
    public final AdLoader2 loader;

    public LoadObserver(AdLoader2 adLoader2) {
        loader = adLoader2;
    }

    @Override
    public final void onComplete() {
        // Completions less than 200 ms after the last accepted one are dropped. With
        // lastCompleteTime at 1000, an event at 1150 is ignored and one at 1200 schedules a
        // reload.
        if (System.currentTimeMillis() - loader.lastCompleteTime >= 200) {
            loader.lastCompleteTime = System.currentTimeMillis();
            if (loader.isMeet()) {
                new Handler(Looper.getMainLooper()).postDelayed(new ScheduledAction(this, 0), 800);
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(new ScheduledAction(this, 1), 300);
            }
        }
    }

    @Override
    public final void onError() {
        // Errors within 9900 ms of the last accepted one add no retry. Errors at 0 and 5000
        // schedule a single load, which runs at 10000.
        if (System.currentTimeMillis() - loader.lastErrorTime >= 9900) {
            loader.lastErrorTime = System.currentTimeMillis();
            new Handler(Looper.getMainLooper()).postDelayed(new ScheduledAction(this, 2), 10000);
        }
    }

    @Override
    public final void onNext(Object obj) {
        loader.loaded(obj);
    }
}
