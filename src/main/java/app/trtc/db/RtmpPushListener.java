/*
 * Receives push events from the RTMP pusher for the RtmpPushService that creates it in its
 * constructor and passes itself in. Every callback only logs, except the warning handler, which
 * also stops the push for one warning code.
 */
package app.trtc.db;

import android.os.Bundle;

import app.live.api.log.Logger2;
import com.tencent.rtcengine.api.pusher.IRTMPPusherListener;

public class RtmpPushListener implements IRTMPPusherListener {

    public final RtmpPushService pushService;

    public RtmpPushListener(RtmpPushService service) {
        pushService = service;
    }

    @Override
    public void onError(int errorCode, String errMsg, Bundle extraData) {
        Logger2.error("RtmpPushServiceImpl", "push error! code:" + errorCode + ",msg:" + errMsg);
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraData) {
        // Warning -1308 stops the push through the owning service before the warning is logged.
        // stopPush returns at once unless a push is marked as started.
        if (warningCode == -1308) {
            Logger2.warn("RtmpPushServiceImpl", "stop push!");
            pushService.stopPush();
        }
        Logger2.warn("RtmpPushServiceImpl", "push warring! code:" + warningCode + ",msg:" + warningMsg);
    }

    @Override
    public void onPushStatusUpdate(int status, String msg, Bundle bundle) {
        Logger2.info("RtmpPushServiceImpl", "onPushStatusUpdate   status:" + status + "  message:" + msg);
    }

    @Override
    public void onMicrophoneVolumeUpdate(int volume) {
        Logger2.info("RtmpPushServiceImpl", "onMicrophoneVolumeUpdate");
    }

    @Override
    public void onCaptureFirstAudioFrame() {
        Logger2.info("RtmpPushServiceImpl", "onCaptureFirstAudioFrame");
    }

    @Override
    public void onCaptureFirstVideoFrame() {
        Logger2.info("RtmpPushServiceImpl", "onCaptureFirstVideoFrame");
    }
}
