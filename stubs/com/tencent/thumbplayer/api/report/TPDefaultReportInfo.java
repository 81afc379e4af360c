// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api.report;

/** Facts sent with the player's reports. */
public class TPDefaultReportInfo {
    public int freeType;
    public long platform;
    public boolean isOnline;
    public String guid = "";
    public String appVersion = "";
    public int loginType;
    public String uin = "";
    public String qqOpenId = "";
    public String wxOpenId = "";
    public boolean enableP2p;
    public int cdnId;
    public int dlType;
    public long mediaDuration;
    public String mediaResolution = "";
    public int mediaRate;
    public String vid = "";
    public int testId;
    public int mediaFormat;
    public int scenesId;
}
