/*
 * Delivers a successfully encoded photo to the page's camera callback. TakePhotoTask creates it
 * with the single-line base64 string and posts it through TaskScheduler.
 */
package e.n.f.pb.jsbridge;

import app.web.ui.jsbridge.JsCallBuilder;

/**
 * Width 480 and height 640 are the decode bounds used in TakePhotoTask, not sizes read from the
 * bitmap.
 */
public class CameraImageJsTask implements Runnable {
    public final TakePhotoTask takePhotoTask;
    public final String imageBase64;

    public CameraImageJsTask(TakePhotoTask takePhotoTask, String imageBase64) {
        this.takePhotoTask = takePhotoTask;
        this.imageBase64 = imageBase64;
    }

    @Override
    public void run() {
        JsCallBuilder callBuilder = JsCallBuilder.of(takePhotoTask.jsInterface.mWebClient.getStrategyInfo());
        // The function name is read from the shared interface when this runs, not when the task is
        // built.
        callBuilder.setFunction(takePhotoTask.jsInterface.mCameraCallBack);
        // Callback id 0 marks success here, whereas TakePhotoTask's failure replies use 199 and
        // carry no params.
        callBuilder.setCallbackId(0);
        callBuilder.setKeepAlive(true);
        callBuilder.putParam("image", imageBase64);
        callBuilder.putParam("type","jpg");
        callBuilder.putParam("width",480);
        callBuilder.putParam("height",640);
        callBuilder.dispatch();
    }
}
