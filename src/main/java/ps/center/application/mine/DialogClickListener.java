/*
 * Handles both rating-dialog buttons, chosen by type: 0 closes the dialog and any other value
 * submits.
 */
package ps.center.application.mine;

import android.view.View;

import ps.center.utils.ToastUtils;

/**
 * 评分弹窗的按钮：0 关闭，其他 提交（未选星时提示先评分）。
 */
public final class DialogClickListener implements View.OnClickListener {
    public final ScoreDialog dialog;
    public final int type;

    public DialogClickListener(ScoreDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Submit is refused while score is still DEFAULT_SCORE, so the dialog stays open until a
        // star is chosen. Type 0 always closes it.
        if (type != 0 && dialog.score == ScoreDialog.DEFAULT_SCORE) {
            ToastUtils.show(dialog.getContext(), "请先选择评分");
            return;
        }
        if (type != 0) {
            ToastUtils.show(dialog.getContext(), "感谢您的评价");
        }
        dialog.dismiss();
    }
}
