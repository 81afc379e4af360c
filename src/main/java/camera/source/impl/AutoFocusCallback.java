package camera.source.impl;

import com.tencent.qqcamerakit.capture.CameraProxy;

import app.live.api.log.Logger2;

public class AutoFocusCallback implements CameraProxy.a_2 {

    public final CameraCaptureSource captureSource;

    public AutoFocusCallback(CameraCaptureSource captureSource) {
        this.captureSource = captureSource;
    }

    /**
     * Only logs completion; the result flag is ignored.
     */
    @Override
    public void a(boolean z) {
        Logger2.i("CameraCaptureSource", "setCameraFocusPosition: onAutoFocusCallback. done.");

    }
}
