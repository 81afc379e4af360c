/*
 * Adds rotation for buffer frames. renderBufferFrame records the frame's rotation and timestamp
 * before rendering, and applyUniforms uploads the matching 2x2 matrix.
 */
package app.video.preprocess.filter;

import android.opengl.GLES20;

import com.tencent.rtcengine.api.video.data.RTCBufferFrame;
import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;

public abstract class RotatedFilter extends FrameFilter {
    public RTCProcessorFrame renderBufferFrame(RTCBufferFrame frame) {
        // Rotations of 90 and 270 degrees swap the output width and height.
        rotated = (frame.getRotation() == 1) || (frame.getRotation() == 3);
        // Copied so that the frame renderFrame returns carries the source frame's timestamp.
        timestamp = frame.getTimestamp();
        rotationMatrix = getRotationMatrix(frame.getRotation());
        return renderFrame(frame);
    }

    @Override
    public void applyUniforms() {
        // Not transposed. The location comes from the subclass init, because the base init never
        // sets it.
        GLES20.glUniformMatrix2fv(rotateMatrixLocation, 1, false, rotationMatrix, 0);
    }
}
