package androidx.constraintlayout.core.state;

/**
 * Small callbacks chosen by the int a_3; b_3 is the object the callback works on (for the ad
 * start, the AdInitTask told when the ad config is in and the SDKs are started).
 */
public final class a_2 implements ps.center.views.dialog.BaseDialogVB2.Call, com.chad.library.adapter.base.listener.OnItemClickListener, ps.center.views.layout.recycleAutoPlay.RecycleViewAutoPlay.ItemConvert, com.chad.library.adapter.base.listener.OnItemChildClickListener {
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
        }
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
