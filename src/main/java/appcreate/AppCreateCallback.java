/*
 * One class serves both steps of a two-request chain. The mode 0 instance handles app creation: it
 * stores the returned uid and starts getUserInfo with a fresh mode 1 instance that shares the same
 * dao. The mode 1 instance runs dao.target when it is set.
 */
package appcreate;

import ps.center.centerinterface.bean.CreateApp;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;

/**
 * mode 0：创建应用的回调，保存 uid 后取用户信息；mode 1：用户信息已存入 CenterConstant，执行 dao.target
 */
public final class AppCreateCallback extends Result {

    public final AppCreateDao dao;
    public final int mode;

    public AppCreateCallback(AppCreateDao dao, int mode) {
        this.dao = dao;
        this.mode = mode;
    }

    @Override
    public void success(Object data) {
        if (mode == 0) {
            Save.instance.put("uid", ((CreateApp) data).uid);
            CenterHttp.get().getUserInfo(new AppCreateCallback(dao, 1));
        } else if (dao.target != null) {
            dao.target.go();
        }
    }

    @Override
    public void err(int code, String msg) {
        // A failure at either step only shows the message, so the chain stops and dao.target is
        // not run.
        ToastUtils.show(Super.getContext(), msg);
    }
}
