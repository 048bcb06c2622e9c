/*
 * Keeps MainFragment's tabs in step with its pager. Every page ViewPager2 reports as selected,
 * whether reached by swipe or by setCurrentItem, is passed by position to selectTab.
 */
package app.ui.listener;

import androidx.viewpager2.widget.ViewPager2;

import com.elvazo.alphawallpaper.ui.fragment.MainFragment;

public final class MainPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final MainFragment mainFragment;

    public MainPageChangeListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onPageSelected(int position) {
        final int defaultInt = MainFragment.DEFAULT_INT;
        mainFragment.selectTab(position);
    }
}
