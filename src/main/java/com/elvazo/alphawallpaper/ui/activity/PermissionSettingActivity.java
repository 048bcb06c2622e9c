package com.elvazo.alphawallpaper.ui.activity;

import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.ActivityPermissionSettingBinding;
import com.elvazo.alphawallpaper.manager.AutoService;

import app.listeners.PermissionClickListener;

import app.wallpaper.PermissionRequestDialog;

import ps.center.utils.Super;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * Shows whether the accessibility service and the overlay permission are on, with buttons to open
 * each setting.
 */
public class PermissionSettingActivity extends BaseActivityVB<ActivityPermissionSettingBinding> {

    public PermissionRequestDialog permissionHelper;

    @Override
    public ActivityPermissionSettingBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_permission_setting, null, false);
        // Of the checked views, titleLayout is the only one not passed to the binding; its absence
        // still aborts inflation.
        int id = R.id.openAutoFuncBtn;
        TextView openAutoFuncBtn = ViewBindings.findChildViewById(view, R.id.openAutoFuncBtn);
        if (openAutoFuncBtn != null) {
            id = R.id.returnBtn;
            ImageView returnBtn = ViewBindings.findChildViewById(view, R.id.returnBtn);
            if (returnBtn != null) {
                id = R.id.titleLayout;
                if (ViewBindings.findChildViewById(view, R.id.titleLayout) != null) {
                    id = R.id.windowBtn;
                    TextView windowBtn = ViewBindings.findChildViewById(view, R.id.windowBtn);
                    if (windowBtn != null) {
                        return new ActivityPermissionSettingBinding((RelativeLayout) view, openAutoFuncBtn, returnBtn,
                                windowBtn);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The state is re-checked on every resume because both permissions are granted in system
     * settings outside this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AutoService.serviceConnected) {
            binding.openAutoFuncBtn.setText("已开启");
            // Resource 0 clears the background, so a granted item shows as plain coloured text
            // rather than a button.
            binding.openAutoFuncBtn.setBackgroundResource(0);
            binding.openAutoFuncBtn.setTextColor(Color.parseColor("#1EA5B6"));
        } else {
            // The not-granted branches reset background and colour but do not set the text, so the
            // text stays as laid out.
            binding.openAutoFuncBtn.setBackgroundResource(R.drawable.default_btn_bg);
            binding.openAutoFuncBtn.setTextColor(Color.WHITE);
        }
        // Settings.canDrawOverlays requires API level 23 or higher.
        if (Settings.canDrawOverlays(Super.getContext())) {
            binding.windowBtn.setText("已开启");
            binding.windowBtn.setBackgroundResource(0);
            binding.windowBtn.setTextColor(Color.parseColor("#1EA5B6"));
        } else {
            binding.windowBtn.setBackgroundResource(R.drawable.default_btn_bg);
            binding.windowBtn.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void setListener() {
        binding.returnBtn.setOnClickListener(new PermissionClickListener(this, 0));
        binding.openAutoFuncBtn.setOnClickListener(new PermissionClickListener(this, 1));
        binding.windowBtn.setOnClickListener(new PermissionClickListener(this, 2));
    }

    @Override
    public void initData(IntentGet intentGet) {
    }
}
