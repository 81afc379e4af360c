/*
 * Adapts screen capture for the RTMP engine by forwarding start, stop, pause and resume to the
 * LivePusher obtained in initSource. A CaptureStateHolder tracks the lifecycle: initSource moves
 * it to the initialized state, and resetSource moves it to the reset state and drops the pusher.
 * The capture controls and the mode, fps and size setters first call checkInitialized; apart from
 * that check, those setters, the frame listener setter and the surface provider setter change
 * nothing.
 */
package e.n.v.a.c.source.screen;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rtcengine.api.video.videosource.IRTMPScreenCaptureSource;

import app.live.pusher.LivePusher;
import app.context.ContextProvider;
import render.gl.TextureSource;
import camera.source.api.CaptureSource;
import camera.source.api.CaptureStateHolder;
import camera.source.api.FrameListener;
import app.live.rtc.engine.rtmp.context.EngineContext;
import app.live.util.Logger2;

public class ScreenCaptureSource implements CaptureSource, IRTMPScreenCaptureSource {
    public LivePusher pusher;
    public Handler    handler;

    public CaptureStateHolder state;

    public ScreenCaptureSource() {
        Logger2.info("RTMPScreenCaptureSource", "RTMPScreenCaptureSource constructor.");
        state = new CaptureStateHolder();
    }

    @Override
    public void initSource(@Nullable ContextProvider contextProvider) throws IllegalArgumentException {
        if (state.isState()) {
            Logger2.warn("RTMPScreenCaptureSource", "initSource: already inited");
            return;
        }
        if (contextProvider == null || !(contextProvider instanceof EngineContext)) {
            Logger2.error("RTMPScreenCaptureSource", "initSource: invalid context, engineContext is null or not IRTMPEngineContext");
            throw new IllegalArgumentException("initSource: invalid context, init failed.");
        }
        EngineContext engineContext = (EngineContext) contextProvider;
        if (engineContext.getLivePusher() == null) {
            Logger2.error("RTMPScreenCaptureSource", "initSource: Reference to V2TXLivePusher is null, init failed.");
            throw new IllegalArgumentException("initSource: Reference to V2TXLivePusher is null, init failed.");
        }
        Logger2.info("RTMPScreenCaptureSource", "initSource.");
        this.pusher = engineContext.getLivePusher();
        // state 1: initialized
        state.setState(1);
    }

    @Override
    public void resetSource() {
        if (!state.isState()) {
            Logger2.warn("RTMPScreenCaptureSource", "resetSource: not inited");
            return;
        }
        Logger2.info("RTMPScreenCaptureSource", "resetSource.");
        // state 2: reset
        state.setState(2);
        if (pusher != null) {
            pusher = null;
        }
    }

    @Override
    public void setEventHandler(@NonNull Handler handler) {
        this.handler = handler;
    }

    @Override
    public void setResolutionMode(int mode) throws IllegalStateException {
        checkInitialized();
    }

    @Override
    public void setCaptureFps(int fps) throws IllegalStateException {
        checkInitialized();
    }

    @Override
    public void setFrameListener(FrameListener frameListener) {}

    @Override
    public void setSurfaceProvider(TextureSource textureSource) {

    }

    @Override
    public void setCaptureSize(int width, int height) throws IllegalStateException, IllegalArgumentException {
        checkInitialized();
    }

    /**
     * Throws IllegalStateException whenever state does not report initialized. The four capture
     * controls call it before touching pusher.
     */
    public final void checkInitialized() throws IllegalStateException {
        if (!state.isState()) {
            throw new IllegalStateException("not init. please call setVideoSource by IVideoSourceCtrl.");
        }
    }

    @Override
    public void pauseScreenCapture() throws IllegalStateException {
        checkInitialized();
        Logger2.info("RTMPScreenCaptureSource", "pauseScreenCapture.");
        pusher.pauseScreenCapture();
    }

    @Override
    public void resumeScreenCapture() throws IllegalStateException {
        checkInitialized();
        Logger2.info("RTMPScreenCaptureSource", "resumeScreenCapture.");
        pusher.resumeScreenCapture();
    }

    @Override
    public void startScreenCapture() throws IllegalStateException {
        checkInitialized();
        Logger2.info("RTMPScreenCaptureSource", "startScreenCapture.");
        pusher.startScreenCapture();
    }

    @Override
    public void stopScreenCapture() throws IllegalStateException {
        checkInitialized();
        Logger2.info("RTMPScreenCaptureSource", "stopScreenCapture.");
        pusher.stopScreenCapture();
    }
}
