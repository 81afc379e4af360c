/*
 * Relays screen capture events from the RTC engine to an optional ScreenCaptureCallback, and does
 * nothing for any event when that callback is null. Started, paused, resumed and stopped pass
 * straight through, with their reason codes where given, while errors are split between a denial
 * and a general error by code. The service reference is stored, but none of these handlers use it.
 */
package app.trtc.db;

import android.os.Bundle;

import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;
import com.tencent.rtcengine.api.video.videosource.IRTCScreenCaptureEventListener;

public class ScreenCaptureListener implements IRTCScreenCaptureEventListener {

    /**
     * May be null; every handler checks it before calling.
     */
    public final TRTCRoomCtrlServiceInterface.ScreenCaptureCallback callback;
    public final TRTCRoomCtrlService instance;

    public ScreenCaptureListener(TRTCRoomCtrlService instance, TRTCRoomCtrlServiceInterface.ScreenCaptureCallback callback) {
        this.instance = instance;
        this.callback = callback;
    }

    @Override
    public void onScreenCaptureError(int errCode, String errMsg, Bundle extraInfo) {
        if (callback == null) {
            return;
        }
        // Error -1308 (permission refused) goes to onScreenCaptureDenied; every other code goes to
        // onScreenCaptureError. Both receive the same three arguments.
        if (errCode == -1308) {
            callback.onScreenCaptureDenied(errCode, errMsg, extraInfo);
        } else {
            callback.onScreenCaptureError(errCode, errMsg, extraInfo);
        }
    }

    @Override
    public void onScreenCaptureStarted() {
        if (callback != null) {
            callback.onScreenCaptureStarted();
        }
    }

    @Override
    public void onScreenCapturePaused(int reason) {
        // Reason codes for pause, resume and stop are forwarded unchanged.
        if (callback != null) {
            callback.onScreenCapturePaused(reason);
        }
    }

    @Override
    public void onScreenCaptureResumed(int reason) {
        if (callback != null) {
            callback.onScreenCaptureResumed(reason);
        }
    }

    @Override
    public void onScreenCaptureStopped(int reason) {
        if (callback != null) {
            callback.onScreenCaptureStopped(reason);
        }
    }
}
