/*
 * Enumerates the network levels a download may be allowed to run under.
 */
package com.tencent.videolite.android.download.meta;

public enum  Level {
    /**
     * 只有在wifi状态才能下载
     */
    WIFI_ONLY,

    /**
     * 无限制
     */
    ALL;
}
