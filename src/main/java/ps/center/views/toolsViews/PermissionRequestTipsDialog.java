/*
 * Shows a permission-request dialog with a title, a message, and cancel and submit buttons, and
 * reports the user's choice to a callback. Both constructors set the message and the callback; the
 * longer one also replaces the default title and button labels. getLayout builds the view binding,
 * initData writes the four strings into it, and setListener wires the buttons; each button closes
 * the dialog before calling back.
 */
package ps.center.views.toolsViews;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import ps.center.application.databinding.DialogPermissionRequestTipsBinding;
import ps.center.views.dialog.BaseDialogVB2;

public class PermissionRequestTipsDialog extends BaseDialogVB2<DialogPermissionRequestTipsBinding> {

    private String title = "提示";
    private final String content;
    private String cancel = "取消";
    private String submit = "确认";
    private final BaseDialogVB2.Call call;

    public PermissionRequestTipsDialog(Context context, String title, String content, String cancel, String submit, Call call) {
        // Field defaults are applied inside the delegated constructor, so these assignments
        // override them; passing null here replaces a default with null.
        this(context,content,call);
        this.title = title;
        this.cancel = cancel;
        this.submit = submit;
    }

    public PermissionRequestTipsDialog(Context context,String content, BaseDialogVB2.Call call) {
        super(context);
        this.content = content;
        this.call = call;
    }



    @Override
    public DialogPermissionRequestTipsBinding getLayout() {
        View inf = getLayoutInflater().inflate(R.layout.dialog_permission_request_tips, null, false);
        // id tracks the view currently being looked up, so the exception below names the first of
        // cancel, content, submit and title that the layout lacks.
        int id = R.id.cancel;
        TextView cancel = ViewBindings.findChildViewById(inf, R.id.cancel);
        if (cancel != null) {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(inf, R.id.content);
            if (content != null) {
                id = R.id.submit;
                TextView submit = ViewBindings.findChildViewById(inf, R.id.submit);
                if (submit != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(inf, R.id.title);
                    if (title != null) {
                        return new DialogPermissionRequestTipsBinding((RelativeLayout) inf, cancel, content, submit, title);
                    }
                }
            }
        }
        String missingId = inf.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void initData() {
        binding.title.setText(title);
        binding.content.setText(content);
        binding.cancel.setText(cancel);
        binding.submit.setText(submit);
    }

    @Override
    public void setListener() {
        binding.cancel.setOnClickListener(this::onCancelClicked);
        binding.submit.setOnClickListener(this::onSubmitClicked);
    }

    private void onCancelClicked(View v){
        // The dialog is dismissed before the callback runs, and the callback receives the literal
        // "cancel" or "submit" to tell the two buttons apart.
        dismiss();
        call.call("cancel");
    }

    private void onSubmitClicked(View v){
        dismiss();
        call.call("submit");
    }

}
