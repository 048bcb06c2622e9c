/*
 * Handles the exit dialog's two buttons. Code 0 just dismisses. Any other code runs ad scene 18,
 * and once that rule calls back, it dismisses the dialog and posts a delayed intent to the
 * launcher home screen.
 */
package ui.dialog;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ExitAppDialog dialog;

    public ExitDialogClickListener(ExitAppDialog exitAppDialog, int action) {
        this.action = action;
        this.dialog = exitAppDialog;
    }

    @Override
    public final void onClick(View v) {
        // Every non-zero code takes the exit path, not only 1.
        if (this.action != 0) {
            // The dialog is copied to a local so the lambdas capture it directly.
            ExitAppDialog exitAppDialog = this.dialog;
            RuleManager.get().executeRule(exitAppDialog.activity, Scenes.Scenes_18, () -> {
                exitAppDialog.dismiss();
                // Sends the user to the home screen shortly after the dialog closes.
                new Handler().postDelayed(() -> {
                    Intent intent = new Intent();
                    // A MAIN intent with the HOME category resolves to the home screen, and
                    // NEW_TASK starts it as a new task. The no-argument Handler posts to the
                    // current thread's looper after 500 ms.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.HOME");
                    exitAppDialog.activity.startActivity(intent);
                }, 500L);
            });
        } else {
            this.dialog.dismiss();
        }
    }
}
