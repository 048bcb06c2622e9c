package com.bumptech.glide;

import android.util.Log;

import app.task.BackgroundTask;

/**
 * Small main-thread callbacks chosen by kind.
 */
public final class q implements Runnable {
    public final int kind;
    public final Object owner;

    public q(int kind, Object owner) {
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
