/*
 * Checks that the video preprocess step runs a camera frame through the manager's renderer once it
 * is bound to an effect manager and given a GL context. It returns a frame that carries the
 * renderer's output texture.
 */
package app.db.effect;

import static org.junit.Assert.assertEquals;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.effect.light.BeautyRenderer;
import app.live.api.config.ConfigService;
import app.live.sdk.registry.builder.session.LiveAppSession;
import app.session.AppSession;
import effect.api.RoomContext;
import effect.manager.EffectManager;

@RunWith(RobolectricTestRunner.class)
public class EffectPreprocessTest {

    // The preview's effect step hands the camera texture and size to the effect engine and passes
    // the engine's output texture on with the frame's size and time.
    @Test
    public void cameraFrameGoesThroughEffectEngine() {
        EffectManager effects = new EffectManager();
        // Only the account session is filled in, and the test's frame still passes with the
        // downloader and room status left null.
        effects.setRoomProvider(new RoomContext() {
            public AppSession getAccountInfo() { return new LiveAppSession(); }
            public ConfigService getDownloader() { return null; }
            public RoomStatusInterface getRoomStatus() { return null; }
        });
        EffectPreprocess step = new EffectPreprocess();
        step.bindServices(effects);
        step.onGLContextCreated(null);

        RTCProcessorFrame out = step.onProcessVideoFrame(new RTCProcessorFrame.Builder()
                .setSize(720, 1280).setTextureId(7).setTimestamp(33).build());

        // The processor is cast to BeautyRenderer so the test can read what its renderer received:
        // input texture 7 and width 720.
        BeautyRenderer engine = (BeautyRenderer) effects.getProcessor();
        assertEquals(7, engine.renderer.textureIds[0]);
        assertEquals(720, engine.renderer.previewWidth);
        // The returned texture id is compared with getOutputCount(), while height 1280 and
        // timestamp 33 carry over from the input frame.
        assertEquals(engine.renderer.getOutputCount(), out.getTextureId());
        assertEquals(1280, out.getHeight());
        assertEquals(33, out.getTimestamp());
    }
}
