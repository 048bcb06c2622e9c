/*
 * Callback that takes a RefreshLayout together with two RefreshState values: the previous state
 * first, then the current one.
 */
package app.refresh.callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface StateListener {

    void onStateChanged(RefreshLayout e, RefreshState prveState, RefreshState curState);
}
