/*
 * Enumerates the four states of a download and groups the int reason codes that qualify them: wait
 * reasons lie in the 100s and pause reasons in the 200s.
 */
package com.tencent.videolite.android.download.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public enum  DownloadState {

    /**
     * 等待下载
     */
    WAITING,

    /**
     * 正在下载
     */
    DOWNLOADING,

    /**
     * 下载暂停
     */
    PAUSE,

    /**
     * 下载完成
     */
    FINISH;

    /**
     * Each constant is a single shared instance, so a reason set here is seen by every holder of
     * that state.
     */
    public int reason;

    @Retention(RetentionPolicy.SOURCE)
    public @interface WaitReason {
        /**
         * 未开始执行
         */
        int NOT_START = 101;
        /**
         * 排队等待下载
         */
        int QUEUEING = 102;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PauseReason {
        /**
         * 等待切换成wifi
         */
        int WAIT_FOR_WIFI = 201;

        /**
         * 内部错误
         */
        int INNER_ERROR = 202;

        /**
         * 用户暂停
         */
        int BY_USER = 203;

        /**
         * 系统暂停
         */
        int BY_SYSTEM = 204;
    }
}
