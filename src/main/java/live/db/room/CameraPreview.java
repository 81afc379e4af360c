/*
 * Declares the camera preview contract: start, pause, resume and stop the preview; place it in a
 * container and rect; apply a VideoProfile; and switch flash, mirroring and the camera.
 */
package live.db.room;

import android.graphics.Rect;
import android.view.ViewGroup;

public interface CameraPreview {

    void pausePreview();

    void resumePreview();

    void stopPreview();

    void startPreview();

    void setPreviewContainer(ViewGroup container);

    ViewGroup getPreviewContainer();

    void setPreviewRect(Rect rect);

    int calcPreviewScale(Rect rect);

    void setVideoProfile(VideoProfile profile);

    void setFlashEnabled(boolean enable);

    int getCameraId();

    void setMirror(boolean enable);

    int switchCamera();
}
