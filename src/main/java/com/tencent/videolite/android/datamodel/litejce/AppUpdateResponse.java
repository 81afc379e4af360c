/*
 * Holds an update-check reply as a JCE struct of twenty-three fields, each bound to a fixed tag
 * from 0 to 22. readFrom fills the fields from a JceInputStream, and writeTo emits them in the
 * same tag order, so the two methods must agree on every tag and type. Tags 0 to 2 (errCode,
 * iRetCode, strErrMsg) are read as required and the rest as optional. For an optional primitive,
 * the value the field already holds is passed as the fallback.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * The field declarations carry no tags. Each field's tag is set only by the numbers in readFrom
 * and writeTo, so reordering the fields here changes nothing on the wire.
 */
public final class AppUpdateResponse extends JceStruct {
    /**
     * errCode and iRetCode are both required on read, at tags 0 and 1. Nothing in this class
     * combines or interprets them.
     */
    public int errCode;
    public int iRetCode;
    public String strErrMsg;
    public int iUpdateType;
    public int iDownloadPolicy;
    public String strPackageUri;
    public String strAppVersionName;
    public int iVersionCode;
    public String strPackageHash;

    /**
     * 更新弹框间隔
     */
    public int iNotificationInterval;
    public String strAppVersionDesc;
    public int iDownloadSpeedLimit;
    public int iInExperience;
    /**
     * llUnixTime is the only long field, and it goes through the long overloads of read and write
     * at tag 13.
     */
    public long llUnixTime;
    public int iIsShow;

    /**
     * 是否使用应用宝
     */
    public int iIsUseYingYongBao;

    /**
     * 是否应用宝下载并升级
     */
    public int iIsDownloadYingYongBao;

    /**
     * 是否现在打开应用宝
     */
    public int iIsActivateYingYongBao;

    /**
     * 是否显示红点
     */
    public int iIsShowRedDot;

    /**
     * 是否有新包的标识
     */
    public int iHasNewVersion;
    public int iUpdateCount;
    public String strGrayUpdateUrl;
    public String strJailbreakUpdateUrl;

    /**
     * Gives every int and the long the value zero and every string the empty string. On a fresh
     * instance every string is therefore non-null, and writeTo emits all 23 tags.
     */
    public AppUpdateResponse() {
        this.errCode = 0;
        this.iRetCode = 0;
        this.strErrMsg = "";
        this.iUpdateType = 0;
        this.iDownloadPolicy = 0;
        this.strPackageUri = "";
        this.strAppVersionName = "";
        this.iVersionCode = 0;
        this.strPackageHash = "";
        this.iNotificationInterval = 0;
        this.strAppVersionDesc = "";
        this.iDownloadSpeedLimit = 0;
        this.iInExperience = 0;
        this.llUnixTime = 0;
        this.iIsShow = 0;
        this.iIsUseYingYongBao = 0;
        this.iIsDownloadYingYongBao = 0;
        this.iIsActivateYingYongBao = 0;
        this.iIsShowRedDot = 0;
        this.iHasNewVersion = 0;
        this.iUpdateCount = 0;
        this.strGrayUpdateUrl = "";
        this.strJailbreakUpdateUrl = "";
    }

    /**
     * Each field is first reset to the no-arg defaults and then overwritten by its argument, so
     * the stored values are exactly the arguments, nulls included. writeTo later skips a null
     * optional string, but strErrMsg is passed to write without a check.
     */
    public AppUpdateResponse(int errCode, int iRetCode, String strErrMsg, int iUpdateType, int iDownloadPolicy, String strPackageUri, String strAppVersionName, int iVersionCode, String strPackageHash, int iNotificationInterval, String strAppVersionDesc, int iDownloadSpeedLimit, int iInExperience, long llUnixTime, int iIsShow, int iIsUseYingYongBao, int iIsDownloadYingYongBao, int iIsActivateYingYongBao, int iIsShowRedDot, int iHasNewVersion, int iUpdateCount, String strGrayUpdateUrl, String strJailbreakUpdateUrl) {
        this.errCode = 0;
        this.iRetCode = 0;
        this.strErrMsg = "";
        this.iUpdateType = 0;
        this.iDownloadPolicy = 0;
        this.strPackageUri = "";
        this.strAppVersionName = "";
        this.iVersionCode = 0;
        this.strPackageHash = "";
        this.iNotificationInterval = 0;
        this.strAppVersionDesc = "";
        this.iDownloadSpeedLimit = 0;
        this.iInExperience = 0;
        this.llUnixTime = 0;
        this.iIsShow = 0;
        this.iIsUseYingYongBao = 0;
        this.iIsDownloadYingYongBao = 0;
        this.iIsActivateYingYongBao = 0;
        this.iIsShowRedDot = 0;
        this.iHasNewVersion = 0;
        this.iUpdateCount = 0;
        this.strGrayUpdateUrl = "";
        this.strJailbreakUpdateUrl = "";
        this.errCode = errCode;
        this.iRetCode = iRetCode;
        this.strErrMsg = strErrMsg;
        this.iUpdateType = iUpdateType;
        this.iDownloadPolicy = iDownloadPolicy;
        this.strPackageUri = strPackageUri;
        this.strAppVersionName = strAppVersionName;
        this.iVersionCode = iVersionCode;
        this.strPackageHash = strPackageHash;
        this.iNotificationInterval = iNotificationInterval;
        this.strAppVersionDesc = strAppVersionDesc;
        this.iDownloadSpeedLimit = iDownloadSpeedLimit;
        this.iInExperience = iInExperience;
        this.llUnixTime = llUnixTime;
        this.iIsShow = iIsShow;
        this.iIsUseYingYongBao = iIsUseYingYongBao;
        this.iIsDownloadYingYongBao = iIsDownloadYingYongBao;
        this.iIsActivateYingYongBao = iIsActivateYingYongBao;
        this.iIsShowRedDot = iIsShowRedDot;
        this.iHasNewVersion = iHasNewVersion;
        this.iUpdateCount = iUpdateCount;
        this.strGrayUpdateUrl = strGrayUpdateUrl;
        this.strJailbreakUpdateUrl = strJailbreakUpdateUrl;
    }

    /**
     * Reads tags 0 to 22 in ascending order. Each primitive read passes the current field as its
     * fallback, so an absent optional int keeps its previous value: on a fresh object that is 0,
     * but on a reused object the old value stays. If a required tag (0, 1 or 2) is missing, the
     * stream throws.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.errCode = inputStream.read(this.errCode, 0, true);
        this.iRetCode = inputStream.read(this.iRetCode, 1, true);
        // strErrMsg is read as required, unlike every later string in this struct.
        this.strErrMsg = inputStream.readString(2, true);
        this.iUpdateType = inputStream.read(this.iUpdateType, 3, false);
        this.iDownloadPolicy = inputStream.read(this.iDownloadPolicy, 4, false);
        this.strPackageUri = inputStream.readString(5, false);
        this.strAppVersionName = inputStream.readString(6, false);
        this.iVersionCode = inputStream.read(this.iVersionCode, 7, false);
        this.strPackageHash = inputStream.readString(8, false);
        this.iNotificationInterval = inputStream.read(this.iNotificationInterval, 9, false);
        this.strAppVersionDesc = inputStream.readString(10, false);
        this.iDownloadSpeedLimit = inputStream.read(this.iDownloadSpeedLimit, 11, false);
        this.iInExperience = inputStream.read(this.iInExperience, 12, false);
        this.llUnixTime = inputStream.read(this.llUnixTime, 13, false);
        this.iIsShow = inputStream.read(this.iIsShow, 14, false);
        this.iIsUseYingYongBao = inputStream.read(this.iIsUseYingYongBao, 15, false);
        this.iIsDownloadYingYongBao = inputStream.read(this.iIsDownloadYingYongBao, 16, false);
        this.iIsActivateYingYongBao = inputStream.read(this.iIsActivateYingYongBao, 17, false);
        this.iIsShowRedDot = inputStream.read(this.iIsShowRedDot, 18, false);
        this.iHasNewVersion = inputStream.read(this.iHasNewVersion, 19, false);
        this.iUpdateCount = inputStream.read(this.iUpdateCount, 20, false);
        this.strGrayUpdateUrl = inputStream.readString(21, false);
        this.strJailbreakUpdateUrl = inputStream.readString(22, false);
    }

    /**
     * Writes the same tags as readFrom. The ints and the long always go out, even when they are
     * zero. Only the optional strings are guarded, so a null one is left out and a reader finds
     * that tag absent.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.errCode, 0);
        outputStream.write(this.iRetCode, 1);
        // This write has no null check, which matches strErrMsg being required in readFrom.
        outputStream.write(this.strErrMsg, 2);
        outputStream.write(this.iUpdateType, 3);
        outputStream.write(this.iDownloadPolicy, 4);
        if (null != this.strPackageUri) {
            outputStream.write(this.strPackageUri, 5);
        }

        if (null != this.strAppVersionName) {
            outputStream.write(this.strAppVersionName, 6);
        }

        outputStream.write(this.iVersionCode, 7);
        if (null != this.strPackageHash) {
            outputStream.write(this.strPackageHash, 8);
        }

        outputStream.write(this.iNotificationInterval, 9);
        if (null != this.strAppVersionDesc) {
            outputStream.write(this.strAppVersionDesc, 10);
        }

        outputStream.write(this.iDownloadSpeedLimit, 11);
        outputStream.write(this.iInExperience, 12);
        outputStream.write(this.llUnixTime, 13);
        outputStream.write(this.iIsShow, 14);
        outputStream.write(this.iIsUseYingYongBao, 15);
        outputStream.write(this.iIsDownloadYingYongBao, 16);
        outputStream.write(this.iIsActivateYingYongBao, 17);
        outputStream.write(this.iIsShowRedDot, 18);
        outputStream.write(this.iHasNewVersion, 19);
        outputStream.write(this.iUpdateCount, 20);
        if (null != this.strGrayUpdateUrl) {
            outputStream.write(this.strGrayUpdateUrl, 21);
        }

        if (null != this.strJailbreakUpdateUrl) {
            outputStream.write(this.strJailbreakUpdateUrl, 22);
        }
    }
}
