/*
 * Hosts two tabs, wallpapers and avatars, each a fragment in a ViewPager driven by a
 * SmartTabLayout, with a header showing today's date. HomeGoodPageListener receives page changes
 * from the tab layout. It is registered before setViewPager and then called once by hand for page
 * 0.
 */
package com.elvazo.alphawallpaper.ui.activity;

import android.os.Bundle;

import com.elvazo.alphawallpaper.databinding.ActivityHomeGoodBinding;
import com.elvazo.alphawallpaper.ui.fragment.HomeGoodFragment1;
import com.elvazo.alphawallpaper.ui.fragment.HomeGoodFragment2;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import app.listeners.ActionClickListener;
import app.listeners.HomeGoodPageListener;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class HomeGoodActivity extends BaseActivityVB<ActivityHomeGoodBinding> {
    public HomeGoodPageListener pageChangeListener;

    @Override
    public void initData(IntentGet param) {
        pageChangeListener = new HomeGoodPageListener(this);
        // Set before setViewPager so the tab layout forwards page changes to this listener.
        binding.smarttablayout.setOnPageChangeListener(pageChangeListener);

        FragmentPagerItems pages = new FragmentPagerItems(this);
        Bundle args1 = new Bundle();
        pages.add(FragmentPagerItem.of("壁纸", 1, HomeGoodFragment1.class, args1));
        Bundle args2 = new Bundle();
        pages.add(FragmentPagerItem.of("头像", 1, HomeGoodFragment2.class, args2));
        // With only two pages, a limit of 1 keeps both fragments alive while switching between
        // them.
        binding.viewpager.setOffscreenPageLimit(1);
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        binding.viewpager.setAdapter(adapter);
        binding.smarttablayout.setViewPager(binding.viewpager);

        // A ViewPager does not report its starting page as a selection, so page 0 is announced
        // manually.
        pageChangeListener.onPageSelected(0);

        // Year/month/day followed by the full weekday name, in the device's default locale.
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd EEEE", Locale.getDefault());
        Date now = new Date();
        binding.tvTime.setText(df.format(now));

        binding.ivBack.setOnClickListener(new ActionClickListener(2,this));
    }

    @Override
    public ActivityHomeGoodBinding getLayout() {
        return ActivityHomeGoodBinding.inflate(this.getLayoutInflater());
    }
}
