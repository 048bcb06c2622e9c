/*
 * Immutable pairing of a class with the Glide ResourceEncoder kept for it.
 */
package app.types;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceEncoder;

public final class TypeBinding {

    public final Class type;

    public final ResourceEncoder adapter;

    public TypeBinding(@NonNull Class type, @NonNull ResourceEncoder adapter) {
        this.type = type;
        this.adapter = adapter;
    }

}
