package app.service.registry;

import sdk.live.service.config.ServiceConfig;

/**
 * The live SDK's settings as the service layer keeps them: a field-by-field copy of LiveConfig
 * made by app.permission2.LiveConfigConverter.
 */
public class RoomConfig {
    public String appId;
    public int retryCount;
    public String serverAddress;
    public int appType;
    public boolean enableLog;
    public String token;
    public int sceneId;
    public boolean offlineMode;
    public boolean debugMode;
    public boolean testMode;
    public int platform;
    public String userId;
    public ServiceConfig network;
    public String secret;
    public String channel;
    public boolean autoLogin;
    public boolean reportEnabled;
    public int logLevel;
    public String region;
    public String language;
    public String domain;
}
