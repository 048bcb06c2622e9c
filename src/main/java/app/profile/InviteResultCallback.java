/*
 * Handles a result according to the type given at construction. Type 0 shares the returned
 * ShareBean to a WeChat chat, and on error shows a toast saying invites are not configured. Every
 * other type casts the result to User and fires data-change event 1 with an empty payload, leaving
 * errors to the base class.
 */
package app.profile;

import ps.center.application.manager.WeChat;
import ps.center.business.bean.share.ShareBean;
import ps.center.centerinterface.bean.User;
import ps.center.library.http.base.Result;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.DataChanger.DataChangeManager;

public final class InviteResultCallback extends Result {
    public final int type;

    public InviteResultCallback(int type) {
        this.type = type;
    }

    @Override
    public final void err(int code, String msg) {
        switch (this.type) {
            case 0:
                ToastUtils.show(Super.getContext(), "邀请未配置，请检查");
                return;
            default:
                super.err(code, msg);
                return;
        }
    }

    @Override
    public final void success(Object obj) {
        switch (this.type) {
            case 0:
                // The cast assumes type 0 requests always deliver a ShareBean.
                WeChat.getInstance().shareToChat((ShareBean) obj);
                return;
            default:
                User user = (User) obj;
                DataChangeManager.get().change(1, "");
                return;
        }
    }
}
