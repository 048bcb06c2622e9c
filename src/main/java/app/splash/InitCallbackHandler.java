/*
 * Bridges the ad SDK's start result to the main thread by wrapping each outcome in a job posted to
 * the main looper, so it runs later rather than inside the SDK's call.
 */
package app.splash;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.task.MainThreadJob;

public final class InitCallbackHandler implements TTAdSdk.Callback {

    public final SdkInitializer owner;

    public InitCallbackHandler(@NonNull SdkInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void success() {
        new Handler(Looper.getMainLooper()).post(new MainThreadJob(14, InitCallbackHandler.this));
    }

    @Override
    public void fail(int code, String message) {
        // The owner's callback is read when the job runs, not at posting time.
        new Handler(Looper.getMainLooper()).post(new CallbackRunnable(InitCallbackHandler.this, code, message));
    }

}
