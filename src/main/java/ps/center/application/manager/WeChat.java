/*
 * Single access point to the WeChat SDK for login, sharing web pages to a chat, and payment. The
 * IWXAPI is created lazily and reused by every call. installed() guards each feature and shows a
 * toast when WeChat is missing. A payment goes through createOrder to PayResult, and then either
 * to pullWeChatPay or to an Alipay result that lands in mHandler. mHandler then asks the server
 * for the order status or broadcasts data change 6.
 */
package ps.center.application.manager;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.bumptech.glide.Glide;

import java.util.Map;

import app.listeners.ResultCallback;
import app.pay.PayResult;
import app.pay.WeChatSessionShare;
import ps.center.business.bean.share.ShareBean;
import ps.center.business.bean.PayOrderData;
import ps.center.centerinterface.bean.OrderInfoBean;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.utils.UIUtils;
import ps.center.views.DataChanger.DataChangeManager;

/**
 * 微信：登录、下单后拉起微信支付 / 支付宝（PayThread 把支付宝结果发到 mHandler）。
 * 微信 AppId 取自清单 meta-data WX_APP_ID。
 */
public class WeChat {
    /**
     * Lazily created by getInstance and kept for the life of the process.
     */
    private static WeChat instance;
    /**
     * Stays null until getApi first runs; use getApi rather than this field.
     */
    private IWXAPI api;

    public enum Type {
        LOGIN_DEFAULT
    }

    /** 200: 支付宝支付结果；9000 时向服务器查订单，否则按未支付处理 */
    public final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 200) return;
            // The message object must be the Alipay result map, or this cast fails.
            Map<String, String> result = (Map<String, String>) msg.obj;
            // The server check happens only for status "9000" with a recorded order id. Any other
            // status, or a null PayOrderData.orderId, takes the unpaid path.
            if ("9000".equals(result.get("resultStatus")) && PayOrderData.orderId != null) {
                CenterHttp.get().checkOrderStatus(PayOrderData.orderId, new ResultCallback(27, WeChat.this));
            } else {
                ToastUtils.show(Super.getContext(), "支付未完成");
                // Every unfinished payment broadcasts change type 6 with an empty payload, so
                // listeners of that type can leave their paying state.
                DataChangeManager.get().change(6, "");
            }
        }
    };

    /**
     * synchronized, so two threads calling it at the same moment cannot create two instances.
     */
    public static synchronized WeChat getInstance() {
        if (instance == null) instance = new WeChat();
        return instance;
    }

    public IWXAPI getApi() {
        if (api == null) {
            // The API is created and registered with the same app id only once. Later calls return
            // the cached API without reading the manifest again.
            String appId = ManifestUtils.getMetaDataValue(Super.getContext(), "WX_APP_ID");
            api = WXAPIFactory.createWXAPI(Super.getContext(), appId, true);
            api.registerApp(appId);
        }
        return api;
    }

    private boolean installed() {
        if (getApi().isWXAppInstalled()) return true;
        ToastUtils.show(Super.getContext(), "您还没有安装微信，请先安装微信");
        return false;
    }

    public void login(Type type) {
        if (!installed()) return;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The enum name, for example "LOGIN_DEFAULT", is sent as the auth state, which comes back
        // with the auth response.
        req.state = type.name();
        getApi().sendReq(req);
    }

    /** 以应用图标为缩略图，把分享网页发到微信聊天 */
    public void shareToChat(ShareBean bean) {
        if (!installed()) return;
        // The manifest value ICON_R is a resource name, turned here into a mipmap id.
        int icon = UIUtils.stringToResourceId(Super.getContext(), "mipmap", ManifestUtils.getMetaDataValue(Super.getContext(), "ICON_R"));
        // submit() loads asynchronously. WeChatSessionShare is registered as the listener that
        // receives the bitmap, together with the share bean.
        Glide.with(Super.getContext()).asBitmap().load(icon).listener(new WeChatSessionShare(this, bean)).submit();
    }

    /** payMethod "0" 微信 "1" 支付宝；payType 为价格组的 pay_type（"0"/"4" 走 H5） */
    public void payNativeNew(Activity activity, String priceId, String groupId, String payMethod, String payType) {
        // Only starts the order. The activity, pay method and pay type go to PayResult, with 0 as
        // its last argument.
        CenterHttp.get().createOrder(priceId, groupId, payMethod, payType, new PayResult(this, payType, activity, payMethod, 0));
    }

    /** 订单的 url 为微信支付参数（query 形式） */
    public void pullWeChatPay(OrderInfoBean bean) {
        // With WeChat missing, change 6 is broadcast just as for an unfinished payment, so
        // listeners get the same signal.
        if (!installed()) {
            DataChangeManager.get().change(6, "");
            return;
        }
        // The dummy scheme and host only let Uri parse the query. For example, "appid=a&sign=s"
        // gives appid "a" and sign "s". A key that is absent leaves its field null.
        Uri u = Uri.parse("wx://pay?" + bean.url);
        PayReq req = new PayReq();
        req.appId = u.getQueryParameter("appid");
        req.partnerId = u.getQueryParameter("partnerid");
        req.prepayId = u.getQueryParameter("prepayid");
        req.packageValue = u.getQueryParameter("package");
        req.nonceStr = u.getQueryParameter("noncestr");
        req.timeStamp = u.getQueryParameter("timestamp");
        req.sign = u.getQueryParameter("sign");
        getApi().sendReq(req);
    }
}
