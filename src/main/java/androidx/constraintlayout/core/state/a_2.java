package androidx.constraintlayout.core.state;

/**
 * Small callbacks chosen by the int a_3; b_3 is the object the callback works on (for the ad
 * start, the AdInitTask told when the ad config is in and the SDKs are started).
 */
public final class a_2 implements ps.center.views.dialog.BaseDialogVB2.Call, com.chad.library.adapter.base.listener.OnItemClickListener, ps.center.views.layout.recycleAutoPlay.RecycleViewAutoPlay.ItemConvert, com.chad.library.adapter.base.listener.OnItemChildClickListener, app.download.ImageLoadCallback, ps.center.application.mine.SettingListAdapter.OnItemClickListener {
    public final int a_3;
    public final Object b_3;

    public a_2(int type, Object target) {
        a_3 = type;
        b_3 = target;
    }

    @Override
    public void call(Object obj) {
        switch (a_3) {
            case 15: {
                // 选好应用（1 QQ，2 微信）后开启悬浮窗服务；服务已在运行时让它重新加载皮肤
                android.app.Activity activity = (android.app.Activity) b_3;
                if (com.elvazo.alphawallpaper.manager.LockWindow.running) {
                    ps.center.views.DataChanger.DataChangeManager.get().change(291, "");
                } else {
                    activity.startService(new android.content.Intent(activity, com.elvazo.alphawallpaper.manager.LockWindow.class));
                }
                ps.center.utils.ToastUtils.show("皮肤设置成功");
                break;
            }
            case 24:
                // 注销账号确认：请求注销，成功后 BindStatusResult 1 刷新用户信息并关闭注销页（结果 201）
                ps.center.centerinterface.http.CenterHttp.get().cancelAccount(new app.login.BindStatusResult((app.login.OpenUnUserDialogListener) b_3, (ps.center.application.login.UnUserDialog) obj, 1));
                break;
            case 25:
                // 退出登录确认：请求退出，成功后 BindStatusResult 2 刷新用户信息并关闭用户信息页
                ps.center.centerinterface.http.CenterHttp.get().logout(new app.login.BindStatusResult((app.login.UserInfoLogoutListener) b_3, (ps.center.application.login.LogoutDialog) obj, 2));
                break;
        }
    }

    // 5/6/10/13：AI 图、头像、表情、结果图保存完，关掉加载框并提示
    @Override
    public void success(java.io.File file) {
        saved("已保存到相册");
    }

    @Override
    public void fail(int code) {
        saved("保存失败");
    }

    private void saved(String tip) {
        ps.center.views.dialog.loading.LoadingDialog dialog;
        switch (a_3) {
            case 5: dialog = ((app.listeners.AiDownloadFreeListener) b_3).activity.loadingDialog; break;
            case 6: dialog = ((app.listeners.AvatarDownloadFreeListener) b_3).activity.loadingDialog; break;
            case 10: dialog = ((app.listeners.FaceDetailsUrlFreeListener) b_3).activity.loadingDialog; break;
            case 13: dialog = ((app.listeners.ResultDownloadFreeListener) b_3).activity.loadingDialog; break;
            default: return;
        }
        dialog.dismiss();
        ps.center.utils.ToastUtils.show(tip);
    }
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, android.view.View view, int position) {
        switch (a_3) {
            case 12: {
                // 分类表情：整页列表交给表情详情，从点的那张开始
                android.app.Activity activity = (android.app.Activity) b_3;
                activity.startActivity(new android.content.Intent().setClassName(activity,
                        "com.elvazo.alphawallpaper.ui.activity.FaceDetailsActivity").putExtra("posi", position)
                        .putParcelableArrayListExtra("list", new java.util.ArrayList(adapter.getData())));
                break;
            }
            case 16: {
                // AI 页：整页作品交给 AI 详情，从点的那张开始
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) b_3;
                fragment.startActivity(new android.content.Intent().setClassName(fragment.requireContext(),
                        "com.elvazo.alphawallpaper.ui.activity.AiDetailsActivity").putExtra("posi", position)
                        .putParcelableArrayListExtra("list", new java.util.ArrayList(adapter.getData())));
                break;
            }
            case 17: {
                // 本地图片：整组交给设置皮肤页（SettingWallpaperActivity2 读 localMediaList），从点的那张开始
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) b_3;
                ads.AdDisplayManager.localMediaList = adapter.getData();
                fragment.startActivity(new android.content.Intent().setClassName(fragment.requireContext(),
                        "com.elvazo.alphawallpaper.ui.activity.SettingWallpaperActivity2").putExtra("index", position));
                break;
            }
            case 18: {
                // 在线壁纸：整页列表交给预览页，从点的那张开始
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) b_3;
                ads.AdDisplayManager.wallpapers = null;
                ads.AdDisplayManager.allWallpapers = adapter.getData();
                fragment.startActivity(new android.content.Intent().setClassName(fragment.requireContext(),
                        "com.elvazo.alphawallpaper.ui.activity.PreviewWallpaperActivity").putExtra("index", position));
                break;
            }
        }
    }

    @Override
    public void convert(ps.center.application.databinding.PsCenterAutoPlayListLayoutBinding binding, ps.center.views.layout.recycleAutoPlay.AutoPlayUrlItem item) {
        switch (a_3) {
            case 27: {
                // 付费页弹幕：按配置设置每条的背景和文字颜色
                ps.center.application.config.LoginPageConfig config = (ps.center.application.config.LoginPageConfig) ((c0.AutoPlayHolder) b_3).owner;
                binding.rootLayout.setBackgroundResource(config.danmuItemBg);
                binding.text.setTextColor(android.graphics.Color.parseColor(config.danmuTextColor));
                break;
            }
        }
    }
    @Override
    public void onItemClick(int position, ps.center.application.mine.SettingBean item) {
        // case 29: 程序化测试我的页的设置列表，与我的页同样按条目分派
        new ps.center.application.mine.MineItemHandler((androidx.fragment.app.Fragment) b_3).onItemClick(position, item);
    }
    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, android.view.View view, int position) {
        switch (a_3) {
            case 4: {
                // AI 详情：复制这张作品的提示词
                String text = ((com.elvazo.alphawallpaper.model.http.CommonBean) adapter.getData().get(position)).describe;
                ps.center.utils.ClipboardUtils.copyToClip((android.content.Context) b_3, text, new ps.center.utils.OrSuccess<String>() {
                    public void success(String data) { ps.center.utils.ToastUtils.show("已复制到剪贴板"); }
                    public void err(String error) { ps.center.utils.ToastUtils.show(error); }
                });
                break;
            }
        }
    }
}
