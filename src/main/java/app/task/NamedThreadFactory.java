/*
 * Thread factory for pool threads. Each factory takes the next process-wide pool number once, when
 * it is built, into its name prefix. Each thread's name is that prefix plus this factory's own
 * counter, which is the inherited AtomicLong value starting at 0, so the first thread's name ends
 * in 0. Every thread is a non-daemon WorkerThread at normal priority, with a handler that prints
 * uncaught throwables.
 */
package app.task;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import common.PathUtils;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {
	private static final long         serialVersionUID = -9209200509960368598L;
	public static final  AtomicInteger poolNumber       = new AtomicInteger(1);
	private final        String          namePrefix;
	private final        int             priority;
	private final        boolean         isDaemon;

	public NamedThreadFactory(String poolName) {
		namePrefix = PathUtils.concat(poolName, "-pool-").append(poolNumber.getAndIncrement()).append("-thread-")
		                      .toString();
		// 5 equals Thread.NORM_PRIORITY.
		priority = 5;
		isDaemon = false;
	}

	@Override
	public final Thread newThread(Runnable runnable) {
		Thread thread = new worker.WorkerThread(runnable, namePrefix + getAndIncrement());
		thread.setDaemon(isDaemon);
		thread.setUncaughtExceptionHandler(new LoggingUncaughtHandler());
		thread.setPriority(priority);
		return thread;
	}
}
