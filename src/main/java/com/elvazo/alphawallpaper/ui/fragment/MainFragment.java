/*
 * Hosts the two-tab home screen: a ViewPager2 whose pages come from WallpaperPagerAdapter, two tab
 * labels and a row of image buttons. The constructor registers two permission-result handlers.
 * setListener sends every button click to MainClickListener with its own code and sends page
 * changes to MainPageChangeListener, and initData attaches the pager and styles tab 0 as selected.
 * getLayout builds the binding by hand and fails with the ID of the first missing view, while
 * selectTab only restyles the labels and does not move the pager.
 */
package com.elvazo.alphawallpaper.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.FragmentMainBinding;

import app.listeners.WallpaperPagerAdapter;

import app.ui.listener.MainClickListener;
import app.ui.listener.MainPageChangeListener;
import app.ui.listener.MainPermissionCallback;
import app.ui.listener.MainStoragePermissionCallback;

import ps.center.permission.views.PermissionTipsView;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * 主界面
 */
public class MainFragment extends BaseFragmentVB<FragmentMainBinding> {
    public static final int DEFAULT_INT = 0;

    /**
     * Registration happens in the constructor because AndroidX requires result launchers to be
     * registered before the fragment is created. The single-permission contract delivers a
     * Boolean, and the multiple-permission one delivers a map of permission to Boolean.
     */
    public MainFragment() {
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), new MainStoragePermissionCallback(this));
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new MainPermissionCallback(this));
    }

    @Override
    public void setListener() {
        // One listener class serves all eight buttons, and the second argument is distinct per
        // view, 0 to 7, which is the only thing separating one button's listener from another's.
        binding.tab1.setOnClickListener(new MainClickListener(this, 0));
        binding.vipBtn.setOnClickListener(new MainClickListener(this, 1));
        binding.tab2.setOnClickListener(new MainClickListener(this, 2));
        binding.viewPager.registerOnPageChangeCallback(new MainPageChangeListener(this));
        binding.qqBtn.setOnClickListener(new MainClickListener(this, 3));
        binding.hotEmo.setOnClickListener(new MainClickListener(this, 4));
        binding.headerBtn.setOnClickListener(new MainClickListener(this, 5));
        binding.newBtn.setOnClickListener(new MainClickListener(this, 6));
        binding.zhizuo.setOnClickListener(new MainClickListener(this, 7));
    }

    @Override
    public void initData(BundleGet bundleGet) {
        binding.viewPager.setAdapter(new WallpaperPagerAdapter(getActivity(),2));
        // Keeps up to two pages on each side of the current one alive instead of rebuilding them
        // when swiping back.
        binding.viewPager.setOffscreenPageLimit(2);
        // Styles tab 1 to match the pager's first page, which is the one shown at start.
        selectTab(0);
    }

    @Override
    public FragmentMainBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.fragment_main, null, false);
        // id always holds the ID of the view about to be checked, so when a lookup returns null
        // the exception below names that view. For example, if hotEmo is missing, id is
        // R.id.hotEmo and the message ends with its resource name.
        int id = R.id.app_bar_layout;
        // The app bar must exist, but it is not passed to the binding.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar_layout) != null) {
            id = R.id.headerBtn;
            ImageView headerBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.headerBtn);
            if (headerBtn != null) {
                id = R.id.hotEmo;
                ImageView hotEmo = (ImageView) ViewBindings.findChildViewById(view, R.id.hotEmo);
                if (hotEmo != null) {
                    id = R.id.newBtn;
                    ImageView newBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.newBtn);
                    if (newBtn != null) {
                        id = R.id.permissionTipsText;
                        PermissionTipsView permissionTipsText = (PermissionTipsView) ViewBindings.findChildViewById(view,
                                R.id.permissionTipsText);
                        if (permissionTipsText != null) {
                            id = R.id.qqBtn;
                            ImageView qqBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.qqBtn);
                            if (qqBtn != null) {
                                id = R.id.tab1;
                                TextView tab1 = (TextView) ViewBindings.findChildViewById(view, R.id.tab1);
                                if (tab1 != null) {
                                    id = R.id.tab2;
                                    TextView tab2 = (TextView) ViewBindings.findChildViewById(view, R.id.tab2);
                                    if (tab2 != null) {
                                        id = R.id.viewPager;
                                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view,
                                                R.id.viewPager);
                                        if (viewPager != null) {
                                            id = R.id.vipBtn;
                                            ImageView vipBtn = (ImageView) ViewBindings.findChildViewById(view,
                                                    R.id.vipBtn);
                                            if (vipBtn != null) {
                                                id = R.id.zhizuo;
                                                ImageView zhizuo = (ImageView) ViewBindings.findChildViewById(view,
                                                        R.id.zhizuo);
                                                if (zhizuo != null) {
                                                    // Only reached when all eleven lookups succeed; the
                                                    // root must also be a RelativeLayout or the cast
                                                    // fails.
                                                    return new FragmentMainBinding((RelativeLayout) view, headerBtn,
                                                            hotEmo, newBtn, permissionTipsText, qqBtn, tab1, tab2,
                                                            viewPager, vipBtn, zhizuo);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }



    @Override
    public final void onResume() {
        super.onResume();

    }

    /**
     * Any value other than 0 selects tab 2. For example, selectTab(1) gives tab2 white text on
     * main_switch_bg, and gives tab1 0xff16404f text with no background.
     */
    public final void selectTab(int switchVar) {

        if (switchVar == 0){
            binding.tab1.setTextColor(0xffffffff);
            binding.tab1.setBackgroundResource(R.mipmap.main_switch_bg);

            binding.tab2.setTextColor(0xff16404f);
            // Resource 0 removes the background, so only the selected tab keeps main_switch_bg.
            binding.tab2.setBackgroundResource(0);
        }else{
            binding.tab1.setTextColor(0xff16404f);
            binding.tab1.setBackgroundResource(0);

            binding.tab2.setTextColor(0xffffffff);
            binding.tab2.setBackgroundResource(R.mipmap.main_switch_bg);
        }
    }
}
