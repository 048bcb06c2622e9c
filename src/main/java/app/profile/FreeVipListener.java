/*
 * Turns the outcome of a free VIP trial claim into a toast on the application context: one message
 * on success, and on failure a specific message only for the already-VIP and already-claimed
 * statuses.
 */
package app.profile;

import ps.center.business.utils.free.FreeManager;
import ps.center.business.utils.free.FreeReceiveStatus;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;

public final class FreeVipListener implements FreeManager.ReceiveFreeVipListener {
    @Override
    public final void receiveFreeUserErr(FreeReceiveStatus freeReceiveStatus) {
        // Any other failure status matches neither branch and shows nothing.
        if (freeReceiveStatus == FreeReceiveStatus.VIP_NOT_CAN_RECEIVE) {
            ToastUtils.show(Super.getContext(), "当前已是VIP，无法领取免费试用");
        } else if (freeReceiveStatus == FreeReceiveStatus.FREE_RECEIVE_OVER) {
            ToastUtils.show(Super.getContext(), "您已经领取过免费试用资格，不可重复领取");
        }
    }

    @Override
    public final void receiveFreeUserSuccess(FreeReceiveStatus freeReceiveStatus) {
        ToastUtils.show(Super.getContext(), "免费试用资格领取成功");
    }
}
