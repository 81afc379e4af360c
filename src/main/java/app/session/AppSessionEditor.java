/*
 * Write side of the session data: app type and ids, the Application, account and device details,
 * build and debug flags, room and guest state, language, platform and country code. Several values
 * have readers in AppSession, such as getToken and getDeviceId, but some, such as the room id and
 * the tracked flag, have none there.
 */
package app.session;

import android.app.Application;

import app.live.api.LiveComponent;

/**
 * 这里是setter的、用来设置值的接口
 */
public interface AppSessionEditor extends LiveComponent {


    void setAppType(int appType);

    void setApplication(Application context);


    /**
     * Sets the uid, token and login key together in one call.
     */
    void setAccountInfo(String uid, String token, String loginKey);


    void setDeviceInfo(String deviceId, String appSessionId);


    void setTestEnv(boolean useTestEnv);


    void setClientType(int clientType);

    void setVersionCode(int appVersionCode);

    void setDebugMode(boolean debugMode);

    void setSubAppId(String subAppId);

    void setNetworkAppId(int networkAppId);

    void setSilentMode(boolean isSilent);


    void setChannelId(int channelId);

    void setReleaseBuild(boolean releaseBuild);


    void setRoomId(int roomId);


    void setOsName(String osName);


    void setLegacyMode(boolean legacyMode);


    void setBuildType(String buildType);


    void setTracked(boolean tracked);

    void setGuest(boolean guest);


    void setLanguage(String language);

    void setPlatform(String platform);

    /**
     * Sets the country code; AppSession.setRegion is separate.
     */
    void setCountryCode(String countryCode);

    void setAppId(String appId);

    /**
     * Set when a room is being entered.
     */
    void setEnteringRoom(boolean enteringRoom);

}
