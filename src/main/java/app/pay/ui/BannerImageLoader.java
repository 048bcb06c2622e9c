/*
 * Binds one XBanner page: the item must be a BannerItem, since any other type fails the cast, and
 * its url is loaded with Glide into the page view's R.id.image.
 */
package app.pay.ui;

import android.view.View;
import android.widget.ImageView;

import com.gxxy.bizhi.R;

import ps.center.utils.Super;
import ps.center.utils.xbanner.XBanner;

// 轮播海报加载
public final class BannerImageLoader implements XBanner.XBannerAdapter {

    @Override
    public final void loadBanner(XBanner banner, Object item, View view, int position) {
        BannerItem bannerItem = (BannerItem) item;
        ImageView img = view.findViewById(R.id.image);
        com.bumptech.glide.Glide.with(Super.getContext()).load(bannerItem.url).into(img);
    }
}
