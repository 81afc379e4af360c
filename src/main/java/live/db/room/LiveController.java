/*
 * Stops a live broadcast, exposes its video config and camera preview, and reports start or error
 * codes through a LiveCallback.
 */
package live.db.room;

import app.live.api.LiveComponent;

public interface LiveController extends LiveComponent {

    void stopLive();

    VideoConfigProvider getVideoConfig();

    CameraPreview getCameraView();

    void setCallback(LiveCallback callback, boolean scale);

    interface LiveCallback {

        void onStarted();

        void onError(int err);
    }
}
