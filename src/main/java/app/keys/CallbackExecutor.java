/*
 * Posts each command to a main-looper Handler, so commands run later on the UI thread in the order
 * they were posted.
 */
package app.keys;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Delivers task callbacks: kind 2 runs each one on the main thread.
 */
public final class CallbackExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * kind is not stored.
     */
    public CallbackExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
