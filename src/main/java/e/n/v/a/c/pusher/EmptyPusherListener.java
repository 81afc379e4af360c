/*
 * Supplies one shared listener whose callbacks all do nothing, so holders of it can invoke
 * listener methods without null checks.
 */
package e.n.v.a.c.pusher;

import android.os.Bundle;

import com.tencent.rtcengine.api.pusher.IRTMPPusherListener;

public class EmptyPusherListener implements IRTMPPusherListener {
    public static volatile IRTMPPusherListener sInstance;

    /**
     * Lazily creates the single instance with double-checked locking. The volatile field makes the
     * fully constructed object visible to other threads once it is assigned.
     */
    public static IRTMPPusherListener getInstance() {
        if (sInstance == null) {
            synchronized (EmptyPusherListener.class) {
                if (sInstance == null) {
                    sInstance = new EmptyPusherListener();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void onCaptureFirstVideoFrame() {

    }

    @Override
    public void onCaptureFirstAudioFrame() {

    }

    @Override
    public void onError(int code, String msg, Bundle extraInfo) {

    }

    @Override
    public void onWarning(int code, String msg, Bundle extraInfo) {

    }

    @Override
    public void onMicrophoneVolumeUpdate(int volume) {

    }

    @Override
    public void onPushStatusUpdate(int status, String msg, Bundle extraInfo) {

    }
}
