/*
 * Capture-thread task that registers the source as the camera proxy's callback and then opens the
 * camera in cameraId, holding the lock on the CameraCaptureSource class; its field surfaceProvider
 * holds that source.
 */
package camera.source.impl;

public class OpenCameraTask implements Runnable {
    public final CameraCaptureSource surfaceProvider;

    public OpenCameraTask(CameraCaptureSource surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    @Override
    public void run() {
        synchronized (CameraCaptureSource.class) {
            // 注册相机事件回调；
            surfaceProvider.cameraProxy.setPreviewCallback(surfaceProvider);
            // 打开相机；
            surfaceProvider.cameraProxy.openCamera(surfaceProvider.cameraId);
        }
    }
}
