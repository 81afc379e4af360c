/*
 * Copies a LiveConfig into a new RoomConfig one field at a time, with no checks or changes to the
 * values.
 */
package app.permission2;

import com.tencent.ilive.LiveConfig;

import app.service.registry.RoomConfig;

public class LiveConfigConverter {
    public static RoomConfig toModel(LiveConfig config) {
        // A field not assigned here keeps RoomConfig's default, so a field added to either class
        // needs a line here; a null config fails on the first read.
        RoomConfig model = new RoomConfig();
        model.appId          = config.appId;
        model.retryCount     = config.retryCount;
        model.serverAddress  = config.serverAddress;
        model.appType        = config.appType;
        model.enableLog      = config.enableLog;
        model.token          = config.token;
        model.sceneId        = config.sceneId;
        model.offlineMode    = config.offlineMode;
        model.debugMode      = config.debugMode;
        model.testMode       = config.testMode;
        model.platform       = config.platform;
        model.userId         = config.userId;
        model.network        = config.network;
        model.secret         = config.secret;
        model.channel        = config.channel;
        model.autoLogin      = config.autoLogin;
        model.reportEnabled  = config.reportEnabled;
        model.logLevel       = config.logLevel;
        model.region       = config.region;
        model.language     = config.language;
        model.domain       = config.domain;
        return model;
    }
}
