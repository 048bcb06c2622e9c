/*
 * An index-addressed array of scheduler workers that grows on demand. Reads past the current
 * length return null instead of throwing, and growth copies into a larger array that replaces the
 * old one through a volatile field.
 */
package app.scheduling;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public final class TaskArray {
    private volatile AtomicReferenceArray array;

    public TaskArray(int initialSize) {
        this.array = new AtomicReferenceArray(initialSize);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray current = this.array;
        return index < current.length() ? current.get(index) : null;
    }

    public final void putAndGrow(int index, CoroutineScheduler.Worker value) {
        AtomicReferenceArray current = this.array;
        int length = current.length();
        if (index < length) {
            current.set(index, value);
        } else {
            // The new length is the larger of double the old length and index + 1. For example,
            // length 4 with index 5 gives 8, and length 4 with index 20 gives 21.
            int required = index + 1;
            AtomicReferenceArray grown = new AtomicReferenceArray(required < length * 2 ? length * 2 : required);

            for(int i = 0; i < length; ++i) {
                grown.set(i, current.get(i));
            }

            grown.set(index, value);
            // Published only after the copy and the new value are in place, so a reader of the
            // volatile field sees either the old array or a completely filled new one.
            this.array = grown;
        }

    }
}
