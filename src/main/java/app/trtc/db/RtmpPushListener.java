package app.trtc.db;

import android.os.Bundle;

import app.live.core.base.api.log.LiveLogger;
import com.tencent.rtcengine.api.pusher.IRTMPPusherListener;

public class RtmpPushListener implements IRTMPPusherListener {

    public final RtmpPushService pushService;

    public RtmpPushListener(RtmpPushService service) {
        pushService = service;
    }

    /**
     * Errors are only logged; the push keeps running.
     */
    @Override
    public void onError(int errorCode, String errMsg, Bundle extraData) {
        LiveLogger.error("RtmpPushServiceImpl", "push error! code:" + errorCode + ",msg:" + errMsg);
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraData) {
        // Warning -1308 stops the push through the owning service. The warning is still logged
        // afterwards.
        if (warningCode == -1308) {
            LiveLogger.warn("RtmpPushServiceImpl", "stop push!");
            pushService.stopPush();
        }
        LiveLogger.warn("RtmpPushServiceImpl", "push warring! code:" + warningCode + ",msg:" + warningMsg);
    }

    @Override
    public void onPushStatusUpdate(int status, String msg, Bundle bundle) {
        LiveLogger.info("RtmpPushServiceImpl", "onPushStatusUpdate   status:" + status + "  message:" + msg);
    }

    @Override
    public void onMicrophoneVolumeUpdate(int volume) {
        LiveLogger.info("RtmpPushServiceImpl", "onMicrophoneVolumeUpdate");
    }

    @Override
    public void onCaptureFirstAudioFrame() {
        LiveLogger.info("RtmpPushServiceImpl", "onCaptureFirstAudioFrame");
    }

    @Override
    public void onCaptureFirstVideoFrame() {
        LiveLogger.info("RtmpPushServiceImpl", "onCaptureFirstVideoFrame");
    }
}
