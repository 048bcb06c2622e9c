/*
 * Feedback form: a type, required content and an optional contact. setListener wires the type row
 * to ActionClickListener type 1 and the submit button to submit(). submit() checks its input in a
 * fixed order and posts through BusHttp.
 */
package ps.center.application.mine;

import ps.center.application.databinding.BusinessActivityFeedbackBinding;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * 问题反馈：选类型（FeedbackTypeDialog）、填内容和联系方式，提交到服务器。
 */
public class FeedbackActivity extends BaseActivityVB<BusinessActivityFeedbackBinding> {
    /**
     * Empty means no type has been chosen yet. Subclasses may preset it in initData, as
     * ComplaintActivity does.
     */
    public String feedbackType = "";

    @Override
    public BusinessActivityFeedbackBinding getLayout() {
        return BusinessActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(IntentGet intentGet) {
    }

    @Override
    public void setListener() {
        binding.returnBtn.setOnClickListener(v -> finish());
        binding.typeLayout.setOnClickListener(new ActionClickListener(1, this));
        binding.submit.setOnClickListener(v -> submit());
    }

    public final void submit() {
        // trim() means input made only of spaces counts as empty.
        String content = binding.content.getText().toString().trim();
        // The type is checked before the content, so only one hint shows at a time. The contact is
        // never checked and may be sent empty.
        if (feedbackType.isEmpty()) {
            ToastUtils.show(this, "请选择问题类型");
        } else if (content.isEmpty()) {
            ToastUtils.show(this, "请描述您遇到的问题");
        } else {
            BusHttp.common().feedback(feedbackType, content, binding.contact.getText().toString().trim(), new Result<Object>() {
                @Override
                public void success(Object o) {
                    ToastUtils.show(FeedbackActivity.this, "提交成功，感谢您的反馈");
                    // The screen closes only on success. On err the server message is shown and
                    // the form keeps its text for another try.
                    finish();
                }

                @Override
                public void err(int code, String msg) {
                    ToastUtils.show(FeedbackActivity.this, msg);
                }
            });
        }
    }
}
