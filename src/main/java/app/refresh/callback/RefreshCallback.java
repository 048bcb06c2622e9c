package app.refresh.callback;

import h2.RefreshEvent;

/**
 * Receives refresh events from the pull-to-refresh layout.
 */
public interface RefreshCallback {

    void onRefreshEvent(RefreshEvent e);
}
