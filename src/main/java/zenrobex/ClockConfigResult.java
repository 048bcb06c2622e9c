/*
 * Receives the check-in configuration response and passes the check-in icon to the owning pay
 * activity, together with a flag saying whether payment is needed. The flag is true only when the
 * config's is_active value is exactly "1" and the current user is not VIP. Request errors are only
 * logged.
 */
package zenrobex;

import ps.center.application.clock.clockReceiveVip.BaseClockPayActivity;
import ps.center.business.bean.ClockConfig;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;

public final class ClockConfigResult extends Result {
    public final BaseClockPayActivity activity;

    public ClockConfigResult(BaseClockPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void err(int code, String message) {
        LogUtils.e("打卡配置获取失败, code：%s, message:%s", code, message);
    }

    @Override
    public void success(Object data) {
        ClockConfig clockConfig = (ClockConfig) data;
        // A missing nested field or null is_active throws here; the catch logs it, and onPayResult
        // is then not called at all.
        try {
            boolean clockIsVip = clockConfig.clock_in.clocked.comm.is_active.equals("1");
            if (clockIsVip && !CenterConstant.getUser().isVip) {
                activity.onPayResult(clockConfig.clock_in.clocked.func.clock_in_icon, true);
            } else {
                activity.onPayResult(clockConfig.clock_in.clocked.func.clock_in_icon, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("打卡领会员配置异常：%s", e.getMessage());
        }
    }
}
