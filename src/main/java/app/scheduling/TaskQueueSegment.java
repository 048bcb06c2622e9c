/*
 * One fixed-capacity ring of a lock-free FIFO task queue. Head, tail and the frozen and closed
 * flags live in a single packed long that is changed by compare-and-set. Producers reserve a slot
 * by advancing the tail and then write the element; consumers read at the head and advance it.
 * grow freezes the segment, copies its live range into a segment twice the size and links that
 * through _next. After that, addLast returns 1 here and removeFirst returns FROZEN_MARKER. With
 * singleConsumer set, only one thread may call removeFirst.
 */
package app.scheduling;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore.Placeholder;
import kotlinx.coroutines.internal.Symbol;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class TaskQueueSegment {
    /**
     * Returned by removeFirst when the segment is frozen, so it is distinct from null, which means
     * no element is ready.
     */
    public static final Symbol FROZEN_MARKER = new Symbol("REMOVE_FROZEN");
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(TaskQueueSegment.class, Object.class, "_next");
    public static final AtomicLongFieldUpdater STATE_UPDATER = AtomicLongFieldUpdater.newUpdater(TaskQueueSegment.class, "_state");
    public final int capacity;
    public final boolean singleConsumer;
    /**
     * Maps the 30-bit head and tail counters onto array slots; this works only because the
     * constructor requires a power-of-two capacity.
     */
    public final int mask;
    private volatile Object _next;
    // bits 0-29: head, bits 30-59: tail, bit 60: frozen, bit 61: closed
    private volatile long _state;
    public final AtomicReferenceArray array;

    public TaskQueueSegment(int size, boolean singleConsumer) {
        this.capacity = size;
        this.singleConsumer = singleConsumer;
        this.mask = size - 1;
        this._next = null;
        this._state = 0L;
        this.array = new AtomicReferenceArray(size);
        // 1073741823 is the largest 30-bit value, so the mask must fit inside the head and tail
        // fields.
        boolean valid = this.mask <= 1073741823;
        
        if (!valid) {
            throw new IllegalStateException("Check failed.".toString());
        } else {
            // size & (size - 1) is zero for powers of two: 8 & 7 = 0 passes, while 12 & 11 = 8
            // fails.
            valid = (size & this.mask) == 0;
            
            if (!valid) {
                throw new IllegalStateException("Check failed.".toString());
            }
        }
    }

    // Returns 0 when added, 1 when full or frozen, 2 when closed.
    public final int addLast(Object node) {
        while(true) {
            long state = _state;
            // Either flag blocks adding: closed (bit 61) gives 2, and frozen alone gives 1.
            if ((0x3000000000000000L & state) != 0L) {
                return (state & 0x2000000000000000L) != 0L ? 2 : 1;
            } else {
                int head = (int) ((state & 0x3fffffffL) >> 0);
                int tail = (int) ((state & 0xfffffffc0000000L) >> 30);
                long mask = (long)this.mask;
                // Refuses once the ring holds capacity - 2 elements. With capacity 8, head 0 and
                // tail 6, (6 + 2) & 7 = 0 equals the head slot.
                if (((int)mask & tail + 2) == ((int)mask & head)) {
                    return 1;
                }

                // With several consumers, a non-null slot at the tail means a consumer has moved
                // the head past it but has not yet cleared it. At capacity 1024 or more and at
                // most half full, this spins and retries; otherwise it reports full.
                if (!this.singleConsumer && this.array.get((int)mask & tail) != null) {
                    int cap = this.capacity;
                    if (cap >= 1024 && (tail - head & 1073741823) <= cap >> 1) {
                        continue;
                    }
                    return 1;
                }
                // The tail counter wraps within 30 bits.
                int newTail = (tail + 1) & 1073741823;
                
                AtomicLongFieldUpdater STATE_UPDATER = this.STATE_UPDATER;
                // The constant clears bits 30-59, so only the tail field is replaced; the head and
                // flags keep their observed values.
                boolean condition = STATE_UPDATER.compareAndSet(this, state, (long) newTail << 30 | state & -1152921503533105153L);

                if (condition) {
                    // The element is stored only after the reservation succeeds, so a consumer can
                    // briefly see the reserved slot as null.
                    this.array.set((int) mask & tail, node);
                    TaskQueueSegment next = this;
                    // A concurrent freeze may have copied a placeholder for this slot into newer segments.
                    while((next._state & 1152921504606846976L) != 0L) {
                        next = next.grow();
                        Object slot = next.array.get(next.mask & tail);
                        // Only a placeholder carrying this exact tail index is replaced; anything
                        // else ends the walk.
                        if (slot instanceof Placeholder && ((Placeholder) slot).index == tail) {
                            next.array.set(next.mask & tail, node);
                        } else {
                            break;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    /**
     * Sets the closed bit unless the segment is frozen. Returns true if the segment is now closed
     * or was already closed, and false if it is frozen; a lost compare-and-set race retries.
     */
    public final boolean close() {
        while (true) {
            long s = _state;
            if ((0x2000000000000000L & s) != 0L) {
                return true;
            } else if ((0x1000000000000000L & s) != 0L) {
                return false;
            } else {
                long closed = 0x2000000000000000L | s;
                AtomicLongFieldUpdater STATE_UPDATER = this.STATE_UPDATER;
                boolean condition = STATE_UPDATER.compareAndSet(this, s, closed);
                if (condition) {
                    return true;
                }
            }
        }
    }

    /**
     * Masks the difference to 30 bits so that wraparound still counts correctly: head 1073741822
     * with tail 1 gives (1 - 1073741822) & 0x3fffffff = 3.
     */
    public final int size() {
        long s = _state;
        return (((int) ((s & 0xfffffffc0000000L) >> 30)) - ((int)((s & 0x3fffffffL) >> 0))) & 1073741823;
    }

    /**
     * Compares the raw counters, not the masked slots.
     */
    public final boolean isEmpty() {
        long state = _state;
        return (int) ((state & 0x3fffffffL) >> 0) == (int) ((state & 0xfffffffc0000000L) >> 30);
    }

    /**
     * Sets the frozen bit if it is clear, retrying on a race, then returns the linked next segment
     * and builds it if it is absent. Once frozen, every compare-and-set that expects a clear
     * frozen bit fails, so the head and tail stay fixed while they are copied.
     */
    public final TaskQueueSegment grow() {
        while(true) {
            long state = _state;
            if ((state & 1152921504606846976L) == 0L) {
                long frozen = 0x1000000000000000L | state;
                AtomicLongFieldUpdater STATE_UPDATER = this.STATE_UPDATER;
                boolean condition = STATE_UPDATER.compareAndSet(this, state, frozen);
                if (!condition) {
                    continue;
                }
                state = frozen;
            }
            while(true) {
               TaskQueueSegment next = (TaskQueueSegment)this._next;
               if (next != null) {
                  return next;
               }

               AtomicReferenceFieldUpdater NEXT_UPDATER = this.NEXT_UPDATER;
               
               // Several threads may each build a candidate, but only the first compare-and-set
               // into _next sticks, and the outer loop returns that winner to all of them.
               TaskQueueSegment newTask = new TaskQueueSegment(this.capacity * 2, this.singleConsumer);
               
               int index = (int) ((state & 0x3fffffffL) >> 0);
               int tail = (int) ((state & 0xfffffffc0000000L) >> 30);
               
               // Copy the live elements; slots not yet filled get a placeholder.
               while(true) {
                  int m = this.mask;
                  // Copies from head until the masked index meets the masked tail. Elements keep
                  // their raw index and so land at index & newMask: with capacity 4, head 6 and
                  // tail 9, indices 6, 7 and 8 go to slots 6, 7 and 0 of the 8-slot ring.
                  if ((index & m) == (tail & m)) {
                     break;
                  }

                  Object value = this.array.get(m & index);
                  if (value == null) {
                     // A null slot was reserved by a producer that has not written yet; the
                     // Placeholder records its index so that producer can fill it in the new
                     // segment.
                     value = new Placeholder(index);
                  }
                  newTask.array.set(newTask.mask & index, value);
                  ++index;
               }

               // Keeps the head and tail but clears the frozen bit so the new segment accepts
               // work; a closed bit carries over.
               newTask._state = 0xefffffffffffffffL & state;
               while (!NEXT_UPDATER.compareAndSet(this, null, newTask) && NEXT_UPDATER.get(this) == null) {
               }
            }
         }
    }

    public final Object removeFirst() {
        long newHead;
        Object element;
        while(true) {
            long state = _state;
            // A frozen segment hands out nothing; FROZEN_MARKER tells the caller to continue on
            // the segment from grow.
            if ((state & 1152921504606846976L) != 0L) {
                return FROZEN_MARKER;
            }

            int head = (int) ((state & 0x3fffffffL) >> 0);
            int mask = this.mask;
            int index = mask & head;
            int tail = (int)((state & 0xfffffffc0000000L) >> 30);
            // The segment is empty when the masked head equals the masked tail.
            if ((mask & tail) == index) {
                return null;
            }

            element = this.array.get(index);
            // The slot is reserved but not yet written. A single consumer reports empty, while
            // multiple consumers loop and read again.
            if (element == null) {
                if (this.singleConsumer) {
                    return null;
                }
            } else {
                // A placeholder copied from a frozen segment stands for an element that is still
                // pending, so it is treated as empty.
                if (element instanceof Placeholder) {
                    return null;
                }

                // The head wraps within 30 bits; -1073741824L keeps every bit above 29, which
                // holds the tail and flags.
                newHead = (long) (head + 1 & 1073741823) << 0;
                boolean updated = this.STATE_UPDATER.compareAndSet(this, state, state & -1073741824L | newHead);
                if (updated) {
                    // The slot is cleared only after the head moves, which is why multi-consumer
                    // addLast can meet a non-null slot at the tail.
                    this.array.set(this.mask & head, null);
                    return element;
                }

                // A single consumer's compare-and-set fails only because a producer or a freeze
                // changed other bits. This consumer still owns the element, so it leaves the loop
                // to force the head forward.
                if (this.singleConsumer) {
                    break;
                }
            }
        }
        
        // Only this consumer moves the head: retry the update, following the chain while segments are frozen.
        TaskQueueSegment segment = this;

        while(true) {
            long state = segment._state;
            int head = (int) ((state & 0x3fffffffL) >> 0);

            // If the segment froze in the meantime, the element may have been copied forward, so
            // the head is advanced in the newest segment to keep the element from being handed out
            // twice.
            if ((state & 1152921504606846976L) != 0L) {
                segment = segment.grow();
            } else {
                boolean updated = segment.STATE_UPDATER.compareAndSet(segment, state, state & -1073741824L | newHead);
                if (!updated) {
                    continue;
                }

                // Clears the slot through the segment whose head was actually advanced.
                segment.array.set(segment.mask & head, null);
                segment = null;
            }

            if (segment == null) {
                return element;
            }
        }
    }
}
