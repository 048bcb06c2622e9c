package androidx.constraintlayout.core.state;

/**
 * Small callbacks chosen by the int a_3.
 */
public final class b implements app.callbacks.AdRuleCallback, app.download.ImageLoadCallback, ps.center.adsdk.adm.rule.RulePlayListener {
    public final int a_3;

    public b(int type) {
        a_3 = type;
    }

    @Override
    public void onResult() {
        switch (a_3) {
            case 12:
                // 微信登录且绑定手机检查结束：通知各页面登录成功（登录弹窗收到 3 后关闭）
                ps.center.views.DataChanger.DataChangeManager.get().change(1, "login success");
                ps.center.views.DataChanger.DataChangeManager.get().change(3, "login success");
                break;
        }
    }

    @Override
    public void onSuccess() {
        switch (a_3) {
            case 11:
                // 打卡领会员页的场景19规则执行完
                ps.center.utils.LogUtils.e("场景19执行结束");
                break;
        }
    }

    @Override
    public void success(java.io.File file) {
        switch (a_3) {
            case 8:
                // 表情详情保存到相册
                ps.center.utils.ToastUtils.show("已保存到相册");
                break;
        }
    }

    @Override
    public void fail(int code) {
        switch (a_3) {
            case 8:
                ps.center.utils.ToastUtils.show("保存失败");
                break;
        }
    }
}
