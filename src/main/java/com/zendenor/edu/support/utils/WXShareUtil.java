/*
 * Each public method builds a WXMediaMessage for one content type and passes it, with a scene
 * constant, to send. send wraps the message in a SendMessageToWX request and hands it to a freshly
 * created IWXAPI. Session scenes go to a single chat and timeline scenes to the timeline; files
 * and text can only be sent to a chat.
 */
package com.zendenor.edu.support.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares links, images, files and text to a WeChat chat or to the WeChat timeline.
 */
public class WXShareUtil {

    /**
     * App ID used both to create the API object and to register the app before every request.
     */
    public static final String appId = "YOUR_WX_APP_ID";

    /**
     * Thumbnails are scaled to exactly 120x120 pixels whatever the source aspect ratio, so
     * non-square images are stretched.
     */
    private static final int THUMB_SIZE = 120;

    public static void shareWeb(Context context, String url, String title, String description, Bitmap thumb) {
        send(context, webMessage(url, title, description, thumb), SendMessageToWX.Req.WXSceneSession);
    }

    public static void shareWebTimeLine(Context context, String url, String title, String description, Bitmap thumb) {
        send(context, webMessage(url, title, description, thumb), SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void shareImage(Context context, Bitmap bitmap) {
        send(context, imageMessage(bitmap), SendMessageToWX.Req.WXSceneSession);
    }

    public static void shareImageTimeline(Context context, Bitmap bitmap) {
        send(context, imageMessage(bitmap), SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void shareFileToWeiXin(Context context, String path, String fileName) {
        // The file object gets the local path, while the title shown to the receiver is fileName,
        // which need not match the path's last segment.
        WXMediaMessage message = new WXMediaMessage(new WXFileObject(path));
        message.title = fileName;
        send(context, message, SendMessageToWX.Req.WXSceneSession);
    }

    public static void shareText(Context context, String text) {
        WXMediaMessage message = new WXMediaMessage(new WXTextObject(text));
        message.description = text;
        send(context, message, SendMessageToWX.Req.WXSceneSession);
    }

    private static WXMediaMessage webMessage(String url, String title, String description, Bitmap thumb) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = description;
        if (thumb != null) {
            // Scaling uses filtering for a smoother downscale; the caller's thumb bitmap itself is
            // left unchanged.
            message.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        return message;
    }

    private static WXMediaMessage imageMessage(Bitmap bitmap) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        message.setThumbImage(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
        return message;
    }

    /**
     * Without WeChat installed the request is refused and the user is told so.
     */
    private static void send(Context context, WXMediaMessage message, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction tag, giving each
        // share its own value.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        // A new API object is created and registered on every share; nothing is kept between
        // calls.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        if (!api.sendReq(req)) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
        }
    }
}
