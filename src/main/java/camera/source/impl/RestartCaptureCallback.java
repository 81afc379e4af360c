/*
 * Stop-completion step of a camera switch: once stopInternal has closed the camera, it calls
 * startCapture with the flipped id that SwitchCameraTask computed.
 */
package camera.source.impl;

public class RestartCaptureCallback implements SuccessListener {
    public final SwitchCameraTask switchCameraTask;
    public final int targetCameraId;

    public RestartCaptureCallback(SwitchCameraTask switchCameraTask, int targetCameraId) {
        this.switchCameraTask = switchCameraTask;
        this.targetCameraId = targetCameraId;
    }

    @Override
    public void onSuccess() {
        // 在相机释放完资源后，再开始采集
        switchCameraTask.captureSource.startCapture(targetCameraId);
    }
}
