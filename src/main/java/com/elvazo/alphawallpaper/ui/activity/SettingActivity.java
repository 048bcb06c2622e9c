/*
 * Settings screen that builds its view binding by hand, paints four on/off switch images from
 * stored boolean flags, and sends every tap to one shared click listener class that tells views
 * apart by an integer code. getLayout returns the binding, initData reads the flags through
 * Save.instance and sets the images and row visibility, and setListener wires the six clickable
 * views. The views used in both later methods come from the binding that getLayout builds.
 */
package com.elvazo.alphawallpaper.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.ActivitySettingBinding;

import app.listeners.SettingSwitchClickListener;

import ps.center.utils.Save;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class SettingActivity extends BaseActivityVB<ActivitySettingBinding> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public ActivitySettingBinding getLayout() {
        // Inflated with a null parent and attachToRoot false; the root is cast to RelativeLayout
        // when the binding is built, so the layout's root element must be a RelativeLayout or that
        // cast throws.
        View view = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // id of the first required view that is missing, reported in the exception below
        int id = R.id.allSetting;
        // Each lookup runs only after the previous one found its view, and id is moved ahead just
        // before each one, so on failure id names the first absent view; for example, if
        // allSetting and allSettingImg exist but permissionSetting does not, the exception reports
        // the permissionSetting resource name.
        LinearLayout allSetting = ViewBindings.findChildViewById(view, R.id.allSetting);
        if (allSetting != null) {
            id = R.id.allSettingImg;
            ImageView allSettingImg = ViewBindings.findChildViewById(view, R.id.allSettingImg);
            if (allSettingImg != null) {
                id = R.id.permissionSetting;
                LinearLayout permissionSetting = ViewBindings.findChildViewById(view, R.id.permissionSetting);
                if (permissionSetting != null) {
                    id = R.id.qqSetting;
                    LinearLayout qqSetting = ViewBindings.findChildViewById(view, R.id.qqSetting);
                    if (qqSetting != null) {
                        id = R.id.qqSettingImg;
                        ImageView qqSettingImg = ViewBindings.findChildViewById(view, R.id.qqSettingImg);
                        if (qqSettingImg != null) {
                            id = R.id.returnBtn;
                            ImageView returnBtn = ViewBindings.findChildViewById(view, R.id.returnBtn);
                            if (returnBtn != null) {
                                id = R.id.titleLayout;
                                // titleLayout must exist, but only its presence is checked; it is
                                // not kept in the binding.
                                if (ViewBindings.findChildViewById(view, R.id.titleLayout) != null) {
                                    id = R.id.wallpaperSwitch;
                                    LinearLayout wallpaperSwitch = ViewBindings.findChildViewById(view,
                                            R.id.wallpaperSwitch);
                                    if (wallpaperSwitch != null) {
                                        id = R.id.wallpaperSwitchImg;
                                        ImageView wallpaperSwitchImg = ViewBindings.findChildViewById(view,
                                                R.id.wallpaperSwitchImg);
                                        if (wallpaperSwitchImg != null) {
                                            id = R.id.wechatSetting;
                                            LinearLayout wechatSetting = ViewBindings.findChildViewById(view,
                                                    R.id.wechatSetting);
                                            if (wechatSetting != null) {
                                                id = R.id.wechatSettingImg;
                                                ImageView wechatSettingImg = ViewBindings.findChildViewById(view,
                                                        R.id.wechatSettingImg);
                                                if (wechatSettingImg != null) {
                                                    // The root and the ten found views go into the
                                                    // binding in the constructor's parameter order.
                                                    return new ActivitySettingBinding((RelativeLayout) view,
                                                            allSetting, allSettingImg, permissionSetting, qqSetting,
                                                            qqSettingImg, returnBtn, wallpaperSwitch,
                                                            wallpaperSwitchImg, wechatSetting, wechatSettingImg);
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
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // the full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData(IntentGet intentGet) {
        // Master switch flag, false when nothing is stored; it sets its own image and also decides
        // whether the three sub-rows below are shown.
        final boolean wallpaperSwitchFlag = Save.instance.getBoolean("wallpaperSwitch", Boolean.FALSE);
        if (wallpaperSwitchFlag) {
            binding.wallpaperSwitchImg.setImageResource(R.mipmap.setting_switch_1);
        } else {
            binding.wallpaperSwitchImg.setImageResource(R.mipmap.setting_switch_0);
        }
        // Off hides the QQ, WeChat and all rows with GONE, so they also take no layout space; on
        // makes them visible.
        final int visibility;
        if (!wallpaperSwitchFlag) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        binding.qqSetting.setVisibility(visibility);
        binding.wechatSetting.setVisibility(visibility);
        binding.allSetting.setVisibility(visibility);

        // Each sub-switch image follows its own stored flag, whatever the master flag is, so a
        // hidden row still gets its image set.
        boolean weChatSwitchFlag = Save.instance.getBoolean("weChatWallpaperSwitch", Boolean.FALSE);
        if (weChatSwitchFlag) {
            binding.wechatSettingImg.setImageResource(R.mipmap.setting_switch_1);
        } else {
            binding.wechatSettingImg.setImageResource(R.mipmap.setting_switch_0);
        }

        // Unlike the other three flags this one defaults to true, so with nothing stored the QQ
        // switch shows setting_switch_1 while the master switch shows setting_switch_0.
        boolean qqSwitchFlag = Save.instance.getBoolean("qqWallpaperSwitch", Boolean.TRUE);
        if (qqSwitchFlag) {
            binding.qqSettingImg.setImageResource(R.mipmap.setting_switch_1);
        } else {
            binding.qqSettingImg.setImageResource(R.mipmap.setting_switch_0);
        }
        boolean allSwitchFlag = Save.instance.getBoolean("allWallpaperSwitch", Boolean.FALSE);
        if (allSwitchFlag) {
            binding.allSettingImg.setImageResource(R.mipmap.setting_switch_1);
        } else {
            binding.allSettingImg.setImageResource(R.mipmap.setting_switch_0);
        }
    }

    @Override
    public void setListener() {
        // All six views share SettingSwitchClickListener; the second argument, 0 to 5, is the code
        // that tells the listener which view was tapped, so each code must stay matched to what
        // that listener expects.
        binding.returnBtn.setOnClickListener(new SettingSwitchClickListener(this, 0));
        binding.permissionSetting.setOnClickListener(new SettingSwitchClickListener(this, 1));
        binding.wallpaperSwitch.setOnClickListener(new SettingSwitchClickListener(this, 2));
        binding.qqSetting.setOnClickListener(new SettingSwitchClickListener(this, 3));
        binding.wechatSetting.setOnClickListener(new SettingSwitchClickListener(this, 4));
        binding.allSetting.setOnClickListener(new SettingSwitchClickListener(this, 5));
    }
}
