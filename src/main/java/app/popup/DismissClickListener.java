/*
 * Click handler for FolderPopupWindow, with its action chosen at construction: action 0 is
 * attached to rootViewBg and action 1 to rootView.
 */
package app.popup;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final int action;
    public final FolderPopupWindow popup;

    public DismissClickListener(FolderPopupWindow popupWindow, int i) {
        action = i;
        popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // only action 0 dismisses the window; other actions just consume the click
        switch (action) {
            case 0:
                popup.dismiss();
                return;
            default:
                return;
        }
    }
}
