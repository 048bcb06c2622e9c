/*
 * Fixed-size thread pool for I/O work that counts submitted but unfinished tasks in activeCount.
 * execute raises the count, and afterExecute or a failed submission lowers it. The pool is paired
 * with a TaskQueue that keeps a back-reference to it, and the constructor sets that reference
 * before any task can be queued.
 */
package app.task;

import android.util.Log;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountingThreadPool extends ThreadPoolExecutor {
	public final AtomicInteger activeCount = new AtomicInteger();
	public final TaskQueue     workQueue;

	public CountingThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, TaskQueue taskQueue, NamedThreadFactory threadFactory) {
		super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, taskQueue, threadFactory);
		TaskQueue.setPool(taskQueue, this);
		this.workQueue = taskQueue;
	}

	public static CountingThreadPool createIoPool() {
		// Core and maximum sizes are equal; for example, 4 CPUs give 2*4+1 = 9 threads.
		int poolSize = (ThreadUtils.cpuCount * 2) + 1;
		return new CountingThreadPool(poolSize, poolSize, 30L, TimeUnit.SECONDS, new TaskQueue(), new NamedThreadFactory("io"));
	}

	@Override
	public void afterExecute(Runnable runnable, Throwable th) {
		this.activeCount.decrementAndGet();
		super.afterExecute(runnable, th);
	}

	@Override
	public final void execute(Runnable runnable) {
		if (isShutdown()) {
			return;
		}
		this.activeCount.incrementAndGet();
		try {
			super.execute(runnable);
		} catch (RejectedExecutionException e) {
			Log.e("ThreadUtils", "This will not happen!");
			// A rejected task is placed directly on the queue, and the count stays raised for it.
			this.workQueue.tryOffer(runnable);
		} catch (Throwable th) {
			this.activeCount.decrementAndGet();
		}
	}
}
