package app.pay;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import engine.ImageRequest;

import ps.center.application.manager.WeChat;
import ps.center.business.bean.share.ShareBean;
import ps.center.utils.LogUtils;

import request.ImageLoadListener;

import source.DataSource;

import target.ImageTarget;

/**
 * Same flow as WeChatSessionShare, but the webpage goes to the WeChat timeline instead of a chat.
 */
public final class WeChatTimelineShare implements ImageLoadListener {
    public final ShareBean shareBean;
    public final WeChat wechat;

    public WeChatTimelineShare(WeChat wechat, ShareBean shareBean) {
        this.wechat = wechat;
        this.shareBean = shareBean;
    }

    @Override
    public void onResourceReady(Object resource, Object model, ImageTarget target, DataSource dataSource, boolean isFirstResource) {
        // Assumes the loaded resource is a Bitmap; any other type throws ClassCastException here.
        Bitmap bmp = (Bitmap) resource;

        LogUtils.e("分享图片加载成功");

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareBean.link;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareBean.title;
        msg.description = shareBean.content;
        msg.setThumbImage(bmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timeline scene is the only difference from the session share.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        req.message = msg;
        req.transaction = String.valueOf(System.currentTimeMillis());
        wechat.getApi().sendReq(req);
    }

    @Override
    public void onLoadFailed(ImageRequest exception) {
        LogUtils.e("分享时加载图片失败了" + exception.getMessage());
    }
}
