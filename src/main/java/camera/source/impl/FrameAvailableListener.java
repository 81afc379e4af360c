/*
 * Forwards the preview SurfaceTexture's frame-available callback to
 * CameraCaptureSource.onFrameReady, reaching the source through the PreviewSetupTask that created
 * it, so each new frame is latched and possibly delivered.
 */
package camera.source.impl;

import android.graphics.SurfaceTexture;
import android.os.Build;

import androidx.annotation.RequiresApi;

public class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final PreviewSetupTask captureSource;

    public FrameAvailableListener(PreviewSetupTask captureSource) {
        this.captureSource = captureSource;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        captureSource.captureSourceImpl.onFrameReady();
    }
}
