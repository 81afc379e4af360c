package app.session;

import android.app.Application;

import com.tencent.videolite.android.loginimpl.constants.LoginType;

import app.live.api.LiveComponent;
import app.live.api.login.LoginInfo;

/**
 * Read side of session state; most matching setters are declared in AppSessionEditor, a few here.
 */
public interface AppSession extends LiveComponent {

    void setToken(String token);

    @Deprecated
    boolean isLegacyMode();

    @Deprecated
    boolean isOldLogin();

    void setRegion(String region);


    String getRegion();


    String getOsName();

    String getBusinessUid();


    String getPlatform();


    String getCountryCode();

    long getTinyId();

    Application getApplication();


    String getSessionId();


    String getDeviceId();

    String getAppVersionName();


    String getGuid();

    String getQimei();


    boolean isLoggedIn();


    int getAppVersionCode();


    boolean isDebugMode();


    String getOpenKey();


    String getSecretKey();


    void setOpenKey(String openKey);


    String getToken();


    String getAppId();


    void setSilent(boolean isSilent);


    void setLoggedIn(boolean loggedIn);


    int getAppType();


    int getNetworkAppId();


    int getChannelId();


    int getClientType();


    String getChannel();


    String getSubAppId();


    String getBuildType();


    String getLanguage();


    String getLoginKey();


    String getVersionName();


    int getVersionCode();

    String getFaceVerifyAppId();


    /**
     * Returns raw bytes rather than a String, unlike the other credential getters.
     */
    byte[] getA2();


    boolean isReleaseBuild();


    /**
     * uid is a long here, while AppSessionEditor.setAccountInfo takes it as a String.
     */
    long getUid();

    boolean isGuest();


    LoginType getLoginType();


    String getPackageName();


    String getRefreshToken();


    LoginInfo getAccount();


    void setAccount(LoginInfo loginInfo);

    /**
     * Turns the audio capture of the live on or off.
     */
    void setCaptureEnabled(boolean enabled);

    String getGenId();

    String getFromId();

    String getSource();

    boolean isTestEnv();

    /**
     * The user name of the live account; empty before a login.
     */
    String getUserName();

    /**
     * The RTC SDK set-up flag that the media service hands to its RTC initializer (the RTMP push
     * service hands the process-wide first flag to the same parameter).
     */
    boolean getEngineFlag();

}
