package app.types;

import androidx.collection.ArrayMap;

import app.broadcast.adResultBroadcaster;
import app.load.Binding;
import app.load.Descriptor;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one shared default descriptor built at class load, plus a per-instance cache and a pending
 * slot.
 */
public final class BindingRegistry {

    public static final Descriptor DEFAULT_DESCRIPTOR;

    static {
        final Class<Object> bridge_ = Object.class;
        // Placeholder descriptor with a single empty binding
        final Binding binding = new Binding(bridge_, bridge_, bridge_, Collections.emptyList(),
                new adResultBroadcaster(), null);
        DEFAULT_DESCRIPTOR = new Descriptor(bridge_, bridge_, bridge_, Collections.singletonList(binding), null);
    }

    public final ArrayMap cache = new ArrayMap();

    /**
     * An AtomicReference, so the pending value can be swapped or compared without a lock.
     */
    public final AtomicReference pending = new AtomicReference();

}
