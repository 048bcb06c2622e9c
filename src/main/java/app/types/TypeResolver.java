/*
 * Immutable pairing of a class with a Glide Encoder, both annotated non-null.
 */
package app.types;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;

public final class TypeResolver {

    public final Class type;

    public final Encoder resolver;

    public TypeResolver(@NonNull Class type, @NonNull Encoder resolver) {
        this.type = type;
        this.resolver = resolver;
    }

}
