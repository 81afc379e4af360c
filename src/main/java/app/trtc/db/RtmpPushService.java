/*
 * Holds the RTMP push engine and ties it to a room lifecycle. onCreate builds a fresh engine
 * initializer, configured from the dependencies only when setDependencies ran first, and
 * initializes it. onDestroy stops any running push.
 */
package app.trtc.db;

import android.content.Context;

import live.db.room.DataReportSupplier;
import live.db.room.LiveRoomListener;
import app.db.rtc.RtcEngineInitializer;
import app.flags.FlagStore;
import com.tencent.rtcengine.api.IRTMPEngine;
import com.tencent.rtcengine.api.pusher.IRTMPPusherListener;

public class RtmpPushService implements DataReportSupplier {
    public RtcEngineInitializer engineInitializer;
    public volatile IRTMPEngine rtmpEngine;
    public LiveRoomListener dependencies;
    public IRTMPPusherListener pusherListener;
    /**
     * While this is false, stopPush returns early and never touches rtmpEngine.
     */
    public boolean started = false;

    public RtmpPushService() {
        pusherListener = new RtmpPushListener(this);
    }

    public void setDependencies(LiveRoomListener dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void onCreate(Context context) {
        engineInitializer = new RtcEngineInitializer();
        if(dependencies!=null){
            engineInitializer.setConfig(dependencies.getAppInfo());
            engineInitializer.setLogger(dependencies.getLogger());
        }
        engineInitializer.initialize(context, FlagStore.getFirstFlag());
    }

    @Override
    public void onDestroy() {
        stopPush();
    }

    public void stopPush() {
        if (!started) {
            return;
        }
        // Resets and drops the engine, then clears the flag so that repeated stopPush calls do
        // nothing.
        rtmpEngine.resetEngine();
        rtmpEngine = null;
        started = false;
    }
}
