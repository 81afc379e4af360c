/*
 * Runs after a plain stopCapture succeeds and posts camera event 2 with error 0 to the event
 * listener.
 */
package camera.source.impl;

public class StopSuccessCallback implements SuccessListener {
    public final CameraCaptureSource captureSource;

    public StopSuccessCallback(CameraCaptureSource captureSource) {
        this.captureSource = captureSource;
    }

    @Override
    public void onSuccess() {
        captureSource.notifyCameraEvent(2, 0);
    }
}
