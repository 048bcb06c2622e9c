package app.refresh.callback;

import h2.RefreshEvent;

import i2.RefreshState;

public interface StateListener {

    /**
     * Reports a state transition together with the triggering event; both states are passed.
     */
    void onStateChanged(RefreshEvent e, RefreshState prveState, RefreshState curState);
}
