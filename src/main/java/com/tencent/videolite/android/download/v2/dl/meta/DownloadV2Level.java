/*
 * Download levels carried as ints, 1 for WIFI and 2 for ALL, with convert mapping an int back to a
 * level.
 */
package com.tencent.videolite.android.download.v2.dl.meta;

import androidx.annotation.NonNull;

import app.trace.Trace;

// 任务等级
public enum DownloadV2Level {
    /**
     * 只有在wifi状态才能下载
     */
    WIFI(1),

    /**
     * 无限制
     */
    ALL(2);

    public final int value;

    DownloadV2Level(int value) {
        this.value = value;
    }

    /**
     * 转换，不支持的等级按WIFI处理
     */
    @NonNull
    public static DownloadV2Level convert(int level) {
        if (level == WIFI.getValue()) {
            return WIFI;
        }
        if (level == ALL.getValue()) {
            return ALL;
        }
        // Any other int, such as 0 or 3, is logged and mapped to WIFI, so the result is never
        // null.
        Trace.d("DownloadV2Level", "convert", "not support level : " + level);
        return WIFI;
    }

    // 获取等级
    public int getValue() {
        return value;
    }
}
