/*
 * Receives WeChat SDK results without showing any UI: the incoming intent is handed to the API,
 * and the page then finishes. Only a successful auth response is passed on.
 */
package com.gxxy.bizhi.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ps.center.utils.ManifestUtils;
import ps.center.views.DataChanger.DataChangeManager;

/**
 * 微信回调页：授权登录成功时以 change 2 交出授权 code（登录弹窗 / 登录页收到后向服务器登录）。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id is read from the manifest meta-data entry WX_APP_ID.
        WXAPIFactory.createWXAPI(this, ManifestUtils.getMetaDataValue(this, "WX_APP_ID")).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Failed or cancelled auth and all other response types are dropped; the code goes out
            // under change key 2.
            DataChangeManager.get().change(2, ((SendAuth.Resp) resp).code);
        }
    }
}
