/*
 * Immutable triple tying a key class and a value class to the Glide ModelLoaderFactory for them;
 * all three arguments are annotated non-null.
 */
package app.types;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class ClassPair {

    public final Class keyType;

    public final Class valueType;

    public final ModelLoaderFactory factory;

    public ClassPair(@NonNull Class keyType, @NonNull Class valueType, @NonNull ModelLoaderFactory factory) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.factory = factory;
    }

}
