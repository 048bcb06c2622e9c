/*
 * Wraps the user-centre endpoints, one method each. All are sent through BusinessBaseHttp.request
 * with a BusinessRequest built from path, method, params and the same trailing 1. POST calls go
 * through the private post helper, while GET calls build their request inline. Only getUserInfo
 * passes CenterConstant::setUser as the third argument of request; every other call passes null
 * there.
 */
package ps.center.centerinterface.http;

import ps.center.business.http.base.BusinessBaseHttp;
import ps.center.business.http.base.BusinessRequest;
import ps.center.centerinterface.bean.CreateApp;
import ps.center.centerinterface.bean.IsBind;
import ps.center.centerinterface.bean.OrderInfoBean;
import ps.center.centerinterface.bean.OrderStatus;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.Result;

/**
 * 用户中心接口: app user, log in, phone binding, price page, orders, ad reports. The user is
 * identified by the uid header; getUserInfo stores the user in CenterConstant.
 */
public class CenterHttp extends BusinessBaseHttp {
    /**
     * Holds no state of its own; get always returns this one instance.
     */
    private static final CenterHttp http = new CenterHttp();

    public static CenterHttp get() {
        return http;
    }

    /**
     * Shared by every POST endpoint; it passes null where getUserInfo passes its hook, and it
     * takes the raw Result so each public method can keep its typed one.
     */
    private void post(String url, BusinessRequest.Params params, Class<?> type, Result result) {
        request(new BusinessRequest(url, "post", params, 1), type, null, result);
    }

    public void createApp(String packageName, String url, Result<CreateApp> result) {
        post("/api/center/createApp", params("package_name", packageName, "url", url), CreateApp.class, result);
    }

    public void getUserInfo(Result<User> result) {
        // Sends no params; this method reference is the only hook passed anywhere in this class.
        request(new BusinessRequest("/api/center/getUserInfo", "get", params(), 1), User.class, CenterConstant::setUser, result);
    }

    /**
     * The reply is typed Object, so callers learn only whether it reached success or err.
     */
    public void getPhoneCode(String phone, Result<Object> result) {
        post("/api/center/getPhoneCode", params("phone", phone), Object.class, result);
    }

    /**
     * Sends the same phone-and-code pair that bindSingTel sends, but expects a CreateApp with the
     * uid.
     */
    public void codeLogin(String phone, String code, Result<CreateApp> result) {
        post("/api/center/codeLogin", params("phone", phone, "code", code), CreateApp.class, result);
    }

    public void weChatLogin(String code, Result<CreateApp> result) {
        post("/api/center/weChatLogin", params("code", code), CreateApp.class, result);
    }

    public void tokenLogin(String token, Result<CreateApp> result) {
        post("/api/center/tokenLogin", params("token", token), CreateApp.class, result);
    }

    public void isBind(Result<IsBind> result) {
        request(new BusinessRequest("/api/center/isBind", "get", params(), 1), IsBind.class, null, result);
    }

    public void bindSingTel(String phone, String code, Result<IsBind> result) {
        post("/api/center/bindSingTel", params("phone", phone, "code", code), IsBind.class, result);
    }

    /**
     * Sends no params and passes no hook, so nothing here clears the user cached in
     * CenterConstant; the same holds for cancelAccount.
     */
    public void logout(Result<Object> result) {
        post("/api/center/logout", params(), Object.class, result);
    }

    public void cancelAccount(Result<Object> result) {
        post("/api/center/cancelAccount", params(), Object.class, result);
    }

    public void getPayPage(Result<PayPage> result) {
        request(new BusinessRequest("/api/center/getPayPage", "get", params(), 1), PayPage.class, null, result);
    }

    /**
     * Arguments map in order to price_id, group_id, pay_method and pay_type, all sent as strings.
     */
    public void createOrder(String priceId, String groupId, String payMethod, String payType, Result<OrderInfoBean> result) {
        post("/api/center/createOrder", params("price_id", priceId, "group_id", groupId, "pay_method", payMethod, "pay_type", payType), OrderInfoBean.class, result);
    }

    public void checkOrderStatus(String orderId, Result<OrderStatus> result) {
        // Checks once per call with order_id; any repeated checking is up to the caller.
        request(new BusinessRequest("/api/center/checkOrderStatus", "get", params("order_id", orderId), 1), OrderStatus.class, null, result);
    }

    /**
     * adOnClick and adOnExposure send the same six fields in the same order and differ only in
     * path.
     */
    public void adOnClick(String mediaId, String platformId, String ecpm, String adId, String scenesId, String scenesName, Result<Object> result) {
        post("/api/center/adOnClick", params("media_id", mediaId, "platform_id", platformId, "ecpm", ecpm, "ad_id", adId, "scenes_id", scenesId, "scenes_name", scenesName), Object.class, result);
    }

    public void adOnExposure(String mediaId, String platformId, String ecpm, String adId, String scenesId, String scenesName, Result<Object> result) {
        post("/api/center/adOnExposure", params("media_id", mediaId, "platform_id", platformId, "ecpm", ecpm, "ad_id", adId, "scenes_id", scenesId, "scenes_name", scenesName), Object.class, result);
    }
}
