// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api.report;

import java.util.Properties;

/** Report facts of live playback. */
public class TPLiveReportInfo extends TPDefaultReportInfo {
    public int programId;
    public int streamId;
    public boolean isLookBack;
    public boolean isUserPay;
    public int liveType;
    public int playTime;
    public int liveDelay;
    public Properties reportInfoProperties;
}
