/*
 * Capture-thread task that swaps between camera ids 1 and 2 by stopping the current camera and
 * restarting on the other from the stop callback.
 */
package camera.source.impl;

import app.live.api.log.Logger2;

public class SwitchCameraTask implements Runnable {
    public final CameraCaptureSource captureSource;

    public SwitchCameraTask(CameraCaptureSource captureSource) {
        this.captureSource = captureSource;
    }

    @Override
    public void run() {
        if (!captureSource.stateChecker.checkOperation(3)) {
            Logger2.i("CameraCaptureSource", "switchCamera: state invalid to switch,current state is: " + captureSource.cameraState.getState());
            return;
        }
        // Only one switch at a time: switching stays true until onEvent handles the next event-1
        // open result.
        if (captureSource.switching) {
            Logger2.i("CameraCaptureSource", "switchCamera: already switching,can not switch again");
            return;
        }
        int targetCameraId = captureSource.flipCameraId(captureSource.cameraId);
        Logger2.d("CameraCaptureSource", "switchCamera: current cameraid: " + captureSource.cameraId + ", target cameraid: " + targetCameraId);
        // Set before stopping, so stopInternal keeps the chosen capture size instead of restoring
        // the 1280x720 default.
        captureSource.switching = true;
        Logger2.d("CameraCaptureSource", "switchCamera. invoke internalStopCapture and startCapture...");
        captureSource.stopInternal(new RestartCaptureCallback(this, targetCameraId));
    }
}
