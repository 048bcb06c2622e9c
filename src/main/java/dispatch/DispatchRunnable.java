/*
 * Runs one step chosen by kind. Only kind 5 does anything: it logs the error and calls onDone on
 * the owner.
 */
package dispatch;

import android.util.Log;

import app.task.BackgroundTask;

/**
 * Main-thread step of a background task, chosen by kind: 5 reports the task's failure and finishes it.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Throwable error;

    public DispatchRunnable(int kind, Object owner, Throwable error) {
        this.kind = kind;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                // For kind 5, owner must be a BackgroundTask, or the cast throws
                // ClassCastException.
                Log.e("ThreadUtils", "onFail: ", error);
                ((BackgroundTask) owner).onDone();
                break;
        }
    }
}
