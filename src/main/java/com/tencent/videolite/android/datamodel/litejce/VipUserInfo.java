/*
 * Holds a user's VIP membership record and converts it to and from the JCE tagged binary format.
 * writeTo emits each field under a fixed numeric tag from 0 to 19, and readFrom reads the same
 * tags back, so both methods must keep the same tag for every field. Only tags 0 and 1 are
 * required on read, and every other tag may be absent from the stream. The nested structs at tags
 * 14 and 19 are decoded with the shared static sample instances declared first in the class.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * User VIP info struct
 */
public final class VipUserInfo extends JceStruct
{
    /**
     * Sample instance passed to the reader for tag 14 so it knows which struct type to build
     * there. It is static, so one instance serves every VipUserInfo read in the process.
     */
    public static VisitorUserInfo cache_visitorUserInfo = new VisitorUserInfo();
    public static VipSupplementaryInfo cache_vipSupplementaryInfo = new VipSupplementaryInfo();

    /**
     * These defaults matter when reading, because readFrom passes the current primitive values as
     * fallbacks. For example, a struct built here and then read from a stream that lacks tag 5
     * keeps isAnnualVip true. Both nested structs start null, so writeTo skips their tags.
     */
    public VipUserInfo()
    {
        this.uin = "";
        this.isVip = true;
        this.beginTime = 0;
        this.endTime = 0;
        this.level = 0;
        this.isAnnualVip = true;
        this.logoUrl = "";
        this.jsonData = "";
        this.canImport = true;
        this.endMsg = "";
        this.serviceType = "";
        this.annualBeginTime = 0;
        this.annualEndTime = 0;
        this.isLoginCheckFail = 0;
        this.visitorUserInfo = null;
        this.isLevelUp = true;
        this.levelUpVersion = 0;
        this.longVipIconUrl = "";
        this.shortVipIconUrl = "";
        this.vipSupplementaryInfo = null;
    }
    public String uin;
    public boolean isVip;
    public long beginTime;
    public long endTime;
    public int level;
    public boolean isAnnualVip;
    public String logoUrl;
    public String jsonData;
    public boolean canImport;
    public String endMsg;
    public String serviceType;
    public long annualBeginTime;
    public long annualEndTime;
    public int isLoginCheckFail;
    public VisitorUserInfo visitorUserInfo;
    public boolean isLevelUp;
    public int levelUpVersion;
    public String longVipIconUrl;
    public String shortVipIconUrl;
    public VipSupplementaryInfo vipSupplementaryInfo;
    /**
     * Strings and nested structs are written only when non-null, so a null field leaves its tag
     * out of the stream. Primitives are always written. uin at tag 0 is written unconditionally,
     * matching readFrom, which requires that tag.
     */
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.uin, 0);
        jceOutputStream.write(this.isVip, 1);
        jceOutputStream.write(this.beginTime, 2);
        jceOutputStream.write(this.endTime, 3);
        jceOutputStream.write(this.level, 4);
        jceOutputStream.write(this.isAnnualVip, 5);
        if (null != this.logoUrl) {
            jceOutputStream.write(this.logoUrl, 6);
        }
        if (null != this.jsonData) {
            jceOutputStream.write(this.jsonData, 7);
        }
        jceOutputStream.write(this.canImport, 8);
        if (null != this.endMsg) {
            jceOutputStream.write(this.endMsg, 9);
        }
        if (null != this.serviceType) {
            jceOutputStream.write(this.serviceType, 10);
        }
        jceOutputStream.write(this.annualBeginTime, 11);
        jceOutputStream.write(this.annualEndTime, 12);
        jceOutputStream.write(this.isLoginCheckFail, 13);
        if (null != this.visitorUserInfo) {
            jceOutputStream.write(this.visitorUserInfo, 14);
        }
        jceOutputStream.write(this.isLevelUp, 15);
        jceOutputStream.write(this.levelUpVersion, 16);
        if (null != this.longVipIconUrl) {
            jceOutputStream.write(this.longVipIconUrl, 17);
        }
        if (null != this.shortVipIconUrl) {
            jceOutputStream.write(this.shortVipIconUrl, 18);
        }
        if (null != this.vipSupplementaryInfo) {
            jceOutputStream.write(this.vipSupplementaryInfo, 19);
        }
    }
    /**
     * Each primitive read passes the field's current value as the fallback used when its tag is
     * missing. When required is true, as for tags 0 and 1, a missing tag makes the read fail
     * instead.
     */
    public void readFrom(JceInputStream jceInputStream)
    {
        this.uin = jceInputStream.readString(0, true);
        this.isVip = jceInputStream.read(this.isVip, 1, true);
        this.beginTime = jceInputStream.read(this.beginTime, 2, false);
        this.endTime = jceInputStream.read(this.endTime, 3, false);
        this.level = jceInputStream.read(this.level, 4, false);
        this.isAnnualVip = jceInputStream.read(this.isAnnualVip, 5, false);
        this.logoUrl = jceInputStream.readString(6, false);
        this.jsonData = jceInputStream.readString(7, false);
        this.canImport = jceInputStream.read(this.canImport, 8, false);
        this.endMsg = jceInputStream.readString(9, false);
        this.serviceType = jceInputStream.readString(10, false);
        this.annualBeginTime = jceInputStream.read(this.annualBeginTime, 11, false);
        this.annualEndTime = jceInputStream.read(this.annualEndTime, 12, false);
        this.isLoginCheckFail = jceInputStream.read(this.isLoginCheckFail, 13, false);
        // The cast follows from passing cache_visitorUserInfo as the type sample; the value
        // assigned is the struct decoded for tag 14.
        this.visitorUserInfo = (VisitorUserInfo) jceInputStream.read(cache_visitorUserInfo, 14, false);
        this.isLevelUp = jceInputStream.read(this.isLevelUp, 15, false);
        this.levelUpVersion = jceInputStream.read(this.levelUpVersion, 16, false);
        this.longVipIconUrl = jceInputStream.readString(17, false);
        this.shortVipIconUrl = jceInputStream.readString(18, false);
        this.vipSupplementaryInfo = (VipSupplementaryInfo) jceInputStream.read(cache_vipSupplementaryInfo, 19, false);
    }
    /**
     * Assigns each argument as given, without copying or null checks. Null strings or structs
     * passed here are later left out of the stream by writeTo.
     */
    public VipUserInfo(String uin, boolean isVip, long beginTime, long endTime, int level, boolean isAnnualVip, String logoUrl, String jsonData, boolean canImport, String endMsg, String serviceType, long annualBeginTime, long annualEndTime, int isLoginCheckFail, VisitorUserInfo visitorUserInfo, boolean isLevelUp, int levelUpVersion, String longVipIconUrl, String shortVipIconUrl, VipSupplementaryInfo vipSupplementaryInfo)
    {
        this.uin = uin;
        this.isVip = isVip;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.level = level;
        this.isAnnualVip = isAnnualVip;
        this.logoUrl = logoUrl;
        this.jsonData = jsonData;
        this.canImport = canImport;
        this.endMsg = endMsg;
        this.serviceType = serviceType;
        this.annualBeginTime = annualBeginTime;
        this.annualEndTime = annualEndTime;
        this.isLoginCheckFail = isLoginCheckFail;
        this.visitorUserInfo = visitorUserInfo;
        this.isLevelUp = isLevelUp;
        this.levelUpVersion = levelUpVersion;
        this.longVipIconUrl = longVipIconUrl;
        this.shortVipIconUrl = shortVipIconUrl;
        this.vipSupplementaryInfo = vipSupplementaryInfo;
    }
}
