/*
 * Creates the TRTC engine's video sources. Each requested interface maps to one implementation,
 * with screen capture served by CustomVideoSource. Any other class is logged and answered with
 * null.
 */
package app.rtc.engine.core.trtc.video;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.video.IRTCVideoSourceFactory;
import com.tencent.rtcengine.api.video.videosource.IRTCCameraCaptureSource;
import com.tencent.rtcengine.api.video.videosource.IRTCCustomBufferSource;
import com.tencent.rtcengine.api.video.videosource.IRTCCustomTextureSource;
import com.tencent.rtcengine.api.video.videosource.IRTCScreenCaptureSource;
import com.tencent.rtcengine.api.video.videosource.IVideoBaseSource;

import app.live.util.Logger2;
import app.rtc.engine.core.trtc.video.source.custom.CustomVideoSource;
import camera.source.impl.CameraCaptureSource;
import e.n.v.a.a.h.b.source.CustomBufferSource;
import e.n.v.a.a.h.b.source.CustomTextureSource;

/**
 * Process-wide singleton that makes the TRTC engine's video sources by the requested interface.
 */
public class VideoSourceFactory implements IRTCVideoSourceFactory {

    /**
     * Created eagerly when the class loads; getInstance always returns this same object.
     */
    public static final VideoSourceFactory INSTANCE = new VideoSourceFactory();

    public static VideoSourceFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public <T extends IVideoBaseSource> T createVideoSource(@NonNull Class<T> clazz) {
        Logger2.info("RTCVideoSourceFactory", "create RTC video source, class name:" + clazz.getSimpleName());
        // Matching uses equals on the exact interface, so a subtype or an implementation class
        // passed in falls through to the null branch.
        if (clazz.equals(IRTCCustomBufferSource.class)) {
            return (T) new CustomBufferSource();
        } else if (clazz.equals(IRTCCustomTextureSource.class)) {
            return (T) new CustomTextureSource();
        } else if (clazz.equals(IRTCCameraCaptureSource.class)) {
            return (T) new CameraCaptureSource();
        } else if (clazz.equals(IRTCScreenCaptureSource.class)) {
            return (T) new CustomVideoSource();
        } else {
            Logger2.error("RTCVideoSourceFactory", "not support video source.");
            // Callers get null rather than an exception for an unknown interface and must check
            // for it.
            return null;
        }
    }
}
