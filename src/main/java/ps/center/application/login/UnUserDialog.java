/*
 * Account deletion confirmation dialog that holds the given call for its confirm listener; confirm
 * goes to UnUserDialogClickListener and cancel to ActionClickListener.
 */
package ps.center.application.login;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.gxxy.bizhi.R;

import app.login.ActionClickListener;
import app.login.UnUserDialogClickListener;
import ps.center.application.databinding.BusinessDialogUnUserBinding;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * 注销账号确认：确认交给 call（成功后由回调关闭弹窗）。
 */
public class UnUserDialog extends BaseDialogVB2<BusinessDialogUnUserBinding> {
    public final Call call;
    public boolean autoDismiss;

    public UnUserDialog(Activity activity, Call call) {
        super(activity);
        this.call = call;
    }

    /**
     * Nothing to prepare: unlike LogoutDialog there is no countdown, so confirm works at once.
     */
    @Override
    public void initData() {
    }

    @Override
    public void setListener() {
        binding.sureBtn.setOnClickListener(new UnUserDialogClickListener(this));
        binding.cancelBtn.setOnClickListener(new ActionClickListener(this, 3));
    }

    @Override
    public BusinessDialogUnUserBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.business_dialog_un_user, null, false);
        // Views are passed without null checks, so a missing id reaches the binding as null.
        return new BusinessDialogUnUserBinding((RelativeLayout) view, view.findViewById(R.id.cancelBtn), view.findViewById(R.id.sureBtn));
    }
}
