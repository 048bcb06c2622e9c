/*
 * Allocates two index-aligned arrays of listenerCount slots each, one for values and one for
 * ThreadContextElement entries, with every slot starting as null.
 */
package app.scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class WorkerBuffer {
    public final Object[] values;
    public final ThreadContextElement[] tasks;

    public WorkerBuffer(CoroutineContext context, int listenerCount) {
        this.values = new Object[listenerCount];
        this.tasks = new ThreadContextElement[listenerCount];
    }
}
