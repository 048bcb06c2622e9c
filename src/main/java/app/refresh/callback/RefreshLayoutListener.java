/*
 * Single-method callback that is handed a SmartRefreshLayout instance to act on.
 */
package app.refresh.callback;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface RefreshLayoutListener {

    void onRefreshLayout(SmartRefreshLayout layout);
}
