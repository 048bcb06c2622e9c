/*
 * Shows a two-button storage permission prompt using the dialog_lr layout. The title, message and
 * button labels are fixed in the constructor and written to the views in initView. The left button
 * declines and the right button consents, each through a DialogClickListener that dismisses the
 * dialog and, on consent, passes this dialog to the callback.
 */
package app.wallpaper;

import android.widget.TextView;

import com.gxxy.bizhi.R;

import ps.center.views.activity.BaseActivityVB;
import ps.center.views.dialog.BaseDialog;

public final class PermissionDialog2 extends BaseDialog {
    /**
     * Called only on consent, with this dialog as its argument.
     */
    public final BaseDialog.Call callback;
    public final String content;
    /**
     * The view fields stay null until initView runs, while the final text fields are already set
     * by the constructor.
     */
    public TextView contentText;
    public TextView leftButton;
    public TextView rightButton;
    public final String title;
    public TextView titleText;
    public final String negativeText;
    public final String positiveText;

    public PermissionDialog2(BaseActivityVB activity, BaseDialog.Call callback) {
        super(activity, R.style.dialogBlackBack, R.style.dialogAnimation__down__center);
        this.callback = callback;
        this.title = "权限申请";
        this.content = "是否同意获取存储权限 将生成内容保存至手机";
        this.negativeText = "不同意";
        this.positiveText = "同意";
    }

    @Override // ps.center.views.dialog.BaseDialog
    public int getLayout() {
        return R.layout.dialog_lr;
    }

    @Override // ps.center.views.dialog.BaseDialog
    public void initData() {
    }

    @Override // ps.center.views.dialog.BaseDialog
    public void initView() {
        this.leftButton = (TextView) findViewById(R.id.tv_btn_l);
        this.rightButton = (TextView) findViewById(R.id.tv_btn_r);
        this.titleText = (TextView) findViewById(R.id.tv_title);
        this.contentText = (TextView) findViewById(R.id.tv_content);
        this.titleText = (TextView) findViewById(R.id.tv_title);
        this.contentText.setText(this.content);
        this.titleText.setText(this.title);
        this.leftButton.setText(this.negativeText);
        this.rightButton.setText(this.positiveText);
        this.leftButton.setOnClickListener(new DialogClickListener(this, 0));
        this.rightButton.setOnClickListener(new DialogClickListener(this, 1));
    }
}
