/*
 * Under Robolectric, initializes the engine from RTCEngineManager, hands it to PreviewService and
 * starts the preview, then reads the camera source the engine now holds. AppContext must get the
 * application first, and the main looper must be drained before the engine is inspected.
 */
package app.trtc.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.RTCEngineManager;
import com.tencent.rtcengine.api.RTCEngineParams;
import com.tencent.rtcengine.api.video.videosource.IRTCCameraCaptureSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.core.AppContext;

@RunWith(RobolectricTestRunner.class)
public class PreviewServiceTest {

    // The prepare page's startPreview opens the camera: the engine gets a camera source, started
    // on camera 1.
    @Test
    public void startPreviewOpensCamera() {
        Application app = RuntimeEnvironment.getApplication();
        // Set before the engine and the service are built, so any code that reads AppContext sees
        // this application.
        AppContext.setApplication(app);
        IRTCEngine engine = RTCEngineManager.getRTCEngineInstance();
        engine.initEngine(new RTCEngineParams.Builder().setSdkAppID(1).setEngineType(1).build());
        PreviewService preview = new PreviewService(app);
        preview.setEngine(engine);

        preview.startPreview();
        // startPreview's work may be posted to the main thread; running the queued tasks lets it
        // reach the engine before the asserts.
        ShadowLooper.idleMainLooper();

        // A null here means no camera source was installed on the engine.
        IRTCCameraCaptureSource camera = engine.getVideoSourceCtrl().getCurrentVideoSource(IRTCCameraCaptureSource.class);
        assertNotNull(camera);
        assertEquals(1, camera.getCameraId());
    }
}
