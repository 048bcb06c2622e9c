/*
 * Handles taps on the settings screen. Mode 0 closes it, mode 1 opens the permission settings
 * screen, and modes 2 to 4 plus the default each flip one persisted boolean in Save and redraw its
 * switch icon. The master wallpaper switch also shows or hides the qqSetting, wechatSetting and
 * allSetting rows, so those rows are visible only while it is on. Each toggle reads the stored
 * value, inverts it, writes it back and then updates the view, so the icon matches what was just
 * saved.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.databinding.ActivitySettingBinding;
import com.elvazo.alphawallpaper.ui.activity.PermissionSettingActivity;
import com.elvazo.alphawallpaper.ui.activity.SettingActivity;

import ps.center.utils.Save;

public final class SettingSwitchClickListener implements View.OnClickListener {

    private final SettingActivity activity;
    private final int mode;
    public SettingSwitchClickListener(SettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                back();
                break;
            case 1:
                openPermissionSetting();
                break;
            case 2:
                switchWallpaper();
                break;
            case 3:
                switchQq();
                break;
            case 4:
                switchWeChat();
                break;
            // Any mode above 4, or a negative one, toggles the all-apps switch.
            default:
                switchAll();
                break;
        }
    }

    private void back() {
        activity.finish();
    }

    private void openPermissionSetting() {
        activity.startActivity(new Intent(activity, PermissionSettingActivity.class));
    }

    private void switchWallpaper() {
        // A missing key reads as false, so the first tap stores true and shows setting_switch_1.
        boolean wallpaperSwitch = Save.instance.getBoolean("wallpaperSwitch", Boolean.FALSE);
        boolean result = !wallpaperSwitch;
        Save.instance.put("wallpaperSwitch", Boolean.valueOf(result));
        ActivitySettingBinding binding = activity.binding;
        // setting_switch_1 is used when the saved result is true and setting_switch_0 when it is
        // false.
        binding.wallpaperSwitchImg.setImageResource(!result ? R.mipmap.setting_switch_0 : R.mipmap.setting_switch_1);
        // 总开关打开时显示其余开关
        int visibility = result ? View.VISIBLE : View.GONE;
        binding.qqSetting.setVisibility(visibility);
        binding.wechatSetting.setVisibility(visibility);
        binding.allSetting.setVisibility(visibility);
    }

    private void switchQq() {
        boolean qqWallpaperSwitch = Save.instance.getBoolean("qqWallpaperSwitch", Boolean.FALSE);
        boolean result = !qqWallpaperSwitch;
        Save.instance.put("qqWallpaperSwitch", Boolean.valueOf(result));
        activity.binding.qqSettingImg.setImageResource(!result ? R.mipmap.setting_switch_0 : R.mipmap.setting_switch_1);
    }

    private void switchWeChat() {
        // Unlike the other switches, this one defaults to true, so with no stored value the first
        // tap stores false and shows setting_switch_0.
        boolean weChatWallpaperSwitch = Save.instance.getBoolean("weChatWallpaperSwitch", Boolean.TRUE);
        boolean result = !weChatWallpaperSwitch;
        Save.instance.put("weChatWallpaperSwitch", Boolean.valueOf(result));
        activity.binding.wechatSettingImg.setImageResource(!result ? R.mipmap.setting_switch_0 : R.mipmap.setting_switch_1);
    }

    private void switchAll() {
        boolean allWallpaperSwitch = Save.instance.getBoolean("allWallpaperSwitch", Boolean.FALSE);
        boolean result = !allWallpaperSwitch;
        Save.instance.put("allWallpaperSwitch", Boolean.valueOf(result));
        activity.binding.allSettingImg.setImageResource(!result ? R.mipmap.setting_switch_0 : R.mipmap.setting_switch_1);
    }

}
