/*
 * Bundles many unrelated UI callbacks into one class. The constructor's type picks the branch, and
 * target is the object that branch casts and works on, so each type must be paired with the target
 * class its branch expects or a ClassCastException follows. Dialog confirms start the skin service
 * or send account requests. List clicks put data into AdDisplayManager or an intent and open a
 * detail page. Save results close a loading dialog with a toast, and the autoplay convert styles
 * scrolling comment items from the pay-page config. A type with no branch in a given method does
 * nothing.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import androidx.fragment.app.Fragment;

import ads.AdDisplayManager;
import app.download.ImageLoadCallback;
import app.listeners.AiDownloadFreeListener;
import app.listeners.AvatarDownloadFreeListener;
import app.listeners.FaceDetailsFreeListener;
import app.listeners.FaceDetailsUrlFreeListener;
import app.listeners.ResultDownloadFreeListener;
import app.login.BindStatusResult;
import app.login.OpenUnUserDialogListener;
import app.login.UserInfoLogoutListener;
import c0.AutoPlayHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvazo.alphawallpaper.manager.LockWindow;
import com.elvazo.alphawallpaper.model.http.CommonBean;
import ps.center.application.config.LoginPageConfig;
import ps.center.application.databinding.PsCenterAutoPlayListLayoutBinding;
import ps.center.application.login.LogoutDialog;
import ps.center.application.login.UnUserDialog;
import ps.center.application.mine.MineItemHandler;
import ps.center.application.mine.SettingBean;
import ps.center.application.mine.SettingListAdapter;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.utils.ClipboardUtils;
import ps.center.utils.OrSuccess;
import ps.center.utils.ToastUtils;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.dialog.BaseDialogVB2;
import ps.center.views.dialog.loading.LoadingDialog;
import ps.center.views.layout.recycleAutoPlay.AutoPlayUrlItem;
import ps.center.views.layout.recycleAutoPlay.RecycleViewAutoPlay;

import java.io.File;
import java.util.ArrayList;

/**
 * Small callbacks chosen by the int type; target is the object the callback works on (for the ad
 * start, the AdInitTask told when the ad config is in and the SDKs are started).
 */
public final class TypedCallback implements BaseDialogVB2.Call, OnItemClickListener, RecycleViewAutoPlay.ItemConvert, OnItemChildClickListener, ImageLoadCallback, SettingListAdapter.OnItemClickListener {
    /**
     * The same number means different things in different methods, and 12 here is a list click,
     * unrelated to RuleDoneCallback's 12.
     */
    public final int type;
    public final Object target;

    public TypedCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void call(Object obj) {
        switch (type) {
            case 15: {
                // 选好应用（1 QQ，2 微信）后开启悬浮窗服务；服务已在运行时让它重新加载皮肤
                Activity activity = (Activity) target;
                // When the service already runs, channel 291 asks it to reload instead of sending
                // another start.
                if (LockWindow.running) {
                    DataChangeManager.get().change(291, "");
                } else {
                    activity.startService(new Intent(activity, LockWindow.class));
                }
                ToastUtils.show("皮肤设置成功");
                break;
            }
            case 24:
                // 注销账号确认：请求注销，成功后 BindStatusResult 1 刷新用户信息并关闭注销页（结果 201）
                CenterHttp.get().cancelAccount(new BindStatusResult((OpenUnUserDialogListener) target, (UnUserDialog) obj, 1));
                break;
            case 25:
                // 退出登录确认：请求退出，成功后 BindStatusResult 2 刷新用户信息并关闭用户信息页
                CenterHttp.get().logout(new BindStatusResult((UserInfoLogoutListener) target, (LogoutDialog) obj, 2));
                break;
        }
    }

    // 5/6/8/10/13：AI 图、头像、表情（列表与分类）、结果图保存完，关掉加载框并提示
    @Override
    public void success(File file) {
        saved("已保存到相册");
    }

    @Override
    public void fail(int code) {
        saved("保存失败");
    }

    /**
     * Shared by success and fail. It finds the loading dialog of the target's activity for types
     * 5, 6, 8, 10 and 13; any other type returns without dismissing anything or showing a toast.
     */
    private void saved(String tip) {
        LoadingDialog dialog;
        switch (type) {
            case 5: dialog = ((AiDownloadFreeListener) target).activity.loadingDialog; break;
            case 6: dialog = ((AvatarDownloadFreeListener) target).activity.loadingDialog; break;
            case 8: dialog = ((FaceDetailsFreeListener) target).activity.loadingDialog; break;
            case 10: dialog = ((FaceDetailsUrlFreeListener) target).activity.loadingDialog; break;
            case 13: dialog = ((ResultDownloadFreeListener) target).activity.loadingDialog; break;
            default: return;
        }
        dialog.dismiss();
        ToastUtils.show(tip);
    }
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (type) {
            case 12: {
                // 分类表情：整页列表交给表情详情，从点的那张开始
                Activity activity = (Activity) target;
                // The adapter data is copied into a new ArrayList for the extra, so every item
                // must be Parcelable.
                activity.startActivity(new Intent().setClassName(activity,
                        "com.elvazo.alphawallpaper.ui.activity.FaceDetailsActivity").putExtra("posi", position)
                        .putParcelableArrayListExtra("list", new ArrayList(adapter.getData())));
                break;
            }
            case 16: {
                // AI 页：整页作品交给 AI 详情，从点的那张开始
                Fragment fragment = (Fragment) target;
                fragment.startActivity(new Intent().setClassName(fragment.requireContext(),
                        "com.elvazo.alphawallpaper.ui.activity.AiDetailsActivity").putExtra("posi", position)
                        .putParcelableArrayListExtra("list", new ArrayList(adapter.getData())));
                break;
            }
            case 17: {
                // 本地图片：整组交给设置皮肤页（SettingWallpaperActivity2 读 localMediaList），从点的那张开始
                Fragment fragment = (Fragment) target;
                // The list goes through a static field rather than the intent, and it must be set
                // before startActivity so the next page can read it.
                AdDisplayManager.localMediaList = adapter.getData();
                fragment.startActivity(new Intent().setClassName(fragment.requireContext(),
                        "com.elvazo.alphawallpaper.ui.activity.SettingWallpaperActivity2").putExtra("index", position));
                break;
            }
            case 18: {
                // 在线壁纸：整页列表交给预览页，从点的那张开始
                Fragment fragment = (Fragment) target;
                // wallpapers is nulled and allWallpapers set, so only the online list is left for
                // the next page to read.
                AdDisplayManager.wallpapers = null;
                AdDisplayManager.allWallpapers = adapter.getData();
                fragment.startActivity(new Intent().setClassName(fragment.requireContext(),
                        "com.elvazo.alphawallpaper.ui.activity.PreviewWallpaperActivity").putExtra("index", position));
                break;
            }
        }
    }

    @Override
    public void convert(PsCenterAutoPlayListLayoutBinding binding, AutoPlayUrlItem item) {
        switch (type) {
            case 27: {
                // 付费页弹幕：按配置设置每条的背景和文字颜色
                LoginPageConfig config = (LoginPageConfig) ((AutoPlayHolder) target).owner;
                // parseColor throws IllegalArgumentException if the configured colour string is
                // not a valid form such as #RRGGBB.
                binding.rootLayout.setBackgroundResource(config.danmuItemBg);
                binding.text.setTextColor(Color.parseColor(config.danmuTextColor));
                break;
            }
        }
    }
    /**
     * Builds a new MineItemHandler around the target fragment on every click.
     */
    @Override
    public void onItemClick(int position, SettingBean item) {
        // case 29: 程序化测试我的页的设置列表，与我的页同样按条目分派
        new MineItemHandler((Fragment) target).onItemClick(position, item);
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (type) {
            case 4: {
                // AI 详情：复制这张作品的提示词
                String text = ((CommonBean) adapter.getData().get(position)).describe;
                // Here target must be a Context, unlike the activity or fragment targets of the
                // other types; the copied text is the describe field of the clicked CommonBean.
                ClipboardUtils.copyToClip((Context) target, text, new OrSuccess<String>() {
                    public void success(String data) { ToastUtils.show("已复制到剪贴板"); }
                    public void err(String error) { ToastUtils.show(error); }
                });
                break;
            }
        }
    }
}
