/*
 * Download task states, each with an int value, plus static predicates that group states for
 * callers. getOfflineDownloadStateFromValue turns an int back into a state, and the predicates
 * then classify it.
 */
package com.tencent.videolite.android.download.v2.dl.meta;

public enum DownloadStateV2 {


    UNKNOWN(0),

    PREPARE(1),

    /**
     * 队列等待中
     */
    QUEUE_WAITING(2),

    /**
     * 首次下载中
     */
    FIRST_DOWNLOADING(3),

    /**
     * 正在下载
     */
    DOWNLOADING(4),

    PAUSE_WAIT_FOR_WIFI(5),

    PAUSE_BY_USER(7),

    FINISH(8),

    DELETE(10),

    ERROR(11);


    public int value;

    DownloadStateV2(int value) {
        this.value = value;
    }

    /**
     * Scans all constants in order; an int with no match, such as 6 or 9 which no state uses,
     * yields UNKNOWN rather than null.
     */
    public static DownloadStateV2 getOfflineDownloadStateFromValue(int val) {
        for (DownloadStateV2 downloadStateV2 : DownloadStateV2.values()) {
            if (val == downloadStateV2.value) {
                return downloadStateV2;
            }
        }
        return DownloadStateV2.UNKNOWN;
    }

    public static boolean isDownloadFinished(DownloadStateV2 downloadState){
        return downloadState == FINISH;
    }

    public static boolean isDownloading(DownloadStateV2 downloadState){
        return downloadState == DOWNLOADING || downloadState == FIRST_DOWNLOADING;
    }

    public static boolean isError(DownloadStateV2 downloadState){
        return downloadState == ERROR;
    }

    /**
     * Unlike the other predicates this one is true for most states, including PAUSE_BY_USER, ERROR
     * and DELETE; only null, UNKNOWN and FINISH give false.
     */
    public static boolean isInDownloadQueue(DownloadStateV2 downloadState){
        return downloadState != null && downloadState != UNKNOWN && downloadState != FINISH;
    }

    public static boolean isPausing(DownloadStateV2 downloadState){
        return downloadState == PAUSE_BY_USER || downloadState == PAUSE_WAIT_FOR_WIFI;
    }

    /**
     * Counts QUEUE_WAITING but not FIRST_DOWNLOADING, so it differs from isDownloading for a task
     * in its first download.
     */
    public static boolean isStartingDownload(DownloadStateV2 downloadState){
        return downloadState == DOWNLOADING || downloadState == QUEUE_WAITING;
    }

    public static boolean isWaiting(DownloadStateV2 downloadState){
        return downloadState == QUEUE_WAITING;
    }
}
