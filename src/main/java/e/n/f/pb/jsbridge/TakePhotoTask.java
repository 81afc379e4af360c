/*
 * Runnable that decodes the photo at the media interface's take-photo path, with 480 and 640 as
 * the size arguments, and base64-encodes it. A non-empty string has its newlines removed and goes
 * to a CameraImageJsTask posted through TaskScheduler. A failed decode or an empty encoding
 * instead sends the camera callback function a call with callback id 199 and no parameters.
 */
package e.n.f.pb.jsbridge;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.ilivesdk.webcomponent.js.MediaJavascriptInterface;

import app.common.ImageSizeUtils;
import app.common.TaskScheduler;
import app.web.ui.jsbridge.JsCallBuilder;

public class TakePhotoTask implements Runnable {
    public final MediaJavascriptInterface jsInterface;

    public TakePhotoTask(MediaJavascriptInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void run() {
        Bitmap bitmap = ImageSizeUtils.decodeBitmap(jsInterface.mTakePhotoPath,480,640);
        if (bitmap == null) {
            JsCallBuilder callBuilder = JsCallBuilder.of(jsInterface.mWebClient.getStrategyInfo());
            callBuilder.setFunction(jsInterface.mCameraCallBack);
            callBuilder.setCallbackId(199);
            callBuilder.setKeepAlive(true);
            callBuilder.dispatch();
        } else {
            String imgBase64 = ImageSizeUtils.encodeBitmap(bitmap);
            if (!TextUtils.isEmpty(imgBase64)) {
                // Removing the line breaks leaves the base64 text on a single line.
                imgBase64 = imgBase64.replaceAll("\n", "");
                TaskScheduler.post(new CameraImageJsTask(this, imgBase64));
            } else {
                JsCallBuilder callBuilder = JsCallBuilder.of(jsInterface.mWebClient.getStrategyInfo());
                callBuilder.setFunction(jsInterface.mCameraCallBack);
                callBuilder.setCallbackId(199);
                callBuilder.setKeepAlive(true);
                callBuilder.dispatch();
            }
        }
    }
}
