// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.core.downloadproxy.api;

/** Facts of downloaded media. */
public final class TPDownloadProxyHelper {
    private TPDownloadProxyHelper() {
    }

    /** Milliseconds of a video (at a definition) kept offline; nothing is kept here. */
    public static long getRecordDuration(String vid, String definition) {
        return 0;
    }
}
