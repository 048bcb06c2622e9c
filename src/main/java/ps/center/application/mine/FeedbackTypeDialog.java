/*
 * Builds one tappable text row per entry in TYPES at run time, in the order of the array.
 */
package ps.center.application.mine;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ps.center.application.databinding.BusinessDialogFeedbackTypeBinding;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * 反馈类型选择：点一项即关闭，并把它的序号（1 起）交给 call（由 MineItemHandler 换成类型文字）。
 */
public class FeedbackTypeDialog extends BaseDialogVB2<BusinessDialogFeedbackTypeBinding> {
    /**
     * The array order fixes the numbers handed to call: index 0 is reported as 1.
     */
    public static final String[] TYPES = {"闪退&崩溃", "界面加载缓慢", "内容与宣传不符", "结果返回缓慢", "无法返回结果", "涉嫌欺诈", "其他"};
    public final Call call;

    public FeedbackTypeDialog(Context context, Call call) {
        super(context);
        this.call = call;
    }

    @Override
    public BusinessDialogFeedbackTypeBinding getLayout() {
        return BusinessDialogFeedbackTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        for (int i = 0; i < TYPES.length; i++) {
            TextView item = new TextView(getContext());
            item.setText(TYPES[i]);
            item.setTextSize(15);
            item.setTextColor(0xff1a1a1a);
            item.setGravity(Gravity.CENTER);
            // Copied into a final local for the lambda. The value is 1-based: the last entry,
            // "其他", gives 7, and TYPES[type - 1] maps a number back to its text.
            int type = i + 1;
            item.setOnClickListener(v -> {
                // The dialog is dismissed before calling back, so the callback runs with the
                // dialog already closed.
                dismiss();
                call.call(type);
            });
            // Each row is 48 dp tall, and dp times density gives pixels: for example, 48 × 3.0 =
            // 144 px.
            binding.typeList.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * getContext().getResources().getDisplayMetrics().density)));
        }
    }
}
