// Stand-in for the outside TRTC real-time audio/video SDK (com.tencent.trtc / liteav / rtmp), written
// from its callers: a plain engine that keeps the state it is given and reports each request as
// done to its listener; it sends and receives no media.
package com.tencent.rtmp;

import android.content.Context;

/**
 * Holds the licence of the live SDK. A licence stand-in grants nothing: the licence is kept but
 * never checked as valid.
 */
public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();
    private String licenceUrl;
    private String licenceKey;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
        licenceUrl = url;
        licenceKey = key;
    }

    /** There is no licence server, so no licence is ever confirmed. */
    public String getLicenceInfo(Context context) {
        return "";
    }

    public static String getSDKVersionStr() {
        return "stub-1.0";
    }
}
