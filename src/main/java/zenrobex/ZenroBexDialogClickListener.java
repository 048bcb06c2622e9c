/*
 * One instance is made per ZenroBexPayDialog button, and all of them read that dialog's callback
 * field. Each path dismisses first and only then calls the callback, which may finish the
 * activity; with a null callback, every button just closes.
 */
package zenrobex;

import android.view.View;

/**
 * Button handler for ZenroBexPayDialog: 0 only closes, 1 sends "unlock", and any other value sends
 * "lookAd".
 */
public final class ZenroBexDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ZenroBexPayDialog dialog;

    public ZenroBexDialogClickListener(ZenroBexPayDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                dialog.dismiss();
            }
            break;
            case 1: {
                dialog.dismiss();
                if (dialog.callback != null) {
                    dialog.callback.call("unlock");
                }
            }
            break;
            default: {
                dialog.dismiss();
                if (dialog.callback != null) {
                    dialog.callback.call("lookAd");
                }
            }
        }
    }
}
