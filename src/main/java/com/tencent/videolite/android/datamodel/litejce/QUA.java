/*
 * Encodes client and device properties under tags 0 to 14, each optional on read, with ExtentData
 * nested under tag 11. readFrom and writeTo walk the tags in the same ascending order, and each
 * numeric field falls back to its current value when its tag is missing. writeTo always writes the
 * int fields and skips string fields and extentData when they are null. A new field must be added
 * to both methods under the same tag number, and that number must match the peer's schema.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 终端信息: platform, screen, build, network, channel and device of the requesting client.
 */
public final class QUA extends JceStruct {
    /**
     * Shared by all instances as the type template for the nested struct at tag 11.
     */
    public static ExtentData cache_extentData = new ExtentData();
    public String versionName = "";
    public String versionCode = "";
    public int screenWidth = 0;
    public int screenHeight = 0;
    public int platform = 0;
    public String platformVersion = "";
    public int markerId = 0;
    public int networkMode = 0;
    public int densityDpi = 0;
    public String channelId = "";
    public String alveRex = "";
    /**
     * Null until read or assigned; while null, tag 11 is left out entirely.
     */
    public ExtentData extentData = null;
    public String deviceModel = "";
    public int deviceType = 0;
    public int areaMode = 0;

    public QUA() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.versionName = jceInputStream.readString(0, false);
        this.versionCode = jceInputStream.readString(1, false);
        this.screenWidth = jceInputStream.read(this.screenWidth, 2, false);
        this.screenHeight = jceInputStream.read(this.screenHeight, 3, false);
        this.platform = jceInputStream.read(this.platform, 4, false);
        this.platformVersion = jceInputStream.readString(5, false);
        this.markerId = jceInputStream.read(this.markerId, 6, false);
        this.networkMode = jceInputStream.read(this.networkMode, 7, false);
        this.densityDpi = jceInputStream.read(this.densityDpi, 8, false);
        this.channelId = jceInputStream.readString(9, false);
        this.alveRex = jceInputStream.readString(10, false);
        // The cast is needed because the stream returns the base struct type.
        this.extentData = (ExtentData) jceInputStream.read(cache_extentData, 11, false);
        this.deviceModel = jceInputStream.readString(12, false);
        this.deviceType = jceInputStream.read(this.deviceType, 13, false);
        this.areaMode = jceInputStream.read(this.areaMode, 14, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.versionName != null) {
            jceOutputStream.write(this.versionName, 0);
        }
        if (this.versionCode != null) {
            jceOutputStream.write(this.versionCode, 1);
        }
        // Ints are always written, so 0 goes out as a value instead of being left out.
        jceOutputStream.write(this.screenWidth, 2);
        jceOutputStream.write(this.screenHeight, 3);
        jceOutputStream.write(this.platform, 4);
        if (this.platformVersion != null) {
            jceOutputStream.write(this.platformVersion, 5);
        }
        jceOutputStream.write(this.markerId, 6);
        jceOutputStream.write(this.networkMode, 7);
        jceOutputStream.write(this.densityDpi, 8);
        if (this.channelId != null) {
            jceOutputStream.write(this.channelId, 9);
        }
        if (this.alveRex != null) {
            jceOutputStream.write(this.alveRex, 10);
        }
        if (this.extentData != null) {
            jceOutputStream.write(this.extentData, 11);
        }
        if (this.deviceModel != null) {
            jceOutputStream.write(this.deviceModel, 12);
        }
        // Tags 13 and 14 come after deviceModel here just as in readFrom; keep both orders
        // matching.
        jceOutputStream.write(this.deviceType, 13);
        jceOutputStream.write(this.areaMode, 14);
    }
}
