/*
 * Auto-scrolling banner built on a ViewPager that fills the whole frame. setBannerData stores the
 * item layout and a copy of the data, and loadImage stores the callback that fills each page. Both
 * rebuild the pager adapter, so either can be called first. While the view is attached, a runnable
 * moves one page forward every INTERVAL and schedules itself again; detaching removes it.
 */
package ps.center.utils.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import ps.center.utils.xbanner.entity.BaseBannerInfo;

/**
 * 轮播图：setBannerData 给出每页的布局与数据，loadImage 给出每页的填充方式；
 * 多于一页时每 3 秒自动翻到下一页，末页后回到首页。
 */
public class XBanner extends FrameLayout {

    private static final long INTERVAL = 3000L;
    private final ViewPager pager;
    /**
     * Copied from the caller's list, so later changes to that list do not reach the banner until
     * setBannerData runs again.
     */
    private final List<BaseBannerInfo> data = new ArrayList<>();
    private int itemLayout;
    private XBannerAdapter adapter;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // The modulo wraps the last page back to the first: with 3 items, page 2 becomes
            // (2+1)%3 = 0. With zero or one item the page stays put, but the runnable keeps
            // scheduling itself.
            if (data.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % data.size());
            postDelayed(this, INTERVAL);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> list) {
        itemLayout = layoutResId;
        data.clear();
        data.addAll(list);
        refresh();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    private void refresh() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Shows no pages until a layout id is set, so resource 0 is never inflated.
                return itemLayout == 0 ? 0 : data.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(getContext()).inflate(itemLayout, container, false);
                // Without a callback, the inflated page stays as the layout defines it.
                if (adapter != null) adapter.loadBanner(XBanner.this, data.get(position), view, position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing the runnable first stops a re-attach from queuing a second timer, which would
        // turn pages twice as often.
        removeCallbacks(turn);
        postDelayed(turn, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    public interface XBannerAdapter {
        /**
         * model is the item's BaseBannerInfo, exactly as stored in data.
         */
        void loadBanner(XBanner banner, Object model, View view, int position);
    }
}
