package capture.core.transform;

import android.graphics.Matrix;

/**
 * Maps the capture view onto the frame: a view point goes to frame pixels measured from the centre
 * of the part of the frame that the view shows; the front camera (id 1) is mirrored.
 */
public class MatrixCalculator {

    public Matrix calculateMatrix(int frameWidth, int frameHeight, int viewWidth, int viewHeight, int cameraId) {
        Matrix matrix = new Matrix();
        matrix.setTranslate(-viewWidth / 2f, -viewHeight / 2f);
        matrix.postScale((float) frameWidth / viewWidth, (float) frameHeight / viewHeight);
        if (cameraId == 1) {
            matrix.postScale(-1f, 1f);
        }
        return matrix;
    }
}
