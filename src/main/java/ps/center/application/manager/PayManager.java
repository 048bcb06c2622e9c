/*
 * Opens a pay page for the current activity. go() shows a loading dialog and asks CenterHttp for
 * the pay page. The answer goes to ResultCallback 24 together with this instance. findGroupsBean
 * turns a list of show rules into one price group of that page.
 */
package ps.center.application.manager;

import android.app.Activity;

import java.util.ArrayList;

import app.listeners.ResultCallback;
import ps.center.application.manager.payInfo.PayItemCallback;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.views.dialog.loading.LoadingDialog;

/**
 * 付费页入口：取价格页，按 pay_page_switch 打开 PayActivity / PayScrollActivity / ListPayActivity
 * （ResultCallback 24 处理价格页）。action 为 "前置付费" 或 "后置付费"；requestCode 非 0 时按
 * startActivityForResult 打开。
 */
public class PayManager {
    public final Activity activity;
    public final String action;
    public final int requestCode;
    public final String firstOpenTimeKey = "payPageFirstOpenTime";
    public boolean hideReturn;
    public PayItemCallback payItemCallback;
    public LoadingDialog loadingDialog;

    public PayManager(Activity activity, String action, int requestCode) {
        this.activity = activity;
        this.action = action;
        this.requestCode = requestCode;
    }

    public void go() {
        // No request is made when there is no activity or it is finishing, because a dialog cannot
        // be shown on a dead window.
        if (activity == null || activity.isFinishing()) return;
        // The dialog is kept in a public field rather than a local, so code holding this instance
        // can reach it later.
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
        CenterHttp.get().getPayPage(new ResultCallback(24, this));
    }

    /** 展示规则里是价格组 id，取规则中第一个存在的组 */
    public PayPage.GroupsBean findGroupsBean(PayPage page, ArrayList<String> showRules) {
        // Rule order decides the result, not group order. With rules ["7","3"] and groups 3 and 7,
        // group 7 is returned. Ids are compared as strings, and null comes back when no rule
        // matches any group.
        for (String id : showRules) {
            for (PayPage.GroupsBean group : page.groups) {
                if (String.valueOf(group.id).equals(id)) return group;
            }
        }
        return null;
    }
}
