/*
 * Sets the main pager to the tab at index without animation, then sets it back to the tab marked
 * selected, also without animation.
 */
package support;

import androidx.viewpager2.widget.ViewPager2;

import com.elvazo.alphawallpaper.MainActivity;

import java.util.List;

/**
 * 启动时提前建好第 index 个标签页：切到该页一次再回到选中的标签，页面的 Fragment 就开始加载数据
 */
public final class TabStartRunnable implements Runnable {

    public final MainActivity activity;
    public final int index;

    public TabStartRunnable(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        List<TabItem> tabs = activity.tabAdapter.getData();
        // Does nothing while the activity is finishing, or when index is past the last tab.
        if (activity.isFinishing() || index >= tabs.size()) {
            return;
        }
        ViewPager2 pager = activity.binding.viewPager;
        pager.setCurrentItem(index, false);
        // If several tabs are marked selected, the last one wins. If none is marked, the pager
        // stays on index.
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).selected) {
                pager.setCurrentItem(i, false);
            }
        }
    }
}
