/*
 * Holds the server-delivered reporting configuration (report strategy, buffer size, send interval,
 * event limits, per-event settings) in static fields. initIfNeeded loads the cached config from
 * StatManager at most once per process, guarded by a volatile flag and a class lock; the accessors
 * that take a Context trigger that load first. applyConfig accepts a config only when its
 * non-empty md5 differs from the last one applied. A fresh server config computes the clock offset
 * for AppInfo, records it under "dts" and is cached, while a cached one only restores the offset
 * from "dts". Setters drop out-of-range values, so defaults survive missing or bad input.
 */
package com.tencent.odk.player.client.repository;

import com.tencent.odk.client.repository.vo.EventHandleType;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.repository.vo.EventRecord;
import com.tencent.odk.player.client.repository.vo.ReportStrategy;
import com.tencent.odk.player.client.service.send.StatManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigRepository {
    public static long serverTime;
    public static ReportStrategy reportStrategy;
    public static String lastMd5;
    /**
     * Per-event settings keyed by event code, replaced as a whole whenever a config carries an
     * event list.
     */
    public static Map eventConfigs;
    public static volatile boolean initialized;
    public static int maxBufferSize;
    public static int sendInterval;
    public static int maxEventCount;
    public static int errorReportSwitch;

    static {
        lastMd5 = "";
        serverTime = -1L;
        reportStrategy = ReportStrategy.INSTANT;
        eventConfigs = new ConcurrentHashMap();
        initialized = false;
        maxBufferSize = 15360;
        sendInterval = 3000;
        maxEventCount = 1000;
        errorReportSwitch = 1;
    }

    public static String getMd5(Context context) {
        initIfNeeded(context);
        return lastMd5;
    }

    public static ReportStrategy getReportStrategy(Context context) {
        initIfNeeded(context);
        return reportStrategy;
    }

    public static boolean isErrorReportEnabled() {
        return errorReportSwitch != 0;
    }

    public static void setErrorReportSwitch(int i) {
        errorReportSwitch = i;
    }

    public static int getSendInterval() {
        return sendInterval;
    }

    public static int getMaxEventCount() {
        return maxEventCount;
    }

    public static void setSendInterval(int i) {
        if (i <= 0) {
            return;
        }
        sendInterval = i;
    }

    public static void setMaxEventCount(int i) {
        if (i >= 100 && i <= 10000) {
            maxEventCount = i;
        }
    }

    public static void initIfNeeded(Context context) {
        // Double-checked locking: the volatile read skips the lock once loading has run, and the
        // second check stops two threads from loading twice.
        if (!initialized) {
            synchronized (ConfigRepository.class) {
                if (!initialized) {
                    try {
                        String cfgContent = StatManager.getInstance(context).getCfgContent();
                        OdkPlayerLogger.e("System config:" + cfgContent);
                        if (!TextUtils.isEmpty(cfgContent)) {
                            try {
                                // Passing -1 as the send time takes the cached branch of
                                // applyConfig, so the offset comes from "dts" and nothing is
                                // cached again.
                                applyConfig(context, new JSONObject(cfgContent), -1L);
                            } catch (Throwable e) {
                                OdkPlayerLogger.e(e.getMessage(), e);
                            }
                        }
                    } catch (Throwable th) {
                        OdkPlayerLogger.e("sys re init", th);
                        ExceptionReportManager.getInstance(context).reportException(th, 1001, "SystemConfigRepository init " + th.toString());
                    }
                    // Set even when loading failed, so a broken cache is not retried in this
                    // process.
                    initialized = true;
                }
            }
        }
    }

    public static void initWithStrategy(Context context, ReportStrategy reportStrategy) {
        if (context != null) {
            initIfNeeded(context);
        }
        // Assigned after the cached load so that the strategy from the cache cannot overwrite the
        // one passed in.
        ConfigRepository.reportStrategy = reportStrategy;
    }

    public static void applyConfig(Context context, JSONObject config, long sendTime) {
        try {
            String md5 = config.optString("md5");
            // An empty md5 or one equal to the last applied value leaves every setting untouched.
            if (!TextUtils.isEmpty(md5) && !TextUtils.equals(md5, lastMd5)) {
                lastMd5 = md5;
                serverTime = config.optLong("st", -1L);
                if (sendTime > 0) {
                    // Fresh config from the server: store the offset to the local clock and cache it
                    if (serverTime > 0) {
                        // For example, st 1000500 with sendTime 1000000 gives 500. The value is
                        // stored under "dts" so a later cached load restores it.
                        AppInfo.setServerTimeOffset(serverTime - sendTime);
                        config.put("dts", AppInfo.getServerTimeOffset(context));
                    }
                    // The server config is cached with the md5 as its version, including the "dts"
                    // value added above.
                    cacheConfig(context, config, md5);
                } else {
                    AppInfo.setServerTimeOffset(config.optLong("dts", 0));
                }
                String ctValue = config.optString("ct");
                if (!TextUtils.isEmpty(ctValue)) {
                    JSONObject ctConfig = new JSONObject(ctValue);
                    try {
                        // optInt gives 0 for a missing key, and 0 is outside every accepted range
                        // here, so absent limits keep their current values.
                        setMaxBufferSize(ctConfig.optInt("el"));
                        setSendInterval(ctConfig.optInt("sqt"));
                        setMaxEventCount(ctConfig.optInt("msc"));
                        // Checked with has because a default of 0 would turn error reporting off.
                        if (ctConfig.has("ese")) {
                            setErrorReportSwitch(ctConfig.optInt("ese"));
                        }
                    } catch (Exception e) {
                    }
                    reportStrategy = ReportStrategy.fromValue(ctConfig.optInt("t"));
                    JSONArray eventArray = ctConfig.optJSONArray("v");
                    if (eventArray != null) {
                        // Cleared first so events missing from the new list lose their settings;
                        // with duplicate codes the later entry wins.
                        eventConfigs.clear();
                        for (int i = 0; i < eventArray.length(); i++) {
                            JSONObject eventJson = eventArray.getJSONObject(i);
                            EventRecord eventRecord = new EventRecord();
                            eventRecord.setEventCode(eventJson.optString("e"));
                            eventRecord.setHandleType(EventHandleType.fromValue(eventJson.optInt("m", -1)));
                            eventRecord.setCount(eventJson.optInt("p"));
                            eventRecord.setLabel(eventJson.optString("f"));
                            eventRecord.setDetail(eventJson.optString("l"));
                            eventConfigs.put(eventRecord.getEventCode(), eventRecord);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            OdkPlayerLogger.e(th.getMessage(), th);
        }
    }

    public static void cacheConfig(Context context, JSONObject config, String configVersion) {
        StatManager.getInstance(context).saveCfgContent(config.toString(), configVersion);
    }

    public static int getMaxBufferSize() {
        return maxBufferSize;
    }

    public static void setMaxBufferSize(int i) {
        // Values outside 12288 to 15360 inclusive are ignored, for example 0 from a missing "el"
        // key.
        if (i >= 12288 && i <= 15360) {
            maxBufferSize = i;
        }
    }
}
