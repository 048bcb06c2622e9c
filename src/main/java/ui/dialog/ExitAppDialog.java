/*
 * Shows an exit dialog that cannot be cancelled, with an ad container and cancel and confirm
 * buttons. onStart queues ad scene 17 into adLayout. ExitDialogClickListener wires the buttons:
 * cancel only dismisses, and confirm runs scene 18 before leaving for the home screen. getLayout
 * binds the three views by hand and throws with the name of the first missing one.
 */
package ui.dialog;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.databinding.BusinessDialogExitAppAdBinding;
import ps.center.views.dialog.BaseDialogVB2;

public final class ExitAppDialog extends BaseDialogVB2<BusinessDialogExitAppAdBinding> {
    public static final int DEFAULT_VALUE = 0;
    public final Activity activity;

    public ExitAppDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void initData() {
        // Cancel and outside touches are disabled, so the dialog closes only through its two
        // buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false for Back without calling super keeps Back from closing the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // post places the rule on adLayout's message queue, so it runs after the current start-up
        // work rather than inside onStart. The rule's completion callback is empty.
        binding.adLayout.post(() ->
                RuleManager.get().executeRule(activity, binding.adLayout, Scenes.Scenes_17, () -> {
                }));
    }

    @Override
    public final void setListener() {
        // Code 0 (cancel) only dismisses, and code 1 (submit) runs the exit flow in
        // ExitDialogClickListener.
        binding.cancel.setOnClickListener(new ExitDialogClickListener(this, 0));
        binding.submit.setOnClickListener(new ExitDialogClickListener(this, 1));
    }

    @Override
    public BusinessDialogExitAppAdBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.business_dialog_exit_app_ad, null, false);
        // missingId is advanced before each lookup, so the thrown message names the first absent
        // view; a missing cancel reports R.id.cancel.
        int missingId = R.id.adLayout;
        FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adLayout);
        if (adLayout != null) {
            missingId = R.id.cancel;
            TextView cancel = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
            if (cancel != null) {
                missingId = R.id.submit;
                TextView submit = (TextView) ViewBindings.findChildViewById(view, R.id.submit);
                if (submit != null) {
                    return new BusinessDialogExitAppAdBinding((RelativeLayout) view, adLayout, cancel, submit);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
