/*
 * Reuses the whole feedback screen with the type fixed in advance, so only the content and contact
 * fields are filled in.
 */
package ps.center.application.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import ps.center.views.activity.IntentGet;

/**
 * 投诉举报：反馈页，类型固定为 "投诉举报"。
 */
public class ComplaintActivity extends FeedbackActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ComplaintActivity.class));
    }

    @Override
    public void initData(IntentGet intentGet) {
        feedbackType = "投诉举报";
        binding.title.setText(feedbackType);
        // The type picker is hidden because the type is preset. The non-empty feedbackType already
        // passes the first check in submit.
        binding.typeLayout.setVisibility(View.GONE);
    }
}
