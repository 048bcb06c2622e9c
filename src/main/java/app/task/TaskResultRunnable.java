/*
 * Runnable that BackgroundTask.run posts to hand a computed result to onSuccess on the executor's
 * thread. BackgroundTask passes mode 1, so the base onDone then removes the task from
 * ThreadUtils.runningTasks.
 */
package app.task;

public final class TaskResultRunnable implements Runnable {
	public final int mode;
	public final BackgroundTask task;
	public final Object result;

	public TaskResultRunnable(BackgroundTask task, Object result, int mode) {
		this.mode = mode;
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run() {
		final int mode = this.mode;
		final Object r1 = this.result;
		final BackgroundTask t = this.task;
		// mode 0 only delivers the result; any other mode also finishes the task
		switch (mode) {
			case 0: {
				t.onSuccess(r1);
				return;
			}
			default: {
				t.onSuccess(r1);
				t.onDone();
				return;
			}
		}
	}
}
