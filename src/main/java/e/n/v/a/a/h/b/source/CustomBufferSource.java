/*
 * Forwards caller-supplied video frames to a registered FrameListener. The RTC engine calls
 * fillCustomVideoFrame, which checks the capture state and passes the frame on unchanged.
 * initSource sets the shared state holder to 1 and resetSource sets it to 2. resetSource also
 * drops the listener, so frames after a reset no longer reach it.
 */
package e.n.v.a.a.h.b.source;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;
import com.tencent.rtcengine.api.video.videosource.IRTCCustomBufferSource;
import com.tencent.rtcengine.api.video.videosource.IRTMPCustomBufferSource;

import app.live.util.Logger2;
import camera.source.api.CaptureSource;
import camera.source.api.CaptureStateHolder;
import camera.source.api.FrameListener;
import app.context.ContextProvider;
import render.gl.TextureSource;

// custom buffer source
public class CustomBufferSource
implements CaptureSource, IRTCCustomBufferSource, IRTMPCustomBufferSource {
    public CaptureStateHolder state;
    public FrameListener listener;

    public CustomBufferSource() {
        Logger2.info("CustomBufferSource", "CustomBufferSource.");
        this.state = new CaptureStateHolder();
    }

    @Override
    public void initSource(@Nullable ContextProvider contextProvider) throws IllegalArgumentException {
        Logger2.info("CustomBufferSource", "initSource.");
        this.state.setState(1);
    }

    /**
     * Capture settings here and in the following setters are ignored, because this source captures
     * nothing itself and frames arrive already built.
     */
    @Override
    public void setResolutionMode(int resolutionMode) throws IllegalStateException {
    }

    @Override
    public void setCaptureSize(int width, int height) throws IllegalStateException, IllegalArgumentException {
    }

    @Override
    public void setCaptureFps(int fps) throws IllegalStateException {
    }

    @Override
    public void setEventHandler(@NonNull Handler mainHandler) {
    }

    @Override
    public void setFrameListener(FrameListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSurfaceProvider(TextureSource textureSource) {
    }

    @Override
    public void resetSource() {
        Logger2.info("CustomBufferSource", "resetSource.");
        this.state.setState(2);
        this.listener = null;
    }

    @Override
    public void fillCustomVideoFrame(RTCVideoFrameBase rtcVideoFrame) throws IllegalStateException {
        // When the holder's state check fails, the caller gets an IllegalStateException, while a
        // missing listener only logs and returns.
        if (!this.state.isState()) {
            Logger2.error("CustomBufferSource", "fillCustomVideoFrame, not init.");
            throw new IllegalStateException("not init. please call setVideoSource by IVideoSourceCtrl.");
        }
        // Reading the field once means a resetSource on another thread between the null check and
        // the call cannot cause a NullPointerException.
        FrameListener frameListener = this.listener;
        if (frameListener == null) {
            Logger2.error("CustomBufferSource", "IFrameAvailableListener is null.");
            return;
        }
        frameListener.onFrame(rtcVideoFrame);
    }
}
