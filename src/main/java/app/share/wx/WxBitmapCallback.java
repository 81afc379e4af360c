/*
 * Finishes a WeChat share after the http image download that WxSdkImpl.share starts. A loaded
 * bitmap goes to sendImage when hasImage is set and otherwise becomes the link thumbnail through
 * sendShare; a failed load sends a link or text share with the default thumbnail.
 */
package app.share.wx;

import android.graphics.Bitmap;

import app.bitmap.loader.BitmapLoadTask;
import app.live.api.share.ShareParams;

public class WxBitmapCallback implements BitmapLoadTask.BitmapCallback {
    public final WxSdkImpl owner;
    public final ShareParams shareInfo;

    public WxBitmapCallback(WxSdkImpl owner, ShareParams shareInfo) {
        this.owner = owner;
        this.shareInfo = shareInfo;
    }

    @Override
    public void onSuccess(Bitmap resultBitmap) {
        if (shareInfo.hasImage) {
            owner.sendImage(resultBitmap);
        } else {
            WxSdkImpl.sendBitmap(owner, resultBitmap);
        }
    }

    @Override
    public void onError(Exception e) {
        WxSdkImpl.sendBitmap(owner, null);
    }
}
