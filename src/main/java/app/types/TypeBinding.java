package app.types;

import androidx.annotation.NonNull;

import app.codec.Adapter;

/**
 * Pairs a class with the Adapter registered for values of that type.
 */
public final class TypeBinding {

    public final Class type;

    public final Adapter adapter;

    public TypeBinding(@NonNull Class type, @NonNull Adapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }

}
