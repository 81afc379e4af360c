/*
 * Controls RTMP pushing by delegating start, stop, status and watermark calls to a LivePusher
 * taken from the engine context, and relays pusher callbacks to a client listener. Each callback
 * is posted through HandlerDispatcher using the handler given by setHandler. The listener starts
 * as, and after reset returns to, the no-op EmptyPusherListener, so forwarding never needs a null
 * check. Reset also drops the pusher, after which the delegating calls throw
 * IllegalStateException.
 */
package e.n.v.a.c.pusher;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.pusher.IRTMPPusherCtrl;
import com.tencent.rtcengine.api.pusher.IRTMPPusherListener;
import com.tencent.rtcengine.api.pusher.data.RTMPWatermarkParams;

import app.live.pusher.LivePusher;
import app.live.rtc.engine.rtmp.context.EngineContext;
import app.live.util.Logger2;
import e.n.v.a.e.thread.HandlerDispatcher;

public class RTMPPusherCtrl implements IRTMPPusherCtrl, RTMPPusherListener {

    public LivePusher          pusher;
    /**
     * Never null here: it starts from the no-op default and is replaced only through
     * setPushListener, which rejects null.
     */
    public IRTMPPusherListener listener = EmptyPusherListener.getInstance();
    public Handler             handler;

    public RTMPPusherCtrl(EngineContext engineContext) {
        pusher = engineContext.getLivePusher();
        Logger2.info("RTMPPusherCtrl", "new RTMPPusherCtrl");
    }

    public void setHandler(@NonNull Handler handler) {
        this.handler = handler;
    }

    /**
     * After this, isPushing, setWatermark, startPush and stopPush throw, because the constructor
     * is the only place in this class that assigns pusher.
     */
    public void reset() {
        Logger2.info("RTMPPusherCtrl", "resetPusherCtrl");
        pusher = null;
        handler = null;
        listener = EmptyPusherListener.getInstance();
    }

    @Override
    public boolean isPushing() throws IllegalStateException {
        checkPusherNotNull(pusher);
        // push status 1 counts as pushing
        return pusher.getPushStatus() == 1;
    }

    @Override
    public void onCaptureFirstAudioFrame() {
        Logger2.info("RTMPPusherCtrl", "onCaptureFirstAudioFrame");
        // The lambda reads the listener field when it runs, not when it is posted, so a listener
        // swapped in between receives the event.
        HandlerDispatcher.runOnHandler(handler, () -> listener.onCaptureFirstAudioFrame());
    }

    @Override
    public void onCaptureFirstVideoFrame() {
        Logger2.info("RTMPPusherCtrl", "onCaptureFirstVideoFrame");
        HandlerDispatcher.runOnHandler(handler, () -> listener.onCaptureFirstVideoFrame());
    }

    @Override
    public void onError(int code, String msg, Bundle extraInfo) {
        Logger2.info("RTMPPusherCtrl", "onError: " + code + ", msg: " + msg);
        HandlerDispatcher.runOnHandler(handler, () -> listener.onError(code, msg, extraInfo));
    }

    @Override
    public void onWarning(int code, String msg, Bundle extraInfo) {
        Logger2.info("RTMPPusherCtrl", "onWarning: " + code + ", msg: " + msg);
        HandlerDispatcher.runOnHandler(handler, () -> listener.onWarning(code, msg, extraInfo));
    }

    @Override
    public void onMicrophoneVolumeUpdate(int volume) {
        // Volume and status updates are forwarded without logging, unlike the other callbacks.
        HandlerDispatcher.runOnHandler(handler, () -> listener.onMicrophoneVolumeUpdate(volume));
    }

    @Override
    public void onPushStatusUpdate(int status, String msg, Bundle extraInfo) {
        HandlerDispatcher.runOnHandler(handler, () -> listener.onPushStatusUpdate(status, msg, extraInfo));
    }

    @Override
    public void setPushListener(IRTMPPusherListener listener) {
        Logger2.info("RTMPPusherCtrl", "setPushListener: " + listener);
        if (listener == null) {
            throw new IllegalArgumentException("listener == null");
        }
        this.listener = listener;
    }

    @Override
    public void setWatermark(RTMPWatermarkParams param) throws IllegalStateException {
        checkPusherNotNull(pusher);
        pusher.setWatermark(param.getBitmap(), param.getXOffset(), param.getYOffset(), param.getScale());
    }

    @Override
    public int startPush(String url) throws IllegalStateException {
        Logger2.info("RTMPPusherCtrl", "startPush: " + url);
        checkPusherNotNull(pusher);
        return pusher.startPush(url);
    }

    @Override
    public int stopPush() throws IllegalStateException {
        Logger2.info("RTMPPusherCtrl", "stopPush");
        checkPusherNotNull(pusher);
        return pusher.stopPush();
    }

    /**
     * Takes the pusher as an argument rather than reading the field. It logs before throwing, so
     * the failure appears in the log even if the caller catches the exception.
     */
    public final void checkPusherNotNull(LivePusher pusher) throws IllegalStateException {
        if (pusher == null) {
            Logger2.error("RTMPPusherCtrl", "livePusher == null!");
            throw new IllegalStateException("livePusher == null!");
        }
    }
}
