/*
 * Base for clock pay screens. Each onResume requests the clock config again into a
 * ClockConfigResult for this activity. Subclasses must handle pay results by order number and
 * success flag.
 */
package ps.center.application.clock.clockReceiveVip;

import androidx.viewbinding.ViewBinding;

import zenrobex.ClockConfigResult;

import ps.center.business.http.base.BusHttp;
import ps.center.views.activity.BaseActivityVB;

public abstract class BaseClockPayActivity<T extends ViewBinding> extends BaseActivityVB<T> {
    @Override
    public void onResume() {
        super.onResume();

        BusHttp.config().getClockConfig(new ClockConfigResult(this));
    }

    public abstract void onPayResult(String orderNo, boolean isSuccess);
}
