/*
 * User info page, filled once in initData from the current user: avatar, name, stored uid and a
 * VIP line. The back, delete account and logout buttons are handed to listeners. It closes itself
 * when result 201 arrives for request 200.
 */
package ps.center.application.login;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.gxxy.bizhi.R;

import app.login.UserInfoClickListener;
import app.login.UserInfoLogoutListener;
import ps.center.application.config.ApplicationConfig;
import ps.center.application.databinding.BusinessActivityUserInfoBinding;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.Save;
import ps.center.utils.TimeUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * 用户信息：头像、昵称、ID、会员状态；退出登录、注销账号。
 */
public class UserInfoActivity extends BaseActivityVB<BusinessActivityUserInfoBinding> {

    @Override
    public void initData(IntentGet intentGet) {
        User user = CenterConstant.getUser();
        int icon = ApplicationConfig.getSettingConfig().defaultUserIcon;
        binding.returnBtn.setImageResource(ApplicationConfig.getSettingConfig().backBtnIcon);
        // The default icon serves as both placeholder and error image, so a missing or failing
        // avatar still shows it.
        Glide.with(this).load(user.avatar).placeholder(icon).error(icon).into(binding.userIcon);
        binding.userName.setText(user.username);
        // uid is read from Save rather than from the user object, and shows 0 when none is stored.
        binding.userId.setText("ID：" + Save.instance.getLong("uid", 0));
        // A vip_time equal to this exact constant shows the permanent label, checked before isVip.
        // Otherwise a VIP sees the expiry date, with vip_time in seconds times 1000 giving
        // milliseconds, and everyone else sees the not-member label.
        binding.vipText.setText(user.vip_time == 4092595200L ? "永久会员" : user.isVip ? "会员到期：" + TimeUtils.timeToData("yyyy-MM-dd", user.vip_time * 1000) : "未开通会员");
    }

    @Override
    public void setListener() {
        binding.returnBtn.setOnClickListener(new UserInfoClickListener(this, 0));
        binding.unUserBtn.setOnClickListener(new UserInfoClickListener(this, 1));
        binding.logoutBtn.setOnClickListener(new UserInfoLogoutListener(this));
    }

    /**
     * 注销页返回 201：账号已注销，本页一起关闭
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code leaves this page open.
        if (requestCode == 200 && resultCode == 201) {
            finish();
        }
    }

    @Override
    public BusinessActivityUserInfoBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.business_activity_user_info, null, false);
        return new BusinessActivityUserInfoBinding((RelativeLayout) view, view.findViewById(R.id.logoutBtn), view.findViewById(R.id.returnBtn),
                view.findViewById(R.id.unUserBtn), view.findViewById(R.id.userIcon), view.findViewById(R.id.userId),
                view.findViewById(R.id.userName), view.findViewById(R.id.vipText));
    }
}
