/*
 * Bundles 25 int, long and string values into one request and maps each field to its own JCE tag,
 * 0 through 24, in declaration order. The constructor takes the same 25 values in the same order,
 * readFrom decodes them in ascending tag order, and writeTo encodes them in that order too.
 * Numeric fields are always written and strings only when non-null. Nothing is required on read,
 * so a stream missing any tag still decodes.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AppUpdateRequest extends JceStruct {
    /**
     * Int fields default to 0 and string fields to the empty string, and these are the values
     * written if the caller sets nothing.
     */
    public int iType = 0;
    public int iOs = 0;
    public String strOsVersion = "";
    public int iPlatform = 0;
    public String strCpu = "";
    public int iAppPlatform = 0;
    public String strAppVersionName = "";
    public int iAppVersionCode = 0;
    public int iUpdaterVersion = 0;
    public String strMemorySize = "";
    public String strDeviceId = "";
    public String strQq = "";
    public String strDeviceType = "";
    public int iCgiVersion = 0;
    public String strMarketId = "";
    public String strGuid = "";
    public int iAppVerionBuild = 0;
    /**
     * The only long field; readFrom passes its current value as the default, so an absent tag 17
     * leaves it at 0 on a fresh object.
     */
    public long lUnixTime = 0;
    public String strAppId = "";
    public String strIp = "";
    public int iH5Version = 0;
    public int iIsJailBreakDevice = 0;
    public int iDebug = 0;
    public int iInnerReq = 0;
    public String strOriIp = "";

    public AppUpdateRequest() {
    }

    /**
     * Parameters map one-to-one onto fields in tag order, from tag 0 for iType up to tag 24 for
     * strOriIp; strings passed as null are later skipped by writeTo.
     */
    public AppUpdateRequest(int iType, int iOs, String strOsVersion, int iPlatform, String strCpu, int iAppPlatform, String strAppVersionName, int iAppVersionCode, int iUpdaterVersion, String strMemorySize, String strDeviceId, String strQq, String strDeviceType, int iCgiVersion, String strMarketId, String strGuid, int iAppVerionBuild, long lUnixTime, String strAppId, String strIp, int iH5Version, int iIsJailBreakDevice, int iDebug, int iInnerReq, String strOriIp) {
        this.iType = iType;
        this.iOs = iOs;
        this.strOsVersion = strOsVersion;
        this.iPlatform = iPlatform;
        this.strCpu = strCpu;
        this.iAppPlatform = iAppPlatform;
        this.strAppVersionName = strAppVersionName;
        this.iAppVersionCode = iAppVersionCode;
        this.iUpdaterVersion = iUpdaterVersion;
        this.strMemorySize = strMemorySize;
        this.strDeviceId = strDeviceId;
        this.strQq = strQq;
        this.strDeviceType = strDeviceType;
        this.iCgiVersion = iCgiVersion;
        this.strMarketId = strMarketId;
        this.strGuid = strGuid;
        this.iAppVerionBuild = iAppVerionBuild;
        this.lUnixTime = lUnixTime;
        this.strAppId = strAppId;
        this.strIp = strIp;
        this.iH5Version = iH5Version;
        this.iIsJailBreakDevice = iIsJailBreakDevice;
        this.iDebug = iDebug;
        this.iInnerReq = iInnerReq;
        this.strOriIp = strOriIp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes false for the required flag. For the numeric fields the current value
        // is the fallback, so on an object built with iType 3, a stream without tag 0 leaves iType
        // at 3. For strings no fallback is passed, so readString's result for an absent tag
        // replaces the field.
        this.iType = jceInputStream.read(this.iType, 0, false);
        this.iOs = jceInputStream.read(this.iOs, 1, false);
        this.strOsVersion = jceInputStream.readString(2, false);
        this.iPlatform = jceInputStream.read(this.iPlatform, 3, false);
        this.strCpu = jceInputStream.readString(4, false);
        this.iAppPlatform = jceInputStream.read(this.iAppPlatform, 5, false);
        this.strAppVersionName = jceInputStream.readString(6, false);
        this.iAppVersionCode = jceInputStream.read(this.iAppVersionCode, 7, false);
        this.iUpdaterVersion = jceInputStream.read(this.iUpdaterVersion, 8, false);
        this.strMemorySize = jceInputStream.readString(9, false);
        this.strDeviceId = jceInputStream.readString(10, false);
        this.strQq = jceInputStream.readString(11, false);
        this.strDeviceType = jceInputStream.readString(12, false);
        this.iCgiVersion = jceInputStream.read(this.iCgiVersion, 13, false);
        this.strMarketId = jceInputStream.readString(14, false);
        this.strGuid = jceInputStream.readString(15, false);
        this.iAppVerionBuild = jceInputStream.read(this.iAppVerionBuild, 16, false);
        // The long overload of read is chosen because lUnixTime is a long, keeping the field's
        // 64-bit range.
        this.lUnixTime = jceInputStream.read(this.lUnixTime, 17, false);
        this.strAppId = jceInputStream.readString(18, false);
        this.strIp = jceInputStream.readString(19, false);
        this.iH5Version = jceInputStream.read(this.iH5Version, 20, false);
        this.iIsJailBreakDevice = jceInputStream.read(this.iIsJailBreakDevice, 21, false);
        this.iDebug = jceInputStream.read(this.iDebug, 22, false);
        this.iInnerReq = jceInputStream.read(this.iInnerReq, 23, false);
        this.strOriIp = jceInputStream.readString(24, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags are written in ascending order, matching readFrom, which scans forward through the
        // stream for each tag in turn.
        jceOutputStream.write(this.iType, 0);
        jceOutputStream.write(this.iOs, 1);
        // Each string field is read once into a local and written only when non-null; a null
        // string leaves its tag out, so a reader falls back as described in readFrom.
        String strOsVersion = this.strOsVersion;
        if (strOsVersion != null) {
            jceOutputStream.write(strOsVersion, 2);
        }
        jceOutputStream.write(this.iPlatform, 3);
        String strCpu = this.strCpu;
        if (strCpu != null) {
            jceOutputStream.write(strCpu, 4);
        }
        jceOutputStream.write(this.iAppPlatform, 5);
        String strAppVersionName = this.strAppVersionName;
        if (strAppVersionName != null) {
            jceOutputStream.write(strAppVersionName, 6);
        }
        jceOutputStream.write(this.iAppVersionCode, 7);
        jceOutputStream.write(this.iUpdaterVersion, 8);
        String strMemorySize = this.strMemorySize;
        if (strMemorySize != null) {
            jceOutputStream.write(strMemorySize, 9);
        }
        String strDeviceId = this.strDeviceId;
        if (strDeviceId != null) {
            jceOutputStream.write(strDeviceId, 10);
        }
        String strQq = this.strQq;
        if (strQq != null) {
            jceOutputStream.write(strQq, 11);
        }
        String strDeviceType = this.strDeviceType;
        if (strDeviceType != null) {
            jceOutputStream.write(strDeviceType, 12);
        }
        jceOutputStream.write(this.iCgiVersion, 13);
        String strMarketId = this.strMarketId;
        if (strMarketId != null) {
            jceOutputStream.write(strMarketId, 14);
        }
        String strGuid = this.strGuid;
        if (strGuid != null) {
            jceOutputStream.write(strGuid, 15);
        }
        jceOutputStream.write(this.iAppVerionBuild, 16);
        jceOutputStream.write(this.lUnixTime, 17);
        String strAppId = this.strAppId;
        if (strAppId != null) {
            jceOutputStream.write(strAppId, 18);
        }
        String strIp = this.strIp;
        if (strIp != null) {
            jceOutputStream.write(strIp, 19);
        }
        // The four trailing ints at tags 20 to 23 are written even when 0, so they always appear
        // on the wire.
        jceOutputStream.write(this.iH5Version, 20);
        jceOutputStream.write(this.iIsJailBreakDevice, 21);
        jceOutputStream.write(this.iDebug, 22);
        jceOutputStream.write(this.iInnerReq, 23);
        // strOriIp at tag 24 is the last tag; a null value ends the stream body at tag 23.
        String strOriIp = this.strOriIp;
        if (strOriIp != null) {
            jceOutputStream.write(strOriIp, 24);
        }
    }
}
