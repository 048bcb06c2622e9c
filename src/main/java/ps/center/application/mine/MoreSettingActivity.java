/*
 * "About us" screen: shows the app name from the manifest value APP_NAME and the running version.
 * Its buttons close the screen, open PermissionManagerActivity, or hand the ICP row to
 * ActionClickListener type 2.
 */
package ps.center.application.mine;

import android.content.Intent;

import ps.center.application.databinding.BusinessActivityMoreSettingBinding;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Super;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * 关于我们：应用名、版本号、权限管理入口、ICP 备案查询。
 */
public class MoreSettingActivity extends BaseActivityVB<BusinessActivityMoreSettingBinding> {

    @Override
    public BusinessActivityMoreSettingBinding getLayout() {
        return BusinessActivityMoreSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(IntentGet intentGet) {
        binding.appName.setText(ManifestUtils.getMetaDataValue(this, "APP_NAME"));
        // The version comes from Super.getSelfVersion at runtime, not from a layout string.
        binding.versionText.setText("版本号：" + Super.getSelfVersion());
    }

    @Override
    public void setListener() {
        binding.returnBtn.setOnClickListener(v -> finish());
        binding.permissionManager.setOnClickListener(v -> startActivity(new Intent(this, PermissionManagerActivity.class)));
        binding.icp.setOnClickListener(new ActionClickListener(2, this));
    }
}
