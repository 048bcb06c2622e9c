package app.task;

import java.util.concurrent.LinkedBlockingQueue;

public final class TaskQueue extends LinkedBlockingQueue {
	private volatile CountingThreadPool mPool;
	private int mCapacity = Integer.MAX_VALUE;

	public static void setPool(TaskQueue taskQueue, CountingThreadPool pool) {
		taskQueue.mPool = pool;
	}

	// Refuses the task while the pool can still grow, so the executor starts a new thread instead.
	public final boolean tryOffer(Runnable runnable) {
		// Queues whenever size is below mCapacity, no pool is linked, or the pool has reached its
		// maximum size; otherwise returns false.
		return mCapacity > size() || mPool == null || mPool.getPoolSize() >= mPool.getMaximumPoolSize()
		       ? super.offer(runnable)
		       : false;
	}

	@Override
	public final boolean offer(Object element) {
		return tryOffer((Runnable) element);
	}
}
