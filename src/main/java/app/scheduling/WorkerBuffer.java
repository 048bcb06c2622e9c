package app.scheduling;

import app.media.WorkerTask;

import kotlin.coroutines.k_2;

public final class WorkerBuffer {
    public final Object[] values;
    public final WorkerTask[] tasks;

    /**
     * Both arrays get one slot per listener, and the context argument is not stored.
     */
    public WorkerBuffer(k_2 context, int listenerCount) {
        this.values = new Object[listenerCount];
        this.tasks = new WorkerTask[listenerCount];
    }
}
