/*
 * Implements three callback interfaces for the "mine" screens, and each one casts the single owner
 * field to a different type. Settings-list clicks expect a Fragment, device-list clicks a
 * DeviceDialog, and dialog calls a FeedbackActivity. Settings clicks are dispatched on the item's
 * label text, not on its position. Device clicks copy one value to the clipboard and close the
 * dialog. Feedback-type calls set the activity's feedbackType and show it in the type text view.
 */
package ps.center.application.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gxxy.bizhi.R;

import app.profile.FreeVipListener;
import app.profile.InviteResultCallback;
import ps.center.application.manager.IdentityAuthenticationManager;
import ps.center.business.BusinessConstant;
import ps.center.business.http.base.BusHttp;
import ps.center.business.utils.free.FreeManager;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.ChannelUtils;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.webview.NativeWebActivity;
import ps.center.views.dialog.BaseDialogVB2;

public final class MineItemHandler implements DeviceDialog.OnItemClickListener, BaseDialogVB2.Call, SettingListAdapter.OnItemClickListener
{
    /**
     * Held as View.OnCreateContextMenuListener, a type that Fragment, Dialog and Activity all
     * implement, so one field can carry any of the three owners.
     */
    public final View.OnCreateContextMenuListener owner;

    public MineItemHandler(View.OnCreateContextMenuListener owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(int paramInt, SettingBean item)
    {
        Fragment fragment = (Fragment) owner;
        String label = item.label;
        // String switch compares with equals; a label that matches no case returns through default
        // with no effect.
        switch (label)
        {
            case "关于我们":
            {
                Activity activity = fragment.getActivity();
                activity.startActivity(new Intent(activity, MoreSettingActivity.class));
                return;
            }
            case "免费试玩":
                FreeManager.get().receiveFreeUser(new FreeVipListener());
                return;
            case "在线客服":
                // Online service is refused only when all three hold: not a store package, the
                // config's is_vip is "1", and the current user is not VIP. The break then falls
                // through to the toast after the switch.
                if (!ChannelUtils.isStorePacket()
                    && BusinessConstant.getConfig().standard_conf.customer_service.func.is_vip.equals("1")
                    && !CenterConstant.getUser().isVip)
                {
                    break;
                }
                if (fragment.getContext() != null)
                {
                    NativeWebActivity.jump(fragment.getContext(), "客服", 0,
                        BusinessConstant.getConfig().standard_conf.customer_service.func.online_service_info);
                }
                return;
            case "实名认证":
                IdentityAuthenticationManager.get().getStatus(fragment.getContext());
                return;
            case "投诉举报":
                if (fragment.getActivity() != null)
                {
                    ComplaintActivity.start(fragment.getActivity());
                }
                return;
            case "投诉退款":
                if (fragment.getContext() != null)
                {
                    // The URL is the configured complaint address plus a query of uid, packet,
                    // version and app_id. uid falls back to 0 when none is saved, and packet and
                    // app_id come from manifest meta-data, e.g.
                    // "...?uid=0&packet=...&version=...&app_id=...".
                    String url = new StringBuilder()
                        .append(BusinessConstant.getConfig().standard_conf.complaint_control.func.compain_url)
                        .append("?uid=")
                        .append(Save.instance.getLong("uid", Long.valueOf(0L)))
                        .append("&packet=")
                        .append(ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET"))
                        .append("&version=")
                        .append(Super.getSelfVersion())
                        .append("&app_id=")
                        .append(ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_APP_ID"))
                        .toString();
                    NativeWebActivity.jump(fragment.getContext(),
                        BusinessConstant.getConfig().standard_conf.complaint_control.comm.conf_name,
                        R.mipmap.business_img_close, url);
                }
                return;
            case "欢迎评分":
                new ScoreDialog(fragment.getContext()).show();
                return;
            case "电话客服":
                // Same VIP gate as the online service branch above; a refused call reaches the
                // same toast.
                if (!ChannelUtils.isStorePacket()
                    && BusinessConstant.getConfig().standard_conf.customer_service.func.is_vip.equals("1")
                    && !CenterConstant.getUser().isVip)
                {
                    break;
                }
                if (fragment.getContext() != null)
                {
                    new ServiceDialog(fragment.getContext(),
                        BusinessConstant.getConfig().standard_conf.customer_service.func.customer_serv).show();
                }
                return;
            case "邀请好友":
                // Requests share info with type "1" and the configured share id;
                // InviteResultCallback receives the result.
                BusHttp.share().getShareInfo("1",
                    BusinessConstant.getConfig().standard_conf.share_control.func.share_id,
                    new InviteResultCallback(0));
                return;
            case "问题反馈":
                if (fragment.getActivity() != null)
                {
                    Activity activity = fragment.getActivity();
                    activity.startActivity(new Intent(activity, FeedbackActivity.class));
                }
                return;
            default:
                return;
        }
        // reached only when a VIP-only service was chosen by a non-VIP user
        ToastUtils.show(Super.getContext(), "Vip专属特权");
    }

    @Override
    public final void onItemClick(DeviceDialog.Model item)
    {
        // In this callback the owner must be the DeviceDialog whose list was clicked, since its
        // context and dismiss are used.
        Dialog dialog = (DeviceDialog) owner;
        String value = item.value;
        try
        {
            ((ClipboardManager) dialog.getContext().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(null, value));
        }
        catch (Exception e)
        {
        }
        // Shown even when the copy threw, because the exception is caught above.
        ToastUtils.show(dialog.getContext(), "已复制！");
        dialog.dismiss();
    }

    @Override
    public final void call(Object type)
    {
        FeedbackActivity activity = (FeedbackActivity) owner;
        // The argument must be an Integer: a null fails on unboxing and another type fails the
        // cast. Codes 1 to 7 map to fixed labels; any other code leaves the previous feedbackType,
        // which is then shown again.
        switch ((Integer) type)
        {
            case 1:
                activity.feedbackType = "闪退&崩溃";
                break;
            case 2:
                activity.feedbackType = "界面加载缓慢";
                break;
            case 3:
                activity.feedbackType = "内容与宣传不符";
                break;
            case 4:
                activity.feedbackType = "结果返回缓慢";
                break;
            case 5:
                activity.feedbackType = "无法返回结果";
                break;
            case 6:
                activity.feedbackType = "涉嫌欺诈";
                break;
            case 7:
                activity.feedbackType = "其他";
                break;
            default:
                break;
        }
        activity.binding.typeText.setText(activity.feedbackType);
    }
}
