/*
 * Keeps the SDK's settings as process-wide static fields read and written through static
 * accessors, and forwards key, channel, user id, mid and strategy calls to the two repositories.
 * Most numeric setters ignore values of zero or less, so a bad value leaves the previous one in
 * place. The report URLs are rebuilt from reportHost on each call.
 */
package com.tencent.odk;

import android.content.Context;

import com.tencent.odk.client.repository.SystemConfigRepository;
import com.tencent.odk.client.repository.UserRepository;
import com.tencent.odk.client.utils.OdkLogger;

/**
 * Settings of the statistics SDK. The app's identity (key, channel, custom user id, mid) lives in
 * UserRepository and the server-driven report strategy in SystemConfigRepository; the rest is kept
 * here. Times are in milliseconds.
 */
public class StatConfig {

    /**
     * Report host of this build (a reserved ".example" name: nothing leaves the device until a
     * server is configured).
     */
    public static String reportHost = "https://odk.stat.example";

    /**
     * Volatile so a value written on one thread is seen by reads on others. Each field is shared
     * by the whole process, not kept per Context.
     */
    public static volatile boolean enableStatService = true;
    public static volatile boolean autoExceptionCaught = true;
    public static volatile boolean enableAutoStatActivity = true;
    public static volatile boolean statisticsEventReportEnabled = false;
    /**
     * 10 * 60 * 1000 = 600,000 ms, which is ten minutes.
     */
    public static volatile int statisticsCycle = 10 * 60 * 1000;
    /**
     * Starts at 0. The only setter, setStatisticsScale, stores any int without a check.
     */
    public static volatile int statisticsScale = 0;
    public static volatile int maxBatchReportCount = 30;
    public static volatile int maxStoreEventCount = 1024;
    public static volatile int maxReportEventLength = 4096;
    /**
     * 30 * 1000 = 30,000 ms, which is thirty seconds.
     */
    public static volatile long sessionTimeoutMillis = 30 * 1000;
    /**
     * 60,000 ms. This field, sendThreadPoolSize and launchType have getters only, so they change
     * only through the public fields.
     */
    public static volatile long batchSendCycle = 60 * 1000;
    public static volatile int sendThreadPoolSize = 2;
    public static volatile int launchType = 0;
    public static volatile String appVersion = "";

    public static boolean isEnableStatService() {
        return enableStatService;
    }

    public static boolean isAutoExceptionCaught() {
        return autoExceptionCaught;
    }

    public static boolean isEnableAutoStatActivity() {
        return enableAutoStatActivity;
    }

    public static void setEnableAutoStatActivity(boolean enable) {
        enableAutoStatActivity = enable;
    }

    public static boolean isEnableStatisticsEventReport() {
        return statisticsEventReportEnabled;
    }

    public static void setStatisticsEventReportEnabled(boolean enabled) {
        statisticsEventReportEnabled = enabled;
    }

    public static int getStatisticsCycle() {
        return statisticsCycle;
    }

    /**
     * Values of zero or less keep the current cycle.
     */
    public static void setStatisticsCycle(int cycle) {
        // Keeps a positive value only. For example, setStatisticsCycle(0) or
        // setStatisticsCycle(-5) leaves 600,000 in place.
        if (cycle > 0) {
            statisticsCycle = cycle;
        }
    }

    /**
     * Share of users that report statistics events, in 1/10000.
     */
    public static int getStatisticsScale() {
        return statisticsScale;
    }

    public static void setStatisticsScale(int scale) {
        // Unlike the other numeric setters, this one stores zero and negative values as well.
        statisticsScale = scale;
    }

    public static int getMaxBatchReportCount() {
        return maxBatchReportCount;
    }

    public static void setMaxBatchReportCount(int count) {
        // Count setters ignore counts of zero or less, so each limit stays at least 1.
        if (count > 0) {
            maxBatchReportCount = count;
        }
    }

    public static int getMaxStoreEventCount() {
        return maxStoreEventCount;
    }

    public static void setMaxStoreEventCount(int count) {
        if (count > 0) {
            maxStoreEventCount = count;
        }
    }

    public static int getMaxReportEventLength() {
        return maxReportEventLength;
    }

    public static void setMaxReportEventLength(int length) {
        if (length > 0) {
            maxReportEventLength = length;
        }
    }

    public static long getSessionTimoutMillis() {
        return sessionTimeoutMillis;
    }

    public static void setSessionTimoutMillis(long millis) {
        // A timeout of zero or less is dropped, so the session timeout always stays positive.
        if (millis > 0) {
            sessionTimeoutMillis = millis;
        }
    }

    public static long getBatchSendCycle() {
        return batchSendCycle;
    }

    public static int getSendThreadPoolSize() {
        return sendThreadPoolSize;
    }

    public static int getLaunchType() {
        return launchType;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static void setAppVersion(String version) {
        // A null version becomes "", so getAppVersion never returns null.
        appVersion = version == null ? "" : version;
    }

    public static void setDebugEnable(boolean enable) {
        OdkLogger.setDebugEnable(enable);
    }

    public static String getAppKey(Context context) {
        return UserRepository.getAppKey(context);
    }

    public static void setAppKey(String appKey) {
        // A null key is ignored, and the repository keeps its earlier value.
        if (appKey != null) {
            UserRepository.setAppKey(appKey);
        }
    }

    public static String getInstallchannel(Context context) {
        return UserRepository.getInstallChannel(context);
    }

    public static void setInstallChannel(String channel) {
        // A null channel is ignored, just like a null key.
        if (channel != null) {
            UserRepository.setInstallChannel(channel);
        }
    }

    public static void setCustomUserId(Context context, String userId) {
        // The id is passed on as given, null included, and only the id reaches the repository.
        UserRepository.setCustomUid(userId);
    }

    public static String getMid(Context context) {
        return UserRepository.getMid(context);
    }

    public static OdkStatReportStrategy getReportStrategy(Context context) {
        return SystemConfigRepository.getReportStrategy(context);
    }

    public static String getBossReportUrl() {
        return reportHost + "/boss";
    }

    public static String getStatReportUrl() {
        return reportHost + "/stat";
    }

    public static String getSynConfigUrl() {
        return reportHost + "/cfg";
    }
}
