package app.db.rtc;

import android.content.Context;

import com.tencent.rtcengine.api.RTCEngineManager;

import app.live.api.log.Logger3;
import app.live.util.Logger2;
import app.session.AppSession;

/**
 * Sets up the RTC SDK for a media service before its engine is made: the SDK's log goes to the
 * service's logger. It sets no licence: the tree holds no licence URL or key, so the SDK stays
 * unlicensed.
 */
public class RtcEngineInitializer {

    public Logger3 logger;
    public AppSession config;

    public void setLogger(Logger3 logger) {
        this.logger = logger;
    }

    public void setConfig(AppSession config) {
        this.config = config;
    }

    /**
     * Without a logger the SDK's log keeps its current target.
     */
    public void initialize(Context context, boolean flag) {
        if (logger != null) {
            Logger3 log = logger;
            Logger2.setDelegate(() -> log);
        }
        Logger2.info("RtcEngineInitializer", "init rtc sdk " + RTCEngineManager.getSDKVersion() + ", flag:" + flag
                + ", appId:" + (config != null ? config.getAppId() : null));
    }
}
