/*
 * A Runnable that LoadObserver posts to the main looper; when it fires, it calls load on the
 * observer's loader.
 */
package app.ads;

public final class ScheduledAction implements Runnable {
    public final LoadObserver owner;

    /**
     * 0 is posted by onComplete while isMeet holds, 1 by onComplete otherwise, and 2 by onError.
     */
    public final int actionCode;

    public ScheduledAction(LoadObserver loadObserver, int code) {
        actionCode = code;
        owner = loadObserver;
    }

    @Override
    public final void run() {
        // every action code triggers a new load
        switch (actionCode) {
            case 0:
                owner.loader.load();
                return;
            case 1:
                owner.loader.load();
                return;
            default:
                owner.loader.load();
                return;
        }
    }
}
