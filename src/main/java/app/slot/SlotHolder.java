/*
 * Abstract base exposing a final getSlots accessor that returns Slot arrays.
 */
package app.slot;

public abstract class SlotHolder {

    public final Slot[] getSlots() {
        return null;
    }
}
