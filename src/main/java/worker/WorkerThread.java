/*
 * Thread that runs its target and logs anything it throws under the tag ThreadUtils, so the
 * throwable ends the run quietly instead of reaching the uncaught-exception handler.
 */
package worker;

import android.util.Log;

/**
 * Pool thread that logs what its task throws instead of dying with it.
 */
public final class WorkerThread extends Thread {
    public WorkerThread(Runnable target, String name) {
        super(target, name);
    }

    @Override
    public void run() {
        try {
            // The catch covers Throwable, so Errors are logged too.
            super.run();
        } catch (Throwable t) {
            Log.e("ThreadUtils", "Request threw uncaught throwable", t);
        }
    }
}
