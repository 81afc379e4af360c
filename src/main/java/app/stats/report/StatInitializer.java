/*
 * Configures the StatService SDK and the UserAction SDK once at startup. It keeps the context,
 * debug flag, overseas flag and AppInfoProvider in static fields that StatReporter reads for every
 * report. init stores those fields first, because the later SDK calls and the two apply helpers
 * read user and channel data back through getAppInfo. initialized becomes true only as init's last
 * step, so StatReporter rejects events until the whole setup has returned without throwing.
 */
package app.stats.report;

import android.content.Context;

import com.tencent.beacon.event.UserAction;
import com.tencent.beacon.upload.InitHandleListener;
import com.tencent.odk.StatConfig;
import com.tencent.odk.StatService;

import thread.ThreadPools;
import app.network.AppStateManager;
import app.network.AppUtils2;

import java.util.HashMap;
import java.util.Map;

public class StatInitializer {
    public static Context context = null;
    public static boolean initialized = false;
    /**
     * Also gates the page fields in StatReporter.buildPageProperties and the isVip field in
     * buildCommonParams.
     */
    public static boolean debugMode = false;
    public static AppInfoProvider appInfo = null;
    /**
     * When true, StatReporter.sendKvEvent sends each KV event to UserAction as well as to
     * StatService.
     */
    public static boolean overseas = false;

    /**
     * Source of the user, device, page and experiment values that StatReporter copies into
     * reports. StatReporter calls each getter at report time rather than keeping the values.
     */
    public interface AppInfoProvider {
        String getAppStartTime();

        int getPageStep();

        String getCurrentTime();

        String getCallType();

        String getCallTypeBig();

        String getCallExtra();

        String getZdTime();

        String getAlveRex();

        boolean isVip();

        String getQimei();

        int getFirmChannelId();

        String getRefPageId();

        String getQqNumber();

        String getAppVersion();

        String getQqOpenId();

        int getChannelId();

        String getImei();

        String getGuidValue();

        String getOperator();

        String getAndroidId();

        String getSessionId();

        String getMac();

        String getVUserId();

        String getWxOpenId();

        String getPageId();

        String getGuid();

        String getAppVersionCode();

        String getLoginSource();

        String getMainLoginId();

        String getSeqId();

        String getOsVersion();

        String getScreenResolution();

        String getClientExperimentId();

        String getMainThreadGuid();

        String getExperimentId();

        String getScreenSizeClass();

        String getUsid();

        String getPlatBucketId();

        String getCallFrom();

        String getUserId();

        String getOs();

        String getOmgBizId();
    }

    /**
     * appInfo must be assigned before the calls below, which read it through getAppInfo. A null
     * appInfoProvider throws at setCustomUserId.
     */
    public static void init(Context appContext, boolean isDebugMode, String statAppKey, String beaconAppKey, AppInfoProvider appInfoProvider, boolean enableStatService, boolean enableStatDebug, boolean isOverseas, InitHandleListener beaconListener) {
        context = appContext;
        debugMode = isDebugMode;
        appInfo = appInfoProvider;
        overseas = isOverseas;
        StatService.init(appContext);
        // StatService limits: a 30000 ms session timeout, a maximum report event length of 15360,
        // and at most 5000 stored events.
        StatConfig.setSessionTimoutMillis(30000);
        StatConfig.setAppKey(statAppKey);
        StatConfig.setMaxReportEventLength(15360);
        StatConfig.setMaxStoreEventCount(5000);
        StatConfig.setAppVersion(AppUtils2.getVersionName());
        // StatService debug output follows whether the app is in the foreground at the moment init
        // runs, not debugMode.
        StatConfig.setDebugEnable(AppStateManager.isForeground());
        StatConfig.setEnableAutoStatActivity(false);
        StatConfig.setCustomUserId(appContext, getAppInfo().getUserId());
        applyInstallChannel();
        applyAdditionalInfo();
        UserAction.setAppKey(beaconAppKey);
        // Repeats the channel ID that applyInstallChannel just set, in the same decimal-string
        // form.
        UserAction.setChannelID(getAppInfo().getChannelId() + "");
        UserAction.setUserID(getAppInfo().getUserId());
        // The scheduled pool is handed to UserAction before initUserAction is called.
        UserAction.setScheduledService(ThreadPools.getInstance().getScheduledPool());
        UserAction.initUserAction(appContext, isDebugMode, 0L, beaconListener, null);
        // enableStatService turns UserAction logging on, with enableStatDebug as its second flag;
        // otherwise both flags are false.
        if (enableStatService) {
            UserAction.setLogAble(true, enableStatDebug);
        } else {
            UserAction.setLogAble(false, false);
        }
        initialized = true;
    }

    public static boolean isOverseas() {
        return overseas;
    }

    public static Context getContext() {
        return context;
    }

    public static AppInfoProvider getAppInfo() {
        return appInfo;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    /**
     * Beacon's additional info is replaced by a map holding only alverex.
     */
    public static void applyAdditionalInfo() {
        Map<String, String> postData = new HashMap<>();
        postData.put("alverex", getAppInfo().getAlveRex());
        UserAction.setAdditionalInfo(postData);
    }

    public static void applyInstallChannel() {
        // The int channel ID becomes a decimal string, for example 1001 gives "1001", and that
        // same string goes to both StatConfig and UserAction.
        String channelId = getAppInfo().getChannelId() + "";
        StatConfig.setInstallChannel(channelId);
        UserAction.setChannelID(channelId);
    }
}
