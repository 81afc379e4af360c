/*
 * Reacts to screen capture callbacks for TRTCScreenCapModule: started, paused, resumed and stopped
 * are ignored, while error and denial each show a toast built from the message and code.
 */
package app.room.adapter;

import android.os.Bundle;

import com.tencent.ilive.pages.room.bizmodule.TRTCScreenCapModule;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;

public class ScreenCapListener implements TRTCRoomCtrlServiceInterface.ScreenCaptureCallback {

    public final TRTCScreenCapModule owner;

    public ScreenCapListener(TRTCScreenCapModule owner) {
        this.owner = owner;
    }

    @Override
    public void onScreenCaptureStarted() {
    }

    @Override
    public void onScreenCapturePaused(int reason) {
    }

    @Override
    public void onScreenCaptureResumed(int reason) {
    }

    @Override
    public void onScreenCaptureStopped(int reason) {
    }

    @Override
    public void onScreenCaptureError(int errorCode, String errorMsg, Bundle extraInfo) {
        // The toast puts the message on one line and the code in full-width parentheses on the
        // next, so code 5 gives a second line of （5）; capture is then stopped.
        owner.toast.showToast(errorMsg + "\n" + "（" + errorCode + "）");
        TRTCScreenCapModule.getRoomCtrlService(owner).stopScreenCapture();
    }

    @Override
    public void onScreenCaptureDenied(int errorCode, String errorMsg, Bundle extraInfo) {
        // Denial only shows a toast; unlike the error path it does not call stopScreenCapture.
        owner.toast.showToast("用户未同意录屏权限\n" + errorMsg + "（" + errorCode + "）");
    }

}
