package app.ad.baidu;

import i3.AdInitCallback;

/**
 * Mutable box so the init callback can be attached or swapped after the listener exists.
 */
public final class InitCallbackHolder {

    public AdInitCallback callback;
}
