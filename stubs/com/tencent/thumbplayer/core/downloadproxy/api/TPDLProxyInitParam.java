// Stand-in for the outside ThumbPlayer download proxy (com.tencent.thumbplayer.core.downloadproxy),
// written from its callers.
package com.tencent.thumbplayer.core.downloadproxy.api;

/** Who uses the proxy. */
public class TPDLProxyInitParam {
    public final int platform;
    public final String appVersion;
    public final String guid;

    public TPDLProxyInitParam(int platform, String appVersion, String guid) {
        this.platform = platform;
        this.appVersion = appVersion;
        this.guid = guid;
    }
}
