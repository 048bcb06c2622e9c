/*
 * Glide listener that shares to the WeChat timeline once the thumbnail bitmap is ready. It builds
 * a web-page message from the ShareBean's link, title and content and sets the bitmap as the
 * thumbnail. It sends the request through the WeChat manager's API. A failed load is only logged,
 * so no share takes place.
 */
package app.pay;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import com.bumptech.glide.load.engine.GlideException;

import ps.center.application.manager.WeChat;
import ps.center.business.bean.share.ShareBean;
import ps.center.utils.LogUtils;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.target.Target;

public final class WeChatTimelineShare implements RequestListener {
    public final ShareBean shareBean;
    public final WeChat wechat;

    public WeChatTimelineShare(WeChat wechat, ShareBean shareBean) {
        this.wechat = wechat;
        this.shareBean = shareBean;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The resource is cast to Bitmap, which holds only if Glide was asked for a bitmap load.
        Bitmap bmp = (Bitmap) resource;

        LogUtils.e("分享图片加载成功");

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareBean.link;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareBean.title;
        msg.description = shareBean.content;
        msg.setThumbImage(bmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timeline scene is what separates this sender from WeChatSessionShare, which posts to
        // a chat session.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        req.message = msg;
        req.transaction = String.valueOf(System.currentTimeMillis());
        wechat.getApi().sendReq(req);
        // False keeps Glide's normal handling, so the target still receives the bitmap.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        LogUtils.e("分享时加载图片失败了" + exception.getMessage());
        return false;
    }
}
