/*
 * Stores each orientation reading in CameraCaptureSource.deviceOrientation, which
 * setCameraFocusPosition passes to the camera proxy when mapping a tap to a focus area.
 */
package camera.source.impl;

import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationListener extends OrientationEventListener {
    public final CameraCaptureSource captureSource;

    public OrientationListener(CameraCaptureSource captureSource, Context context) {
        super(context);
        this.captureSource = captureSource;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        captureSource.deviceOrientation = orientation;
    }
}
