/*
 * Installs a crash reporter as the process-wide default uncaught-exception handler when the
 * application starts.
 */
package app.crash;

import android.app.Application;

public abstract class CrashApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this));
    }

}
