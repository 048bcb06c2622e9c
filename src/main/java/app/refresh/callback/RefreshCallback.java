/*
 * Single-method callback that receives a RefreshLayout from the smart refresh library.
 */
package app.refresh.callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface RefreshCallback {

    void onRefreshEvent(RefreshLayout e);
}
