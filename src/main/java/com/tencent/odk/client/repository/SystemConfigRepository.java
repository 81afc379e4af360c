/*
 * Holds the SDK's runtime settings in static fields and refreshes them from stored and server
 * config. ensureInitialized, also run by getConfigString and getEventRules, applies the config
 * stored by StatDispatcher once and then queues a server request. The server's reply returns
 * through ConfigSyncCallback into applyConfigJson; both callers hold the class lock. A payload is
 * applied only when its md5 is new and its content version matches. It then updates range-checked
 * limits, the report strategy and the per-event rules.
 */
package com.tencent.odk.client.repository;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.odk.OdkStatReportStrategy;
import com.tencent.odk.StatConfig;
import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.repository.vo.EventHandleRule;
import com.tencent.odk.client.repository.vo.EventHandleType;
import com.tencent.odk.client.service.task.StatDispatcher;
import com.tencent.odk.client.utils.OdkLogger;
import com.tencent.odk.client.utils.ThreadPools;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SystemConfigRepository {

    /**
     * 默认的最大缓存统计事件数
     */
    public static int maxStatCount = 100;

    /**
     * 默认的最大允许缓存时间
     */
    public static int maxSendInterval = 3000;

    /**
     * 默认的最大session记录条数
     */
    public static int maxSessionCount = 1000;

    /**
     * 默认的事件存储上限，允许范围 12288 到 15360
     */
    public static int maxEventStoreSize = 15360;

    /**
     * Holds the md5 of the last accepted payload and starts empty. It is sent as cfg in each sync
     * request.
     */
    public static String configMd5 = "";

    public static OdkStatReportStrategy reportStrategy = OdkStatReportStrategy.INSTANT;

    /**
     * Maps an event name to its EventHandleRule. It is rebuilt whenever an applied config carries
     * a v array.
     */
    public static Map eventRules = new ConcurrentHashMap();

    /**
     * Volatile so that the unlocked first check sees a write made under the lock by another
     * thread.
     */
    public volatile static boolean initialized = false;

    /**
     * Uses double-checked locking, so the body runs at most once while the class stays loaded.
     */
    public static void ensureInitialized(Context ctx) {

        if (!initialized) {
            // The stored config is read before the lock is taken. Concurrent first callers may
            // each read it, but only one applies it.
            String config = StatDispatcher.getInstance(ctx).getCfgContent();
            OdkLogger.info("System config:" + config);
            synchronized (SystemConfigRepository.class) {
                if (!initialized) {
                    try {
                        if (!TextUtils.isEmpty(config)) {
                            // -1 marks the config as local, so applyConfigJson does not write it
                            // back to storage.
                            applyConfigJson(ctx, config, -1);
                        }
                        // The sync is queued even without stored config. The request then carries
                        // whatever md5 the local config just set.
                        syncConfigWithServer(ctx);
                    } catch (Throwable t) {
                        OdkLogger.error("sys re init", t);
                        ExceptionReportManager.getInstance(ctx).reportException(
                            t,
                            1001,
                            "SystemConfigRepository init " + t.toString());
                    }
                    // Set even after a failure, so neither the local load nor the server sync is
                    // retried.
                    initialized = true;
                }
            }
        }
    }

    /**
     * Builds a rule from entry index and returns null to drop the entry. A rule needs a non-empty
     * e name and an m value that fromValue accepts. PERCENT reads p, giving 0 if absent. ENDSWITH
     * needs non-empty f and l strings. A non-object entry throws JSONException.
     */
    public static EventHandleRule parseEventRule(JSONArray jsonArray, int index) throws JSONException {
        JSONObject jsonObject = jsonArray.getJSONObject(index);

        EventHandleRule rule = new EventHandleRule();

        String eName = jsonObject.optString("e");
        if (TextUtils.isEmpty(eName)) {
            return null;
        } else {
            rule.setName(eName);
        }

        // A missing m is read as -1.
        EventHandleType type = EventHandleType.fromValue(jsonObject.optInt("m", -1));
        if (null == type) {
            return null;
        } else {
            rule.setHandleType(type);
        }

        switch (type) {
            case PERCENT:
                int percent = jsonObject.optInt("p");
                rule.setPercent(percent);
                break;
            case ENDSWITH:
                String strVal = jsonObject.optString("f");
                if (TextUtils.isEmpty(strVal)) {
                    return null;
                } else {
                    rule.setStringValue(strVal);
                }
                String lenVal = jsonObject.optString("l");
                if (TextUtils.isEmpty(lenVal)) {
                    return null;
                } else {
                    rule.setExtraValue(lenVal);
                }
                break;
            default:
                break;
        }

        return rule;
    }

    /**
     * The payload has md5 and ct at the outer level, where ct is JSON text holding the real
     * settings. A positive serverTime marks a server reply, which is saved. Any throwable is
     * caught and logged, and settings changed before it stay changed.
     */
    public static void applyConfigJson(Context context, String jsonStr, long serverTime) {
        try {
            // jsonStr如果null也会抛出异常被捕获
            JSONObject syncObj = new JSONObject(jsonStr);
            String md5 = syncObj.optString("md5");
            // An empty or unchanged md5 returns before saving or parsing. configMd5 is set here,
            // before ct is checked, so a payload that fails later is not reapplied under the same
            // md5.
            if (!TextUtils.isEmpty(md5) && !TextUtils.equals(md5, configMd5)) {
                configMd5 = md5;
            } else {
                return;
            }
            //如果是从本地读取的配置就不保存
            if (serverTime > 0) {
                // Saves the whole outer object, md5 and ct together.
                saveConfig(context, syncObj, md5);
            }

            String content = syncObj.optString("ct");
            if (TextUtils.isEmpty(content)) {
                return;
            }

            syncObj = new JSONObject(content);

            String version = syncObj.optString("c");
            if (TextUtils.isEmpty(version)) {
                OdkLogger.warn("config version is null");
                return;
            }

            // Only content version 1.0 is applied, which matches the cv sent in sync requests.
            String supportVersion = "1.0";
            if (!supportVersion.equals(version)) {
                OdkLogger.error(
                    "client support config version is "
                        + supportVersion
                        + " , not support server config version : "
                        + version);
                return;
            }

            // An fus value of 1 is what gates both the cc session limit and the t1 strategy.
            boolean enableFullUserStat = (syncObj.optInt("fus") == 1);

            // 补充其它配置
            try {
                // optInt yields 0 for a missing key. The setters reject out-of-range values, so an
                // absent el, sqt or msc keeps the current value. An exception here skips the rest
                // of this block, but the strategy and rules below still run.
                int eventLimit = syncObj.optInt("el");
                setMaxEventStoreSize(eventLimit);

                int sendQueueTime = syncObj.optInt("sqt");
                setMaxSendInterval(sendQueueTime);

                int maxStatCount = syncObj.optInt("msc");
                setMaxStatCount(maxStatCount);

                // suc and sp are read only when esu is present, and a missing suc passes 0.
                if (syncObj.has("esu")) {
                    boolean enableStronglyTrack = syncObj.optInt("esu") == 1;
                    StatConfig.setStatisticsEventReportEnabled(enableStronglyTrack);
                    int trackCycle = syncObj.optInt("suc");
                    StatConfig.setStatisticsCycle(trackCycle);
                    if (syncObj.has("sp")) {
                        int trackScale = syncObj.optInt("sp");
                        StatConfig.setStatisticsScale(trackScale);
                    }
                }

                if (enableFullUserStat) {
                    int maxSessionCount = syncObj.optInt("cc");
                    setMaxSessionCount(maxSessionCount);
                }

                int batchSendCount = syncObj.optInt("bsn");
                StatConfig.setMaxBatchReportCount(batchSendCount);
            } catch (Exception e) {
                // do nothing
            }

            if (enableFullUserStat) {
                // A missing t1 reads as 0 and selects INSTANT. Values other than 0 to 3 keep the
                // current strategy.
                switch (syncObj.optInt("t1")) {
                    case 0:
                        setReportStrategy(null, OdkStatReportStrategy.INSTANT);
                        break;
                    case 1:
                        setReportStrategy(null, OdkStatReportStrategy.APP_LAUNCH);
                        break;
                    case 2:
                        setReportStrategy(null, OdkStatReportStrategy.ONLY_WIFI);
                        break;
                    case 3:
                        setReportStrategy(null, OdkStatReportStrategy.BATCH);
                        break;
                    default:
                        break;
                }
            }

            JSONArray jsonArray = syncObj.optJSONArray("v");
            if (null != jsonArray) {
                // An empty v array clears all rules, while a missing v keeps the old ones. A later
                // entry with the same name overwrites an earlier one.
                eventRules.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    EventHandleRule rule = parseEventRule(jsonArray, i);
                    if (null != rule) {
                        eventRules.put(rule.getName(), rule);
                    }
                }
            }
        } catch (Throwable e) {
            OdkLogger.error(e.getMessage(), e);
        }
    }

    public static void saveConfig(final Context context, JSONObject obj, String md5) {

        StatDispatcher.getInstance(context).setCfgContent(obj.toString(), md5);
    }

    /**
     * Returns the md5 of the applied config, not the config text.
     */
    public static String getConfigString(Context context) {
        ensureInitialized(context);
        return configMd5;
    }

    public static OdkStatReportStrategy getReportStrategy(Context ctx) {

        return reportStrategy;
    }

    /**
     * Stores any of the four listed strategies and only warns for other values. applyConfigJson
     * calls it with a null context.
     */
    public static void setReportStrategy(Context ctx, OdkStatReportStrategy strategy) {

        switch (strategy) {
            case INSTANT:
            case BATCH:
            case APP_LAUNCH:
            case ONLY_WIFI:
                OdkLogger.debug("setReportStrategy : " + strategy);
                reportStrategy = strategy;
                break;
            default:
                OdkLogger.warn("not support ReportStrategy : " + strategy);
        }
    }

    /**
     * Returns the shared map itself, so callers see later rule replacements.
     */
    public static Map getEventRules(Context context) {

        ensureInitialized(context);
        return eventRules;
    }

    /**
     * Builds the request from the app key, current md5, app version and fixed version strings. It
     * then runs the network work off the calling thread through ThreadPools. The app version comes
     * from StatConfig, falling back to the package's version name.
     */
    public static void syncConfigWithServer(Context ctx) {

        try {
            JSONObject request = new JSONObject();
            request.put("ky", StatConfig.getAppKey(ctx));
            request.put("cfg", configMd5);
            request.put("sv", "5.1.9.012");

            String version = StatConfig.getAppVersion();
            if (TextUtils.isEmpty(version)) {
                version = UserRepository.getAppVersion(ctx);
            }

            request.put("av", version);
            request.put("cv", "1.0");

            final String data = request.toString();

            ThreadPools.executeSendData(new ConfigSyncTask(data, ctx));

        } catch (Exception e) {
            OdkLogger.warn("synConfigWithServer", e);
            ExceptionReportManager.getInstance(ctx).reportException(
                e, 1001, "synConfigWithServer " + e.toString());
        }
    }

    public static int getMaxSendInterval() {
        return maxSendInterval;
    }

    /**
     * Non-positive values are ignored. For example, a missing sqt read as 0 keeps 3000.
     */
    public static void setMaxSendInterval(int interval) {

        if (interval <= 0) {
            return;
        }

        maxSendInterval = interval;
    }

    public static int getMaxStatCount() {
        return maxStatCount;
    }

    /**
     * Accepts 100 to 10000 inclusive. For example, 50 or 20000 leave the value unchanged.
     */
    public static void setMaxStatCount(int count) {
        if (count < 100 || count > 10000) {
            return;
        }

        maxStatCount = count;
    }

    public static long getMaxSessionCount() {
        return maxSessionCount;
    }

    /**
     * Accepts 100 to 3000 inclusive.
     */
    public static void setMaxSessionCount(int count) {

        if (count < 100 || count > 3000) {
            return;
        }

        maxSessionCount = count;
    }

    public static int getMaxEventStoreSize() {
        return maxEventStoreSize;
    }

    /**
     * Accepts 12288 to 15360 inclusive.
     */
    public static void setMaxEventStoreSize(int size) {

        if (size < 12288
            || size > 15360) {
            return;
        }

        maxEventStoreSize = size;
    }
}
