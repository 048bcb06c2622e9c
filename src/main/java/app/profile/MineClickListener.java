/*
 * Click handler for a fragment's views that branches on action: action 0 opens login in mode 0,
 * and any other action starts a PayManager flow unless the current user's vip_time equals a fixed
 * constant. Both paths do nothing when the fragment has no activity, as happens when it is not
 * attached.
 */
package app.profile;

import android.view.View;

import androidx.fragment.app.Fragment;

import ps.center.application.login.LoginManager;
import ps.center.application.manager.PayManager;
import ps.center.application.test.TestLiteAdMineFragment;
import ps.center.centerinterface.constant.CenterConstant;

public final class MineClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public MineClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Fragment fragment = this.fragment;
        switch (action) {
            case 0:
                int i = TestLiteAdMineFragment.DEFAULT_TYPE;
                // getActivity returns null while the fragment is detached, so the click is dropped
                // instead of passing null to login.
                if (fragment.getActivity() != null) {
                    LoginManager.login(fragment.getActivity(), 0);
                    break;
                }
                break;
            default:
                int i2 = TestLiteAdMineFragment.DEFAULT_TYPE;
                fragment.getClass();
                // Only a vip_time equal to this exact constant skips the payment screen; any other
                // value, zero included, opens it.
                if (CenterConstant.getUser().vip_time != 4092595200L && fragment.getActivity() != null) {
                    new PayManager(fragment.getActivity(), "后置付费", 0).go();
                    break;
                }
                break;
        }
    }
}
