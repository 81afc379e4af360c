/*
 * Creates video source objects on request: createVideoSource compares the requested interface
 * against four supported ones and returns a new implementation for the match. One eagerly built
 * instance is shared through INSTANCE and getInstance.
 */
package e.n.v.a.c.source;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.video.IRTMPVideoSourceFactory;
import com.tencent.rtcengine.api.video.videosource.IRTMPCameraCaptureSource;
import com.tencent.rtcengine.api.video.videosource.IRTMPCustomBufferSource;
import com.tencent.rtcengine.api.video.videosource.IRTMPCustomTextureSource;
import com.tencent.rtcengine.api.video.videosource.IRTMPScreenCaptureSource;
import com.tencent.rtcengine.api.video.videosource.IVideoBaseSource;

import camera.source.impl.CameraCaptureSource;
import e.n.v.a.a.h.b.source.CustomBufferSource;
import e.n.v.a.a.h.b.source.CustomTextureSource;
import e.n.v.a.c.source.screen.ScreenCaptureSource;
import app.live.util.Logger2;

public class RTMPVideoSourceFactory implements IRTMPVideoSourceFactory {

    public static final RTMPVideoSourceFactory INSTANCE = new RTMPVideoSourceFactory();

    public static RTMPVideoSourceFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public <T extends IVideoBaseSource> T createVideoSource(@NonNull Class<T> clazz) {
        Logger2.info("RTMPVideoSourceFactory", "create RTMP video source, class name:" + clazz.getSimpleName());
        if (clazz.equals(IRTMPCustomBufferSource.class)) {
            Logger2.info("RTMPVideoSourceFactory", "create custom buffer video source.");
            return (T) new CustomBufferSource();
        } else if (clazz.equals(IRTMPCustomTextureSource.class)) {
            Logger2.info("RTMPVideoSourceFactory", "create custom texture video source.");
            return (T) new CustomTextureSource();
        } else if (clazz.equals(IRTMPCameraCaptureSource.class)) {
            Logger2.info("RTMPVideoSourceFactory", "create camera capture video source.");
            return (T) new CameraCaptureSource();
        } else if (clazz.equals(IRTMPScreenCaptureSource.class)) {
            Logger2.info("RTMPVideoSourceFactory", "create screen capture video source.");
            return (T) new ScreenCaptureSource();
        } else {
            Logger2.error("RTMPVideoSourceFactory", "not support video source.");
            return null;
        }
    }
}
