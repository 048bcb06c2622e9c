// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure): keeps the user's privacy-policy answer, sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    private UMConfigure() {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        context.getSharedPreferences("umeng_common", Context.MODE_PRIVATE).edit().putBoolean("policy_granted", granted).apply();
    }
}
