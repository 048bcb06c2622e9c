/*
 * Account deletion info page: the back and delete buttons are both handed to listeners, and the
 * back icon comes from the login page settings.
 */
package ps.center.application.login;

import android.view.View;
import android.widget.RelativeLayout;

import com.gxxy.bizhi.R;

import app.listeners.ActionClickListener;
import app.login.OpenUnUserDialogListener;
import ps.center.application.config.ApplicationConfig;
import ps.center.application.databinding.BusinessActivityUnUserBinding;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * 注销账号说明页；注销成功后以结果 201 关闭。
 */
public class UnUserActivity extends BaseActivityVB<BusinessActivityUnUserBinding> {

    @Override
    public void initData(IntentGet intentGet) {
        // Uses the same back icon setting as the other login pages.
        binding.returnBtn.setImageResource(ApplicationConfig.getSettingConfig().backBtnIcon);
    }

    @Override
    public void setListener() {
        binding.returnBtn.setOnClickListener(new ActionClickListener(22, this));
        binding.unUserBtn.setOnClickListener(new OpenUnUserDialogListener(this));
    }

    @Override
    public BusinessActivityUnUserBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.business_activity_un_user, null, false);
        // Views are passed without null checks, so a missing id reaches the binding as null.
        return new BusinessActivityUnUserBinding((RelativeLayout) view, view.findViewById(R.id.returnBtn), view.findViewById(R.id.unUserBtn));
    }
}
