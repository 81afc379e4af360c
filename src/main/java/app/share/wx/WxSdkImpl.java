/*
 * Implements WeChat sharing and the hand-off of WeChat login codes through the WeChat open SDK.
 * onCreate must run first: it creates and registers api and registers two receivers, one for share
 * results and one for login codes. share() stores the type, params and listener in fields, picks
 * an image source, and ends either in sendImage, which posts a full image, or in sendShare, which
 * posts text, a web page or music with a thumbnail. Results come back as broadcasts and go to the
 * stored listener, so a newer share decides which listener hears them.
 */
package app.share.wx;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.falco.base.libapi.wxsdk.WxShareType;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.bitmap.loader.BitmapLoadTask;
import app.live.api.share.ShareCallback;
import app.live.api.share.ShareContent2;
import app.live.api.share.ShareLink;
import app.live.api.share.ShareParams;
import app.live.api.share.ShareResultListener;
import app.live.api.share.ShareService;
import app.res4.DrawableRes2;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 微信登录分享.
 */
public class WxSdkImpl implements ShareService {
    /**
     * Used for resources and for registering receivers; onDestroy unregisters through this same
     * context.
     */
    public Context context;
    public IWXAPI api;
    public final WxAppIdProvider appIdProvider;
    /**
     * Must be set before a login-code broadcast arrives, since WxLoginReceiver calls it directly.
     */
    public ShareCallback loginCallback;
    /**
     * shareInfo, shareType and shareCallback are set by each share() call and read later by
     * sendShare, buildMessage and the receivers, so overlapping shares overwrite each other's
     * state.
     */
    public ShareParams shareInfo;
    public WxShareType shareType;
    public ShareResultListener shareCallback;
    public WxCallbackReceiver callbackReceiver;
    public WxLoginReceiver loginReceiver;
    public final long epochOffset = 2332800000L;

    public WxSdkImpl(WxAppIdProvider appIdProvider) {
        this.appIdProvider = appIdProvider;
        // Publishes the id statically; onCreate asks the provider again.
        WxAppIdHolder.appId = appIdProvider.getAppId();
    }

    public static ShareCallback getLoginCallback(WxSdkImpl instance) {
        return instance.loginCallback;
    }

    public static void sendBitmap(WxSdkImpl instance, Bitmap resultBitmap) {
        instance.sendShare(resultBitmap);
    }

    public static WxShareType getShareType(WxSdkImpl instance) {
        return instance.shareType;
    }

    public static ShareResultListener getShareCallback(WxSdkImpl instance) {
        return instance.shareCallback;
    }

    public static IWXAPI getApi(WxSdkImpl instance) {
        return instance.api;
    }

    @Override
    public void onCreate(Context context) {
        this.context = context;
        // api is built from the application context rather than the given context.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appIdProvider.getAppId());
        api.registerApp(appIdProvider.getAppId());
        registerReceivers();
    }

    @Override
    public void onDestroy() {
        // Throwable is swallowed so that unregistering a receiver that is not registered cannot
        // escape onDestroy.
        try {
            if (callbackReceiver != null) {
                context.unregisterReceiver(callbackReceiver);
            }
            if (loginReceiver != null) {
                context.unregisterReceiver(loginReceiver);
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    public boolean isWxInstalled() {
        // Valid only after onCreate, because api is created there.
        return api.isWXAppInstalled();
    }

    // 压缩图片到微信分享缩略图大小,150*150
    public Bitmap scaleThumb(Bitmap bmp) {
        float width = bmp.getWidth();
        float height = bmp.getHeight();
        float maxSize = 150;
        float widthScale = maxSize / width;
        float heightScale = maxSize / height;
        // The smaller scale makes both sides fit in 150 while the aspect ratio stays the same: a
        // 300x600 bitmap gives scales 0.5 and 0.25, so 0.25 and a 75x150 result. Smaller images
        // are scaled up, so a 100x50 bitmap becomes 150x75.
        float scale = Math.min(widthScale, heightScale);
        return Bitmap.createScaledBitmap(bmp, (int) (width * scale), (int) (height * scale), false);
    }

    public final void sendShare(Bitmap resultBitmap) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // The transaction prefix uses the same extraData test that buildMessage uses to choose a
        // music object.
        if (!TextUtils.isEmpty(shareInfo.extraData)) {
            req.transaction = buildTransaction("music");
        } else {
            req.transaction = buildTransaction("");
        }

        req.message = buildMessage(resultBitmap);

        // Share types other than FRIEND and PYQ leave scene at the request's default.
        if (shareType == WxShareType.FRIEND) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (shareType == WxShareType.PYQ) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        // When WeChat accepts the request, the receivers are registered again; registerReceivers
        // creates only those whose field is still null.
        if (api.sendReq(req)) {
            registerReceivers();
        }
    }

    public void sendImage(Bitmap bitmap) {

        // A null bitmap reports -2 "fail" to shareCallback without contacting WeChat.
        if (bitmap == null) {
            shareCallback.onShareResult(shareType, -2, "fail");
            return;
        }

        if (api.isWXAppInstalled()) {
            WXMediaMessage msg = new WXMediaMessage();
            WXImageObject imgObj = new WXImageObject(bitmap);
            msg.mediaObject = imgObj;

            int oldWidth = bitmap.getWidth();
            int oldHeight = bitmap.getHeight();

            //这里把bitmap缩到250*250像素以下作为缩略图
            while (250 * 250 < oldWidth * oldHeight) {
                // Halving both sides quarters the area on each pass: 1000x800 (800000) becomes
                // 500x400 (200000), then 250x200 (50000), which is under 62500, so the loop stops.
                oldWidth /= 2;
                oldHeight /= 2;
            }

            Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, oldWidth, oldHeight, true);

            try {
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                // If compression throws, the exception is ignored and the message goes out without
                // thumbData.
                thumbBitmap.compress(Bitmap.CompressFormat.JPEG, 85, os);//压缩质量85%
                msg.thumbData = os.toByteArray();
                os.close();
            } catch (Exception ignore) {

            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("image");
            req.message = msg;

            if (shareType == WxShareType.FRIEND) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else if (shareType == WxShareType.PYQ) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            api.sendReq(req);
        } else {
            // When WeChat is missing, the result is -1 with an empty message and nothing is sent.
            shareCallback.onShareResult(shareType, -1, "");
        }
    }

    @Override
    public void share(Activity activity, WxShareType shareType, ShareParams params, ShareResultListener
            callback) {
        // State is stored first because every path below finishes later, in sendShare, sendImage
        // or the receivers, all of which read these fields.
        shareCallback = callback;
        this.shareType = shareType;
        shareInfo = params;
        if (api.isWXAppInstalled()) {
            //直接有图数据，可直接分享
            if (params.hasImage && params.imageData != null) {
                //默认原始图片
                Bitmap originalBitmap = null;
                try {
                    originalBitmap = BitmapFactory.decodeByteArray(params.imageData, 0, params.imageData
                            .length);
                } catch (Exception ignore) {
                    sendShare(null);//分享默认图片
                }

                // Raw image bytes take priority over every other source; bytes that do not decode
                // fall back to a link or text share with the default thumbnail.
                if (originalBitmap != null) {
                    sendImage(originalBitmap);
                } else {
                    sendShare(null);//分享默认图片
                }
                return;
            }

            // Next source is imageUrl: URLs starting with "http" load asynchronously through
            // WxBitmapCallback, and anything else is treated as a local file path and loaded
            // synchronously.
            String url = params.imageUrl;
            if (!TextUtils.isEmpty(url)) {
                if (url.startsWith("http")) {
                    //如果是http协议的链接，就开启异步请求
                    BitmapLoadTask loadTask = new BitmapLoadTask(url, new WxBitmapCallback(this, params));
                    loadTask.execute();
                } else {
                    if (params.hasImage) {
                        // loadBitmap returns null for an existing file that does not decode, and
                        // sendImage then reports -2.
                        sendImage(loadBitmap(url));
                    } else {
                        sendShare(loadBitmap(url));
                    }
                }
                return;
            }

            // imageWidth is passed to getDrawable as a drawable resource id. Only a BitmapDrawable
            // can be used; any other drawable fails the cast, and that or a failed lookup falls
            // back to the default thumbnail.
            if (params.imageWidth != 0) {
                BitmapDrawable bmpDraw = null;
                try {
                    bmpDraw = (BitmapDrawable) context.getResources().getDrawable(params.imageWidth);
                } catch (Exception ignore) {
                }
                if (bmpDraw != null) {
                    sendShare(bmpDraw.getBitmap());
                } else {
                    sendShare(null);
                }
                return;
            }
            //默认
            sendShare(null);
        } else {
            // When WeChat is not installed, the listener, if given, gets -1 with an empty message
            // and nothing is sent.
            if (callback != null) {
                callback.onShareResult(shareType, -1, "");
            }
        }
    }

    /**
     * Returns the decoded file when the path exists, and the default head image when it does not
     * exist or decoding runs out of memory; a file that exists but does not decode yields null.
     */
    public final Bitmap loadBitmap(String url) {

        File file = new File(url);
        if (file.exists()) {
            try {
                return BitmapFactory.decodeFile(url);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        return BitmapFactory.decodeResource(context.getResources(), DrawableRes2.ilive_default_head_img);
    }

    /**
     * Turns a "falco.login.wx.code" broadcast into a ShareLink whose url holds the code string and
     * hands it to loginCallback.
     */
    private class WxLoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("WxSdkImpl", "receive code");
            if ("falco.login.wx.code".equals(intent.getAction())) {
                String code = intent.getStringExtra("code");
                ShareLink linkData = new ShareLink();
                linkData.url = code;
                getLoginCallback(WxSdkImpl.this).onResult(linkData);
            }
        }
    }

    /**
     * Each receiver is created and registered only while its field is null, so the repeated calls
     * from onCreate and sendShare register each receiver once.
     */
    public final void registerReceivers() {
        if (callbackReceiver == null) {
            callbackReceiver = new WxCallbackReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.tencent.huayang.share.action.WEIXIN_CALLBACK");
            registerNotExported(callbackReceiver, intentFilter);
        }

        if (loginReceiver == null) {
            loginReceiver = new WxLoginReceiver();
            IntentFilter loginFilter = new IntentFilter();
            loginFilter.addAction("falco.login.wx.code");
            registerNotExported(loginReceiver, loginFilter);
        }
    }

    /** Registers a receiver that only the app's own broadcasts reach, where the platform can say so. */
    private void registerNotExported(BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED exists only from API 33, so older versions register without the
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Receives WeChat share results either as a plain errCode extra or as a raw WeChat response
     * intent, and reports both through notifyShareResult with the share type and listener stored
     * on the owner.
     */
    class WxCallbackReceiver extends BroadcastReceiver {
        final WxSdkImpl owner = WxSdkImpl.this;

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.tencent.huayang.share.action.WEIXIN_CALLBACK".equals(intent.getAction())) {
                // Intents without "weixin_result" are ignored, and the message reported on this
                // path is always empty.
                if (intent.hasExtra("weixin_result")) {
                    int errCode = intent.getIntExtra("weixin_result", -2);
                    notifyShareResult(getShareType(WxSdkImpl.this), getShareCallback(WxSdkImpl.this), errCode, "");
                }
            } else if ("com.tencent.mobileqq.action.ACTION_WECHAT_RESPONSE".equals(intent.getAction())) {
                getApi(WxSdkImpl.this).handleIntent(intent, new WxRespHandler(this));
            }
        }

        /**
         * A null listener drops the result silently.
         */
        public final void notifyShareResult(WxShareType shareType, ShareResultListener callback, int errCode, String errMsg) {

            if (callback != null) {
                callback.onShareResult(shareType, errCode, errMsg);
            }
        }
    }

    /**
     * Without targetUrl the message is plain text taken from description and has no thumbnail.
     * With a URL, a non-empty extraData makes a music object (extraData as the data URL, targetUrl
     * as the music page), and otherwise a web page. The thumbnail is the given bitmap or the
     * default head image, fitted to 150 by scaleThumb.
     */
    public final WXMediaMessage buildMessage(Bitmap resultBitmap) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = shareInfo.title;
        msg.description = shareInfo.description;

        if (TextUtils.isEmpty(shareInfo.targetUrl)) {//无链接，直接分享文本
            WXTextObject textObject = new WXTextObject(shareInfo.description);
            msg.mediaObject = textObject;
        } else {
            if (!TextUtils.isEmpty(shareInfo.extraData)) {
                WXMusicObject musicObj = new WXMusicObject();
                musicObj.musicDataUrl = shareInfo.extraData;
                musicObj.musicUrl = shareInfo.targetUrl;
                msg.mediaObject = musicObj;
            } else {
                WXWebpageObject webpageObject = new WXWebpageObject(shareInfo.targetUrl);
                msg.mediaObject = webpageObject;
            }

            if (resultBitmap != null) {
                msg.setThumbImage(scaleThumb(resultBitmap));
            } else {
                Bitmap defaultBitmap = BitmapFactory.decodeResource(context.getResources(), DrawableRes2.ilive_default_head_img);
                // The default image may fail to decode, and then the message is sent without a
                // thumbnail.
                if (defaultBitmap != null) {
                    msg.setThumbImage(scaleThumb(defaultBitmap));
                }
            }
        }
        return msg;
    }

    /**
     * Builds the id from the current time: an empty prefix gives "ilivesdk_" plus milliseconds,
     * and "image" gives "ilivesdk_image_" plus milliseconds. Two calls with the same prefix in the
     * same millisecond produce equal ids.
     */
    public static String buildTransaction(String prefix) {
        if (TextUtils.isEmpty(prefix)) {
            return "ilivesdk_" + String.valueOf(System.currentTimeMillis());
        }
        return "ilivesdk_" + prefix + "_" + System.currentTimeMillis();
    }

    @Override
    public void share(Activity activity, WxShareType type, ShareContent2 content, ShareResultListener listener) {

    }
}
