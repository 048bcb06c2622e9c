/*
 * Answers whether a nested scrolling child can still scroll up or down, using SmartUtil's refresh
 * and load-more checks. When parent is set the question is passed up the chain, so only the root's
 * startPoint and enableDirection take effect.
 */
package ui.refresh;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public final class NestedScrollChecker {
    public PointF startPoint;
    public NestedScrollChecker parent;
    public boolean enableDirection = true;

    public final boolean canScrollDown(View nestedScrollingChild) {
        NestedScrollChecker p;
        if ((p = parent) != null) {
            return p.canScrollDown(nestedScrollingChild);
        } else {
            return SmartUtil.canLoadMore(nestedScrollingChild, startPoint, this.enableDirection);
        }
    }

    public final boolean canScrollUp(View nestedScrollingChild) {
        NestedScrollChecker p;
        if ((p = parent) != null) {
            return p.canScrollUp(nestedScrollingChild);
        } else {
            return SmartUtil.canRefresh(nestedScrollingChild, startPoint);
        }
    }
}
