/*
 * Runnable whose behaviour is picked by kind when it runs. Only kind 6 does anything: it casts
 * owner to BackgroundTask, so owner must be one for that kind. Any other kind does nothing.
 */
package app.task;

import android.util.Log;

/**
 * Small main-thread callbacks chosen by kind.
 */
public final class CancelNotice implements Runnable {
    public final int kind;
    public final Object owner;

    public CancelNotice(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                // ThreadUtils.cancel: the cancelled task is reported and finished.
                Log.i("ThreadUtils", "onCancel: " + Thread.currentThread());
                ((BackgroundTask) owner).onDone();
                break;
        }
    }
}
