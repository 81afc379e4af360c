/*
 * Relays a TRTC screen capture. initSource takes the TRTCCloud from an RtcCloudProvider. The
 * start, stop, pause and resume calls pass straight to that cloud after the init check. Capture
 * events arriving through the IRTCScreenCaptureEventListener methods are forwarded to the listener
 * set last. Surface, frame listener, size, fps and resolution mode are accepted for the
 * CaptureSource contract but not applied. resetSource drops the cloud and returns to idle, after
 * which every capture call throws until initSource runs again.
 */
package app.rtc.engine.core.trtc.video.source.custom;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.video.data.RTCScreenCaptureParams;
import com.tencent.rtcengine.api.video.videosource.IRTCScreenCaptureEventListener;
import com.tencent.rtcengine.api.video.videosource.IRTCScreenCaptureSource;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import app.context.ContextProvider;
import app.live.api.log.Logger2;
import app.rtc.trtc.bridge.RtcCloudProvider;
import camera.source.api.CaptureSource;
import camera.source.api.CaptureStateHolder;
import camera.source.api.FrameListener;
import render.gl.TextureSource;
import rtc.trtc.convert.ParamConverter;

/**
 * The screen as the video source of a TRTC call: start, stop, pause and resume go to the engine's
 * TRTCCloud, which captures and sends the screen itself (no frames pass through here). The
 * engine's cloud listener hands the capture events back here, and they go on to the listener set
 * with setScreenCaptureListener.
 */
public class CustomVideoSource implements CaptureSource, IRTCScreenCaptureSource, IRTCScreenCaptureEventListener {
    public static final String TAG = "RTCScreenCaptureSource";

    /**
     * Set only by initSource and nulled by resetSource; each use of it is preceded by checkInited.
     */
    public TRTCCloud trtcCloud;
    public Handler handler;
    public IRTCScreenCaptureEventListener listener;
    /**
     * initSource treats isState() as already initialized, and checkInited relies on the same test.
     */
    public final CaptureStateHolder state = new CaptureStateHolder();

    /**
     * Needs the engine (an RtcCloudProvider with its TRTCCloud); anything else is refused.
     */
    @Override
    public void initSource(@NonNull ContextProvider contextProvider) throws IllegalArgumentException {
        // A second init keeps the first cloud and only logs a warning.
        if (state.isState()) {
            Logger2.w(TAG, "initSource: already inited");
            return;
        }
        // A wrong provider, or one without a cloud, throws before any field changes, so the source
        // stays uninitialized.
        if (!(contextProvider instanceof RtcCloudProvider)
                || ((RtcCloudProvider) contextProvider).getTrtcCloud() == null) {
            throw new IllegalArgumentException("initSource: invalid context, init failed.");
        }
        trtcCloud = ((RtcCloudProvider) contextProvider).getTrtcCloud();
        state.setState(CaptureStateHolder.INITED);
        Logger2.i(TAG, "initSource.");
    }

    @Override
    public void resetSource() {
        if (!state.isState()) {
            Logger2.w(TAG, "resetSource: not inited");
            return;
        }
        // Only the state and the cloud reference change; the listener and handler set earlier stay
        // in place.
        state.setState(CaptureStateHolder.IDLE);
        trtcCloud = null;
        Logger2.i(TAG, "resetSource.");
    }

    /**
     * Throws IllegalStateException, which is unchecked, so a capture call made before init or
     * after reset fails at the caller.
     */
    public final void checkInited() throws IllegalStateException {
        if (!state.isState()) {
            throw new IllegalStateException("not init. please call setVideoSource by IVideoSourceCtrl.");
        }
    }

    @Override
    public void setSurfaceProvider(TextureSource provider) {
    }

    @Override
    public void setEventHandler(@NonNull Handler handler) {
        this.handler = handler;
    }

    @Override
    public void setFrameListener(@Nullable FrameListener listener) {
    }

    @Override
    public void setCaptureSize(int width, int height) throws IllegalStateException, IllegalArgumentException {
        // The width and height are ignored; encoding settings reach the engine only through the
        // quality params of startScreenCapture.
        checkInited();
    }

    @Override
    public void setCaptureFps(int fps) throws IllegalStateException {
        checkInited();
    }

    @Override
    public void setResolutionMode(int mode) throws IllegalStateException {
        checkInited();
    }

    @Override
    public void startScreenCapture(RTCVideoQualityParams quality, RTCScreenCaptureParams params) {
        checkInited();
        Logger2.i(TAG, "startScreenCapture.");
        // The screen goes out as the big (main) video stream. ParamConverter turns the quality
        // params into the encoder settings and the capture params into the screen share settings.
        trtcCloud.startScreenCapture(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,
                ParamConverter.convertVideoEncParam(quality), ParamConverter.convertScreenShareParams(params));
    }

    @Override
    public void stopScreenCapture() {
        checkInited();
        Logger2.i(TAG, "stopScreenCapture.");
        trtcCloud.stopScreenCapture();
    }

    @Override
    public void pauseScreenCapture() {
        checkInited();
        Logger2.i(TAG, "pauseScreenCapture.");
        trtcCloud.pauseScreenCapture();
    }

    @Override
    public void resumeScreenCapture() {
        checkInited();
        Logger2.i(TAG, "resumeScreenCapture.");
        trtcCloud.resumeScreenCapture();
    }

    @Override
    public void setScreenCaptureListener(IRTCScreenCaptureEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScreenCaptureStarted() {
        // With no listener set the event is dropped, and a listener set later does not receive
        // earlier events.
        if (listener != null) {
            listener.onScreenCaptureStarted();
        }
    }

    @Override
    public void onScreenCapturePaused(int reason) {
        if (listener != null) {
            listener.onScreenCapturePaused(reason);
        }
    }

    @Override
    public void onScreenCaptureResumed(int reason) {
        if (listener != null) {
            listener.onScreenCaptureResumed(reason);
        }
    }

    @Override
    public void onScreenCaptureStopped(int reason) {
        if (listener != null) {
            listener.onScreenCaptureStopped(reason);
        }
    }

    @Override
    public void onScreenCaptureError(int errCode, String errMsg, Bundle extraInfo) {
        if (listener != null) {
            listener.onScreenCaptureError(errCode, errMsg, extraInfo);
        }
    }
}
