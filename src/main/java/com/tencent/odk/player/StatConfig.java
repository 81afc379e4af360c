package com.tencent.odk.player;

/**
 * Settings of the player statistics SDK. The report host is a reserved ".example" name: nothing
 * leaves the device until a server is configured.
 */
public class StatConfig {

    public static String reportHost = "https://odk.stat.example";
    public static volatile int maxBatchReportCount = 30;
    public static volatile int maxStoreEventCount = 1024;

    public static int getMaxBatchReportCount() {
        return maxBatchReportCount;
    }

    public static int getMaxStoreEventCount() {
        return maxStoreEventCount;
    }

    public static String getStatReportUrl() {
        return reportHost + "/player/stat";
    }

    public static String getBossReportUrl() {
        return reportHost + "/player/boss";
    }
}
