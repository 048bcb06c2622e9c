/*
 * Carries the intent that started an activity into initData, holding that same reference.
 */
package ps.center.views.activity;

import android.content.Intent;

/**
 * 页面启动参数
 */
public class IntentGet {
    private final Intent intent;

    public IntentGet(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
