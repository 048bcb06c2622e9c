/*
 * Raw ArrayList that also keeps the Context it was built with, readable through getContext.
 */
package app.ui.list;

import android.content.Context;

import java.util.ArrayList;

public abstract class ContextList extends ArrayList {
    private final Context context;

    public ContextList(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }
}
