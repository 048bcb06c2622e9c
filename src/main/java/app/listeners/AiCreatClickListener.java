/*
 * Click handler shared by several views of the AI creation screen, with kind picking the action: 0
 * closes the screen, 1 to 3 select a size option, and any other value submits the prompt.
 * Submitting checks the input text, shows the loading dialog and asks FreeManager whether this use
 * is free, continuing in AiCreateFreeListener.
 */
package app.listeners;

import android.view.View;

import com.elvazo.alphawallpaper.ui.activity.AiCreatActivity;

import ps.center.business.utils.free.FreeManager;
import ps.center.utils.ToastUtils;

public final class AiCreatClickListener implements View.OnClickListener {
    public final int kind;
    public final AiCreatActivity activity;

    public AiCreatClickListener(AiCreatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Each size option shows only its own check mark and stores a size id in maxCount,
                // which is later sent as size_id; the ids for options one to three are 2, 4 and 3.
                activity.binding.firstSizeCheck.setVisibility(View.VISIBLE);
                activity.binding.secondSizeCheck.setVisibility(View.GONE);
                activity.binding.thirdSizeCheck.setVisibility(View.GONE);
                activity.maxCount = 2;
                break;
            case 2:
                activity.binding.firstSizeCheck.setVisibility(View.GONE);
                activity.binding.secondSizeCheck.setVisibility(View.VISIBLE);
                activity.binding.thirdSizeCheck.setVisibility(View.GONE);
                activity.maxCount = 4;
                break;
            case 3:
                activity.binding.firstSizeCheck.setVisibility(View.GONE);
                activity.binding.secondSizeCheck.setVisibility(View.GONE);
                activity.binding.thirdSizeCheck.setVisibility(View.VISIBLE);
                activity.maxCount = 3;
                break;
            default: {
                if (activity.binding.inputEdit.getText().toString().equals("")) {
                    ToastUtils.show(activity, "请输入你的灵感，以当前风格进行创作");
                } else {
                    // String length counts UTF-16 chars, so up to 300 pass; an empty input has
                    // already been refused by the branch above.
                    if (activity.binding.inputEdit.getText().toString().length() > 300) {
                        ToastUtils.show(activity, "超出最多300字的限制");
                    } else {
                        activity.loadingDialog.show();
                        FreeManager.get().us(activity, new AiCreateFreeListener(activity));
                    }
                }
                break;
            }
        }
    }
}
