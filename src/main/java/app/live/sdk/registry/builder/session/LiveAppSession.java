/*
 * Holds the live SDK's session as plain fields. The factory fills the app and device values, while
 * setAccount and the individual setters write the account state. Account-derived getters first
 * copy the volatile account into a local, so each call reads a single LoginInfo even if another
 * thread swaps it; with no account they return an empty string, zero or null. Several readings
 * share one field, so one setter changes more than one getter: token serves getToken and
 * getRefreshToken, loginKey serves getLoginKey and getSecretKey, testEnv serves test and legacy
 * mode, and debugMode serves isDebugMode and isOldLogin.
 */
package app.live.sdk.registry.builder.session;

import android.app.Application;
import android.content.Context;

import com.tencent.videolite.android.loginimpl.constants.LoginType;

import app.flags.FlagStore;
import app.live.api.login.LoginInfo;
import app.session.AppSession;
import app.session.AppSessionEditor;

/**
 * The live SDK's session values: the app and device values that AppSessionFactory fills in from
 * the SDK config and the device info, and the account of the live login once setAccount hands it
 * in. Every setter stores; every getter reads what is stored. Until a login the session is a guest.
 */
public class LiveAppSession implements AppSession, AppSessionEditor {
    /**
     * Set by setApplication, or by onCreate when still null; getPackageName reads it.
     */
    public Application application;
    public String appId = "";
    public int appType;
    public String sessionId = "";
    public String deviceId = "";
    public String guid = "";
    public String qimei = "";
    public String openKey = "";
    public String osName = "";
    public String channel = "";
    public int channelId;
    public int clientType;
    public int networkAppId;
    public String versionName = "";
    public int versionCode;
    public int appVersionCode;
    public String language = "";
    public String subAppId = "";
    public String buildType = "";
    public String region = "";
    public String countryCode = "";
    public String platform = "";
    public String faceVerifyAppId = "";
    public boolean testEnv;
    public boolean debugMode;
    public boolean releaseBuild;
    public boolean silent;
    public boolean tracked;
    /**
     * Starts true, so capture counts as on until setCaptureEnabled(false) is called.
     */
    public boolean captureEnabled = true;
    public boolean enteringRoom;
    public int roomId;
    public String uid = "";
    public String token = "";
    public String loginKey = "";
    /**
     * Volatile so a newly handed-in account is visible to readers on other threads.
     */
    public volatile LoginInfo account;
    public volatile boolean loggedIn;
    /**
     * Starts true, so a fresh session is a guest until setAccount receives a non-guest login.
     */
    public volatile boolean guest = true;

    @Override
    public void onCreate(Context context) {
        if (application == null && context != null) {
            // Fills the field only when it is missing, so an application set earlier through
            // setApplication is kept.
            application = (Application) context.getApplicationContext();
        }
    }

    @Override
    public void onDestroy() {
    }

    /**
     * A login hands in its live account: logged in unless it is a guest login; null logs out.
     */
    @Override
    public void setAccount(LoginInfo loginInfo) {
        account = loginInfo;
        // For example, a login with loginType GUEST gives guest true and loggedIn false. A null
        // login is also a guest and resets uid, platform and faceVerifyAppId to empty strings.
        guest = loginInfo == null || loginInfo.loginType == LoginType.GUEST;
        loggedIn = !guest;
        // The uid is stored as text, so a uid of 42 becomes "42". getUid parses it back only when
        // no account is set, and after a null login the empty text parses to 0.
        uid = loginInfo == null ? "" : String.valueOf(loginInfo.uid);
        platform = loginInfo == null || loginInfo.originalKey == null ? "" : loginInfo.originalKey;
        faceVerifyAppId = loginInfo == null ? "" : String.valueOf(loginInfo.sdkAppId);
    }

    @Override
    public LoginInfo getAccount() {
        return account;
    }

    @Override
    public boolean isLoggedIn() {
        return loggedIn;
    }

    @Override
    public void setLoggedIn(boolean loggedIn) {
        // Writes this flag alone and leaves guest unchanged; the two agree only as setAccount sets
        // them.
        this.loggedIn = loggedIn;
    }

    @Override
    public boolean isGuest() {
        return guest;
    }

    @Override
    public void setGuest(boolean guest) {
        this.guest = guest;
    }

    /**
     * The account's uid; before a login, the uid set with setAccountInfo (0 when none parses).
     */
    @Override
    public long getUid() {
        // Reading the volatile field once keeps the null check and the uid read on the same
        // object.
        LoginInfo info = account;
        if (info != null) {
            return info.uid;
        }
        try {
            // For example, after setAccountInfo("1001", ...) with no account, this returns 1001.
            // An empty, null or non-numeric uid gives 0.
            return Long.parseLong(uid);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public String getBusinessUid() {
        LoginInfo info = account;
        // An account whose businessUid is null yields null here, not the empty string; getUserName
        // behaves the same way.
        return info == null ? "" : info.businessUid;
    }

    @Override
    public String getUserName() {
        LoginInfo info = account;
        return info == null ? "" : info.userName;
    }

    /**
     * The account's tiny id (sent as tiny_id / tinyid by the channel and the push socket).
     */
    @Override
    public long getTinyId() {
        LoginInfo info = account;
        return info == null ? 0 : info.tinyId;
    }

    @Override
    public byte[] getA2() {
        LoginInfo info = account;
        return info == null ? null : info.a2;
    }

    /**
     * A guest (no account) answers GUEST.
     */
    @Override
    public LoginType getLoginType() {
        LoginInfo info = account;
        // An account with a null loginType also answers GUEST.
        return info == null || info.loginType == null ? LoginType.GUEST : info.loginType;
    }

    @Override
    public void setAccountInfo(String uid, String token, String loginKey) {
        // Stores the values as given, nulls included. A later setAccount overwrites uid but leaves
        // token and loginKey alone.
        this.uid = uid;
        this.token = token;
        this.loginKey = loginKey;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getRefreshToken() {
        // The refresh token is the same stored token; setToken changes both readings.
        return token;
    }

    @Override
    public String getLoginKey() {
        return loginKey;
    }

    @Override
    public String getSecretKey() {
        // Returns the same stored loginKey as getLoginKey.
        return loginKey;
    }

    @Override
    public void setOpenKey(String openKey) {
        this.openKey = openKey;
    }

    @Override
    public String getOpenKey() {
        return openKey;
    }

    @Override
    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public String getRegion() {
        return region;
    }

    @Override
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    @Override
    public String getPlatform() {
        return platform;
    }

    @Override
    public String getFaceVerifyAppId() {
        return faceVerifyAppId;
    }

    @Override
    public void setApplication(Application context) {
        this.application = context;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public String getPackageName() {
        // Empty string until an application is known.
        return application == null ? "" : application.getPackageName();
    }

    @Override
    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public void setAppType(int appType) {
        this.appType = appType;
    }

    @Override
    public int getAppType() {
        return appType;
    }

    @Override
    public void setDeviceInfo(String deviceId, String appSessionId) {
        // Device id and session id are written together; the factory passes the config's model as
        // the device id.
        this.deviceId = deviceId;
        this.sessionId = appSessionId;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String getGuid() {
        return guid;
    }

    @Override
    public String getQimei() {
        return qimei;
    }

    @Override
    public void setOsName(String osName) {
        this.osName = osName;
    }

    @Override
    public String getOsName() {
        return osName;
    }

    @Override
    public String getChannel() {
        return channel;
    }

    @Override
    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    @Override
    public int getChannelId() {
        return channelId;
    }

    @Override
    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    @Override
    public int getClientType() {
        return clientType;
    }

    /**
     * The network layer's app id (the WNS app id ChannelService starts its transport with).
     */
    @Override
    public void setNetworkAppId(int networkAppId) {
        this.networkAppId = networkAppId;
    }

    @Override
    public int getNetworkAppId() {
        return networkAppId;
    }

    @Override
    public void setVersionCode(int appVersionCode) {
        // Writes versionCode only. appVersionCode, read by getAppVersionCode, is written directly
        // by the factory and is not changed here.
        this.versionCode = appVersionCode;
    }

    @Override
    public int getVersionCode() {
        return versionCode;
    }

    @Override
    public String getVersionName() {
        // Written directly by the factory, with no setter; getAppVersionName returns this same
        // field.
        return versionName;
    }

    /**
     * The host's version code (sent as host_version).
     */
    @Override
    public int getAppVersionCode() {
        return appVersionCode;
    }

    /**
     * The app's version name (the channel sends it as the app version name).
     */
    @Override
    public String getAppVersionName() {
        return versionName;
    }

    /**
     * The version name the SDK reports as its own (config query sdkVer, channel version).
     */
    @Override
    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public void setSubAppId(String subAppId) {
        this.subAppId = subAppId;
    }

    @Override
    public String getSubAppId() {
        return subAppId;
    }

    @Override
    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    @Override
    public String getBuildType() {
        return buildType;
    }

    /**
     * The test environment switch; the legacy-mode reads and writes are the same switch.
     */
    @Override
    public void setTestEnv(boolean useTestEnv) {
        this.testEnv = useTestEnv;
    }

    @Override
    public boolean isTestEnv() {
        return testEnv;
    }

    /**
     * The same flag the RTMP push service hands to the RTC initializer: the process-wide first flag.
     */
    @Override
    public boolean getEngineFlag() {
        // Read from FlagStore on each call and never stored in the session.
        return FlagStore.getFirstFlag();
    }

    @Override
    public void setLegacyMode(boolean legacyMode) {
        // Writes testEnv, so turning legacy mode on also turns the test environment on, and the
        // reverse.
        this.testEnv = legacyMode;
    }

    @Override
    public boolean isLegacyMode() {
        return testEnv;
    }

    /**
     * The debug switch (debug tools and pages).
     */
    @Override
    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    @Override
    public boolean isDebugMode() {
        return debugMode;
    }

    @Override
    public void setReleaseBuild(boolean releaseBuild) {
        this.releaseBuild = releaseBuild;
    }

    @Override
    public boolean isReleaseBuild() {
        return releaseBuild;
    }

    /**
     * Read as the debug switch too: the video-rate trace toasts show only then.
     */
    @Override
    public boolean isOldLogin() {
        return debugMode;
    }

    @Override
    public void setSilent(boolean isSilent) {
        this.silent = isSilent;
    }

    @Override
    public void setSilentMode(boolean isSilent) {
        // Both silent setters write the same field.
        this.silent = isSilent;
    }

    @Override
    public void setTracked(boolean tracked) {
        this.tracked = tracked;
    }

    @Override
    public void setCaptureEnabled(boolean enabled) {
        this.captureEnabled = enabled;
    }

    @Override
    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    @Override
    public void setEnteringRoom(boolean enteringRoom) {
        this.enteringRoom = enteringRoom;
    }

    /**
     * The gen id, from id and source have no fields of their own: they return guid, channel and
     * appId.
     */
    @Override
    public String getGenId() {
        return guid;
    }

    @Override
    public String getFromId() {
        return channel;
    }

    @Override
    public String getSource() {
        return appId;
    }
}
