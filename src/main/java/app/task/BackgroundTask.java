/*
 * Runnable task driven by a one-shot state machine. run moves the task from new to running and
 * calls doInBackground. It then posts the outcome to a lazily created shared CallbackExecutor:
 * success goes through TaskResultRunnable, failure through a DispatchRunnable. Each transition is
 * a compare-and-set, so a task that ThreadUtils.cancel moves to state 4 while it runs drops its
 * result or error instead of reporting it.
 */
package app.task;

import androidx.annotation.CallSuper;

import app.keys.CallbackExecutor;
import dispatch.DispatchRunnable;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BackgroundTask implements Runnable {
	// 0 new, 1 running, 2 failed, 3 succeeded, 4 cancelled, 5 interrupted after cancel
	public final    AtomicInteger state         = new AtomicInteger(0);
	public volatile Thread        runningThread = null;

	public static CallbackExecutor getExecutor() {
		if (ThreadUtils.defaultExecutor == null) {
			ThreadUtils.defaultExecutor = new CallbackExecutor(2);
		}
		return ThreadUtils.defaultExecutor;
	}

	@CallSuper
	public void onDone() {
		ThreadUtils.runningTasks.remove(this);
	}

	@Override
	public final void run() {
		// Only a new task starts; repeated runs and tasks already cancelled return at once.
		if (!state.compareAndSet(0, 1)) {
			return;
		}
		runningThread = Thread.currentThread();
		try {
			// lets the compiler accept the InterruptedException handler below
			if (false) {
				throw (InterruptedException) null;
			}
			Object result = doInBackground();
			if (!state.compareAndSet(1, 3)) {
				return;
			}
			getExecutor().execute(new TaskResultRunnable(this, result, 1));
		} catch (InterruptedException e) {
			state.compareAndSet(4, 5);
		} catch (Throwable throwable) {
			if (!state.compareAndSet(1, 2)) {
				return;
			}
			getExecutor().execute(new DispatchRunnable(5, this, throwable));
		}
	}

	public abstract Object doInBackground();

	public abstract void onSuccess(Object obj);
}
