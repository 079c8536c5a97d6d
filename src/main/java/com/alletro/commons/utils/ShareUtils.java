package com.alletro.commons.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.alletro.commons.CommonAppConfig;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page or a picture to a WeChat chat ("Friend") or to Moments ("Circle") through
 * the WeChat open SDK. WeChat answers in WXEntryActivity. Without the WeChat app a toast says
 * so and nothing is sent. The bitmaps passed in stay the caller's (they are neither kept nor
 * recycled).
 */
public class ShareUtils {

    /** Longest side of a thumbnail, in pixels (WeChat limits thumbnails to 32 KB). */
    private static final int THUMB_SIZE = 120;

    public static void shareWxWebFriend(Activity activity, String url, String title, String description, Bitmap thumb) {
        shareWeb(activity, url, title, description, thumb, SendMessageToWX.Req.WXSceneSession);
    }

    public static void shareWxWebCircle(Activity activity, String url, String title, String description, Bitmap thumb) {
        shareWeb(activity, url, title, description, thumb, SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void shareWxImageFriend(Activity activity, Bitmap image) {
        shareImage(activity, image, SendMessageToWX.Req.WXSceneSession);
    }

    public static void shareWxImageCircle(Activity activity, Bitmap image) {
        shareImage(activity, image, SendMessageToWX.Req.WXSceneTimeline);
    }

    private static void shareWeb(Activity activity, String url, String title, String description, Bitmap thumb, int scene) {
        IWXAPI api = createApi(activity);
        if (api == null) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        if (thumb != null && !thumb.isRecycled()) {
            message.setThumbImage(scaleThumb(thumb));
        }
        send(api, message, "webpage", scene);
    }

    private static void shareImage(Activity activity, Bitmap image, int scene) {
        if (image == null || image.isRecycled()) {
            ToastUtil.show("分享的图片不存在");
            return;
        }
        IWXAPI api = createApi(activity);
        if (api == null) {
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(image));
        message.setThumbImage(scaleThumb(image));
        send(api, message, "img", scene);
    }

    /**
     * The registered API, or null (after a toast) when WeChat is not installed.
     */
    private static IWXAPI createApi(Activity activity) {
        String appId = CommonAppConfig.getInstance().getWxAppKey();
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        if (!api.isWXAppInstalled()) {
            ToastUtil.show("您还未安装微信客户端");
            return null;
        }
        api.registerApp(appId);
        return api;
    }

    private static void send(IWXAPI api, WXMediaMessage message, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    private static Bitmap scaleThumb(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= THUMB_SIZE && height <= THUMB_SIZE) {
            return bitmap;
        }
        float scale = (float) THUMB_SIZE / Math.max(width, height);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
    }
}
