package app.types;

import androidx.annotation.NonNull;

import app.codec.Mapper;

/**
 * Holds a key class and a value class together with the Mapper stored for that pair.
 */
public final class ClassPair {

    public final Class keyType;

    public final Class valueType;

    public final Mapper factory;

    public ClassPair(@NonNull Class keyType, @NonNull Class valueType, @NonNull Mapper factory) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.factory = factory;
    }

}
