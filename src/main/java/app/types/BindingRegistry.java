/*
 * Provides one shared Glide LoadPath built only from Object.class and no decoders. Each instance
 * also has an ArrayMap cache and an AtomicReference slot, both starting empty.
 */
package app.types;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class BindingRegistry {

    public static final LoadPath DEFAULT_DESCRIPTOR;

    static {
        // Using Object.class in every type position lets the static path be built without any real
        // data, resource or transcode type.
        final Class<Object> bridge_ = Object.class;
        // Placeholder descriptor with a single empty binding
        final DecodePath binding = new DecodePath(bridge_, bridge_, bridge_, Collections.emptyList(),
                new UnitTranscoder(), null);
        DEFAULT_DESCRIPTOR = new LoadPath(bridge_, bridge_, bridge_, Collections.singletonList(binding), null);
    }

    public final ArrayMap cache = new ArrayMap();

    public final AtomicReference pending = new AtomicReference();

}
