/*
 * Entry points for statistics events. The varargs and Map reportKv overloads and reportRealtime
 * drop the event when enabled is false, StatInitializer has not finished init, or the event ID is
 * empty; otherwise they queue a task through executeTask. Page properties are captured on the
 * calling thread, while the common parameters are attached later inside the task. The task then
 * sends through sendKvEvent, which tracks the event via StatService and, when the overseas flag is
 * set, also via UserAction. The builders read StatInitializer's AppInfoProvider, so init must have
 * set it.
 */
package app.stats.report;

import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.beacon.event.UserAction;
import com.tencent.odk.StatService;
import com.tencent.qqlive.utils.SafeProperties;

import app.log.api.Logger2;
import app.core.AppContext;
import app.device.util.DeviceUtils;
import net.syrovel.AppNetworkUtils;
import thread.ThreadPools;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class StatReporter {
    private static final String TAG = "MTAReport";
    /**
     * Checked first by the three queuing entry points; sendKvEvent and the Properties overload do
     * not read it.
     */
    public static boolean enabled;

    public static void reportKv(String eventId, String... kvs) {
        if (!enabled) {
            return;
        }
        // Uninitialized reports are passed to AppContext.handleUninitializedReport; reportRealtime
        // just returns instead.
        if (!StatInitializer.isInitialized()) {
            AppContext.handleUninitializedReport();
            return;
        }
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        // Page fields are read now, on the caller's thread, so they reflect the page at the time
        // of the call.
        Properties props = buildPageProperties();
        executeTask(new MtaReportTask(props, kvs, eventId));
    }

    public static void reportRealtime(String eventId, String appKey, Map<String, String> params) {
        if (!enabled) {
            return;
        }
        if (!StatInitializer.isInitialized()) {
            return;
        }
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        executeTask(new BeaconReportTask(eventId, params, appKey));
    }

    public static void reportKv(String eventId, Map params) {
        if (!enabled) {
            return;
        }
        if (!StatInitializer.isInitialized()) {
            AppContext.handleUninitializedReport();
            return;
        }
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        Properties props = buildPageProperties();
        executeTask(new PropertiesReportTask(props, params, eventId));
    }

    /**
     * Sends at once on the caller's thread, with no enabled, initialization or empty-ID check. The
     * report tasks call it after those checks already passed at queue time.
     */
    public static void reportKv(String eventId, Properties props) {
        sendKvEvent(eventId, props);
    }

    /**
     * A thread without a Looper gets null from myLooper and so counts as not main.
     */
    public static boolean isMainThread() {
        Looper myLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        return myLooper == mainLooper;
    }

    /**
     * Returns an empty SafeProperties outside debug mode. In debug mode it adds page_id,
     * ref_page_id and page_step, for example step 3 stored as "3".
     */
    public static Properties buildPageProperties() {
        Properties p = new SafeProperties();
        if (StatInitializer.isDebugMode()) {
            p.setProperty("page_id", StatInitializer.getAppInfo().getPageId());
            p.setProperty("ref_page_id", StatInitializer.getAppInfo().getRefPageId());
            p.setProperty("page_step", StatInitializer.getAppInfo().getPageStep() + "");
        }
        return p;
    }

    public static void attachCommonProperties(Properties p) {
        addCommonProperties(p);
    }

    /**
     * stringPropertyNames keeps only entries whose key and value are both Strings, so other
     * entries are left out; a null input gives an empty map.
     */
    public static Map<String, String> toMap(Properties p) {
        Map<String, String> map = new HashMap<>();
        if (p == null) {
            return map;
        }
        for (String key : p.stringPropertyNames()) {
            map.put(key, p.getProperty(key));
        }
        return map;
    }

    public static void putPairs(Properties p, String... keyValues) {
        // A null array, or one with fewer than two entries, adds nothing.
        if (keyValues != null && keyValues.length >= 2) {
            // A trailing key without a value is ignored
            int size = (keyValues.length / 2) * 2;
            for (int i = 0; i < size; i += 2) {
                putSafely(p, keyValues[i], keyValues[i + 1]);
            }
        }
    }

    @NonNull
    public static Map<String, String> buildCommonParams() {
        Map<String, String> params = new HashMap<>();
        params.put("alverex", StatInitializer.getAppInfo().getAlveRex());
        // guid comes from getMainThreadGuid on the main thread and from getGuid elsewhere. The
        // report tasks call this from whichever thread executeTask runs them on.
        if (isMainThread()) {
            params.put("guid", StatInitializer.getAppInfo().getMainThreadGuid());
        } else {
            params.put("guid", StatInitializer.getAppInfo().getGuid());
        }
        // pt is a fixed value, not read from AppInfoProvider.
        params.put("pt", "8");
        params.put("omgbizid", StatInitializer.getAppInfo().getOmgBizId());
        params.put("dev_model", DeviceUtils.getDeviceModel());
        params.put("dev_brand", DeviceUtils.getBrand());
        params.put("call_type", StatInitializer.getAppInfo().getCallType());
        params.put("call_type_big", StatInitializer.getAppInfo().getCallTypeBig());
        params.put("call_extra", StatInitializer.getAppInfo().getCallExtra());
        // call_from and from carry the same value, as do dev_brand and mf, and us_stmp and
        // app_start_time further down.
        params.put("call_from", StatInitializer.getAppInfo().getCallFrom());
        params.put("from", StatInitializer.getAppInfo().getCallFrom());
        // The raw network type is remapped by toNetworkType before being stored as a decimal
        // string.
        params.put("network_type", toNetworkType(AppNetworkUtils.getNetworkType()) + "");
        params.put("qimei", StatInitializer.getAppInfo().getQimei());
        params.put("v_channel_id", StatInitializer.getAppInfo().getChannelId() + "");
        params.put("firm_channel_id", StatInitializer.getAppInfo().getFirmChannelId() + "");
        params.put("app_ver", StatInitializer.getAppInfo().getAppVersion());
        params.put("mf", DeviceUtils.getBrand());
        params.put("vuserid", StatInitializer.getAppInfo().getVUserId());
        params.put("wx_openid", StatInitializer.getAppInfo().getWxOpenId());
        params.put("qq_openid", StatInitializer.getAppInfo().getQqOpenId());
        params.put("qq", StatInitializer.getAppInfo().getQqNumber());
        params.put("client_experiment_id", StatInitializer.getAppInfo().getClientExperimentId());
        params.put("experiment_id", StatInitializer.getAppInfo().getExperimentId());
        params.put("plat_bucketid", StatInitializer.getAppInfo().getPlatBucketId());
        params.put("main_login", StatInitializer.getAppInfo().getMainLoginId());
        params.put("usid", StatInitializer.getAppInfo().getUsid());
        // isVip is present only in debug mode, as "1" or "0".
        if (StatInitializer.isDebugMode()) {
            params.put("isVip", StatInitializer.getAppInfo().isVip() ? "1" : "0");
        }
        params.put("time_seq", StatInitializer.getAppInfo().getSeqId());
        params.put("zdtime", StatInitializer.getAppInfo().getZdTime());
        params.put("ctime", StatInitializer.getAppInfo().getCurrentTime());
        params.put("us_stmp", StatInitializer.getAppInfo().getAppStartTime());
        params.put("app_start_time", StatInitializer.getAppInfo().getAppStartTime());
        params.put("os_vrsn", StatInitializer.getAppInfo().getOsVersion());
        params.put("app_vr", StatInitializer.getAppInfo().getAppVersionCode());
        params.put("os", StatInitializer.getAppInfo().getOs());
        params.put("device_memory", DeviceUtils.getTotalMemoryText(AppContext.getContext()));
        params.put("device_available_core", String.valueOf(DeviceUtils.getCpuCoreCount()));
        params.put("screen_size_class", StatInitializer.getAppInfo().getScreenSizeClass());
        params.put("screen_res", StatInitializer.getAppInfo().getScreenResolution());
        params.put("screen_width", String.valueOf(DeviceUtils.getScreenShortSide()));
        params.put("screen_height", String.valueOf(DeviceUtils.getScreenLongSide()));
        return params;
    }

    public static void logCommonProperties() {
        Properties properties = buildPageProperties();
        addCommonProperties(properties);
        // Output appears only when Logger2.enabled is set.
        Logger2.warnIfEnabled("CommonProperties", properties.toString());
    }

    /**
     * Every queued report runs through ThreadPools.executeIdle.
     */
    public static void executeTask(Runnable command) {
        ThreadPools threadPools = ThreadPools.getInstance();
        threadPools.executeIdle(command);
    }

    /**
     * Silently skips a null Properties, key or value. An exception from put is logged at info
     * level instead of being thrown.
     */
    public static void putSafely(Properties p, String key, String value) {
        if (p != null && key != null && value != null) {
            try {
                p.put(key, value);
            } catch (Exception e) {
                Logger2.logWithThrowable(TAG, e);
            }
        }
    }

    /**
     * A separate AppInfoProvider snapshot with dt_-prefixed login, openid and coldstart keys, plus
     * alverex, vuserid, call and experiment fields. Unlike buildCommonParams, it holds no device
     * data.
     */
    @NonNull
    public static Map<String, String> buildUserInfoMap() {
        Map<String, String> postData = new HashMap<>();
        postData.put("dt_main_login", StatInitializer.getAppInfo().getLoginSource());
        postData.put("dt_wxopenid", StatInitializer.getAppInfo().getWxOpenId());
        postData.put("dt_qqopenid", StatInitializer.getAppInfo().getQqOpenId());
        postData.put("alverex", StatInitializer.getAppInfo().getAlveRex());
        postData.put("vuserid", StatInitializer.getAppInfo().getVUserId());
        postData.put("call_type", StatInitializer.getAppInfo().getCallType());
        postData.put("call_from", StatInitializer.getAppInfo().getCallFrom());
        postData.put("client_experiment_id", StatInitializer.getAppInfo().getClientExperimentId());
        postData.put("dt_coldstart", StatInitializer.getAppInfo().getCallTypeBig());
        postData.put("seq_id", StatInitializer.getAppInfo().getSeqId());
        return postData;
    }

    public static void sendKvEvent(String eventId, Properties props) {
        try {
            // Any Exception from either SDK call is caught and logged, so a failed send never
            // reaches the caller or the task.
            StatService.trackCustomKVEvent(StatInitializer.getContext(), eventId, props);
            if (StatInitializer.isOverseas()) {
                // UserAction takes a Map, so the Properties are converted by toMap, which leaves
                // out non-String entries.
                UserAction.onUserAction(eventId, true, -1L, -1L, toMap(props), false, false);
            }
        } catch (Exception e) {
            Logger2.logWithThrowable(TAG, e);
        }
    }

    public static void addCommonProperties(Properties props) {
        // putAll overwrites keys already in props, but the keys from buildPageProperties do not
        // collide with the common set.
        props.putAll(buildCommonParams());
    }

    public static void putPairsArray(Properties p, String[] keyValues) {
        putPairs(p, keyValues);
    }

    // Maps the network type to the code used in reports
    public static int toNetworkType(int networkType) {
        // For example, 1 gives 2, 2 gives 3, 3 gives 1 and 5 gives 4; 4 or any other value gives
        // 0.
        switch (networkType) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 1;
            case 5:
                return 4;
            default:
                return 0;
        }
    }
}
