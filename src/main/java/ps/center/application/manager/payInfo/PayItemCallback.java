/*
 * Single-method listener for a custom pay page, receiving the chosen group and its show rules.
 */
package ps.center.application.manager.payInfo;

import java.util.ArrayList;

import ps.center.centerinterface.bean.PayPage;

/**
 * 自定义付费页: PayManager hands the chosen price group and its show rules here instead of
 * opening a pay page.
 */
public interface PayItemCallback {
    void result(PayPage.GroupsBean payInfo, ArrayList<String> showRules);
}
