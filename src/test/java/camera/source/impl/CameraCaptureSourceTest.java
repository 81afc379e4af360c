/*
 * Runs CameraCaptureSource against Robolectric's ShadowCamera with a fake texture. It starts
 * capture, switches camera, and checks the reported events and the final camera state. Work is
 * posted to the source's capture thread and events go to a main-thread handler, so each looper is
 * drained in turn before the asserts.
 */
package camera.source.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.tencent.rtcengine.api.videoprocess.IEGLContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import java.util.ArrayList;
import java.util.List;

import render.gl.SurfaceReadyListener;
import render.gl.TextureSource;

@RunWith(RobolectricTestRunner.class)
public class CameraCaptureSourceTest {

    /** The engine's texture: each release hands the surface over again at once. */
    static class FakeTexture implements TextureSource {
        SurfaceReadyListener listener;
        /**
         * Uses texture name 1, matching getTextureId.
         */
        final SurfaceTexture surface = new SurfaceTexture(1);

        public int getTextureId() { return 1; }
        public IEGLContextWrapper getContextWrapper() { return null; }
        public void updateTexImage() { }
        public void setSurfaceReadyListener(SurfaceReadyListener l) { listener = l; }
        public SurfaceTexture getSurfaceTexture() { return surface; }
        public void release() { listener.onSurfaceReady(); }
    }

    /**
     * Registers a shadow camera with the given index and facing, so Camera calls under Robolectric
     * can find it.
     */
    static void addCamera(int index, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(index, info);
    }

    /** Switching reopens the other camera and reports the switch (event 3) after the first open (event 1). */
    @Test
    public void switchCameraReopensTheOtherCamera() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        List<String> events = new ArrayList<>();
        CameraCaptureSource source = new CameraCaptureSource();
        source.initSource(RuntimeEnvironment::getApplication);
        source.setEventHandler(new Handler(Looper.getMainLooper()));
        // Records each callback as event/error so the whole sequence can be checked as one string.
        source.setCameraEventListener((event, error) -> events.add(event + "/" + error));
        source.setSurfaceProvider(new FakeTexture());

        source.startCapture(1);
        // Opening the camera happens on the capture thread; idling its looper runs that work now.
        shadowOf(source.captureThread.getLooper()).idle();
        source.switchCamera();
        shadowOf(source.captureThread.getLooper()).idle();
        // Event callbacks go through the handler set above, so they reach the list only once the
        // main looper is drained.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[1/0, 3/0]", events.toString());
        // These assertions pin the camera id, the mirror flag and the state code reached after the
        // switch.
        assertEquals(2, source.getCameraId());
        assertFalse(source.isMirror());
        assertEquals(3, source.cameraState.getState());
    }
}
