// Stand-in for the outside X5 web view SDK (com.tencent.smtt), written from its callers; pages are
// shown by Android's own android.webkit.WebView, to which it hands on.
package com.tencent.smtt.sdk;

import android.content.Context;

/** Downloads the X5 core; the stand-in has no core to fetch and only keeps the interval. */
public final class TbsDownloader {
    private static long retryIntervalS;

    private TbsDownloader() {
    }

    public static void setRetryIntervalInSeconds(Context context, long seconds) {
        retryIntervalS = seconds;
    }

    public static long getRetryIntervalInSeconds() {
        return retryIntervalS;
    }
}
