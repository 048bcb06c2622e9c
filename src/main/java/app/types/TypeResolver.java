package app.types;

import androidx.annotation.NonNull;

import app.codec.Resolver;

/**
 * Pairs a class with the Resolver stored for that type.
 */
public final class TypeResolver {

    public final Class type;

    public final Resolver resolver;

    public TypeResolver(@NonNull Class type, @NonNull Resolver resolver) {
        this.type = type;
        this.resolver = resolver;
    }

}
