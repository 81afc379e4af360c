/*
 * Capture-thread task queued after a successful camera open. It takes the texture source's
 * SurfaceTexture, sends the current capture size and fps to the proxy, hooks frame-available
 * callbacks, starts the preview with the source as callback, and records camera state 3.
 */
package camera.source.impl;

import lib.media.camera.core.Resolution;

public class PreviewSetupTask implements Runnable {
    public final CameraCaptureSource captureSourceImpl;

    public PreviewSetupTask(CameraCaptureSource captureSource) {
        this.captureSourceImpl = captureSource;
    }

    @Override
    public void run() {
        // 将SurfaceProvider提供的SurfaceTexture设置给CameraSDK
        this.captureSourceImpl.surfaceTexture = this.captureSourceImpl.surfaceProvider.getSurfaceTexture();
        // With no texture yet, no preview starts and camera state stays at the value set when the
        // camera opened.
        if (this.captureSourceImpl.surfaceTexture == null) {
            return;
        }
        // 设置预览分辨率
        this.captureSourceImpl.cameraProxy.setPictureSize(
                new Resolution(this.captureSourceImpl.captureWidth, this.captureSourceImpl.captureHeight),
                this.captureSourceImpl.captureFps);
        this.captureSourceImpl.surfaceTexture.setOnFrameAvailableListener(new FrameAvailableListener(this));
        // 开始预览；
        this.captureSourceImpl.cameraProxy.startPreview(this.captureSourceImpl.surfaceTexture,
                this.captureSourceImpl);
        captureSourceImpl.cameraState.setState(3);
    }
}
