/*
 * Supplies page views to XBanner's pager. Each page is a fresh view inflated from the layout
 * resource in the banner's p field and added to the container, then removed when the pager
 * destroys it. The object returned to the pager is the view itself, which is why isViewFromObject
 * compares by identity.
 */
package app.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.stx.xhb.androidx.XBanner;

public final class BannerPagerAdapter extends PagerAdapter {
    public final XBanner banner;

    public BannerPagerAdapter(XBanner xBanner) {
        banner = xBanner;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object object) {
        viewGroup.removeView((View) object);
    }

    @Override
    public final void finishUpdate(ViewGroup viewGroup) {
        super.finishUpdate(viewGroup);
    }

    @Override
    public final int getCount() {
        // When flag f or j of the banner is set, the count is Integer.MAX_VALUE and positions are
        // folded back by modulo in instantiateItem. With 3 real items, position 7 maps to 1.
        return (this.banner.f || this.banner.j) ? Integer.MAX_VALUE : this.banner.getRealCount();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        View view;

        int r = XBanner.r;
        XBanner xBanner = this.banner;
        // getRealCount() must be above zero here, since position % 0 throws ArithmeticException.
        int realPosition = position % xBanner.getRealCount();
        xBanner.getClass();
        view = LayoutInflater.from(xBanner.getContext()).inflate(xBanner.p, viewGroup, false);
        XBanner xBanner2 = this.banner;
        xBanner2.getClass();
        xBanner2.getClass();
        viewGroup.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
