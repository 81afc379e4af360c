/*
 * Completion callback for a focus-area request made by CameraCaptureSource.setCameraFocusPosition;
 * it only logs, whatever the success flag, and does not use its stored captureSource.
 */
package camera.source.impl;

import com.tencent.qqcamerakit.capture.CameraProxy;

import app.live.api.log.Logger2;

public class AutoFocusCallback implements CameraProxy.BooleanCallback {

    public final CameraCaptureSource captureSource;

    public AutoFocusCallback(CameraCaptureSource captureSource) {
        this.captureSource = captureSource;
    }

    @Override
    public void onComplete(boolean z) {
        Logger2.i("CameraCaptureSource", "setCameraFocusPosition: onAutoFocusCallback. done.");

    }
}
