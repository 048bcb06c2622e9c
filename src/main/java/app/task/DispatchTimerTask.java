/*
 * Timer task that, when it fires, posts a MainThreadJob to the main looper and passes itself
 * along. Type 1 selects code 16, type 2 selects code 19, and any other type selects 20.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

public final class DispatchTimerTask extends TimerTask {
	public final int     type;
	public final Object payload;

	public DispatchTimerTask(int taskType, Object taskPayload) {
		type = taskType;
		payload = taskPayload;
	}

	@Override
	public final void run() {
		switch (type) {
			case 1:
				new Handler(Looper.getMainLooper()).post(new MainThreadJob(16, this));
				return;
			case 2:
				new Handler(Looper.getMainLooper()).post(new MainThreadJob(19, this));
				return;
			default:
				new Handler(Looper.getMainLooper()).post(new MainThreadJob(20, this));
		}
	}
}
