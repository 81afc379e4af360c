/*
 * Carries the client's app and device description as a JCE struct with nineteen numeric and string
 * fields on wire tags 0 through 18. The no-argument constructor sets every number to 0 and
 * appVersion to an empty string, so a fresh instance can be written at once; the full constructor
 * assigns all nineteen fields in tag order. readFrom and writeTo visit the same tags in the same
 * order. A new field therefore needs an unused tag, added identically to both methods and to both
 * constructors.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <p>业务请求中APP的信息：platform为必须信息，其余字段都可以为空</p>
 */
public final class TVK_AppInfo extends JceStruct {

    /**
     * <p>平台ID</p>
     */
    public long platform;

    /**
     * <p>应用版本</p>
     */
    public String appVersion;

    /**
     * <p>播放器增量包版本</p>
     */
    public int incVersion;

    /**
     * <p>下载版本</p>
     */
    public int downloadVersion;

    /**
     * <p>手机的等级</p>
     */
    public int deviceLevel;

    /**
     * <p>HEVC等级</p>
     */
    public int hevcLevel;

    /**
     * The sp-prefixed ints on tags 6 through 18 all start at 0 and are optional on read, so a
     * payload without them leaves them at 0 when decoded into a fresh instance.
     */
    public int spMP4;

    public int spHLS;

    public int spClip;

    public int spDefn;

    public int spHTTPs;

    public int spDRM;

    public int spAudio;

    public int spWM;

    public int spP2P;

    public int spDirect;

    public int spVideo;

    public int spPic;

    public int spSrt;

    public TVK_AppInfo() {
        this.platform = 0L;

        this.appVersion = "";

        this.incVersion = 0;

        this.downloadVersion = 0;

        this.deviceLevel = 0;

        this.hevcLevel = 0;

        this.spMP4 = 0;

        this.spHLS = 0;

        this.spClip = 0;

        this.spDefn = 0;

        this.spHTTPs = 0;

        this.spDRM = 0;

        this.spAudio = 0;

        this.spWM = 0;

        this.spP2P = 0;

        this.spDirect = 0;

        this.spVideo = 0;

        this.spPic = 0;

        this.spSrt = 0;

    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Only tags 0 and 1 are required, and the stream rejects the decode if either is missing.
        // Tags 2 to 18 fall back to the value the field already holds; for example, spSrt stays 0
        // in a fresh instance.
        this.platform = _os.read(this.platform, 0, true);
        this.appVersion = _os.readString(1, true);
        this.incVersion = _os.read(this.incVersion, 2, false);
        this.downloadVersion = _os.read(this.downloadVersion, 3, false);
        this.deviceLevel = _os.read(this.deviceLevel, 4, false);
        this.hevcLevel = _os.read(this.hevcLevel, 5, false);
        this.spMP4 = _os.read(this.spMP4, 6, false);
        this.spHLS = _os.read(this.spHLS, 7, false);
        this.spClip = _os.read(this.spClip, 8, false);
        this.spDefn = _os.read(this.spDefn, 9, false);
        this.spHTTPs = _os.read(this.spHTTPs, 10, false);
        this.spDRM = _os.read(this.spDRM, 11, false);
        this.spAudio = _os.read(this.spAudio, 12, false);
        this.spWM = _os.read(this.spWM, 13, false);
        this.spP2P = _os.read(this.spP2P, 14, false);
        this.spDirect = _os.read(this.spDirect, 15, false);
        this.spVideo = _os.read(this.spVideo, 16, false);
        this.spPic = _os.read(this.spPic, 17, false);
        this.spSrt = _os.read(this.spSrt, 18, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Every field is written without a condition, optional tags included, so the output
        // carries all nineteen tags even when their values are 0.
        _os.write(this.platform, 0);
        _os.write(this.appVersion, 1);
        _os.write(this.incVersion, 2);
        _os.write(this.downloadVersion, 3);
        _os.write(this.deviceLevel, 4);
        _os.write(this.hevcLevel, 5);
        _os.write(this.spMP4, 6);
        _os.write(this.spHLS, 7);
        _os.write(this.spClip, 8);
        _os.write(this.spDefn, 9);
        _os.write(this.spHTTPs, 10);
        _os.write(this.spDRM, 11);
        _os.write(this.spAudio, 12);
        _os.write(this.spWM, 13);
        _os.write(this.spP2P, 14);
        _os.write(this.spDirect, 15);
        _os.write(this.spVideo, 16);
        _os.write(this.spPic, 17);
        _os.write(this.spSrt, 18);
    }

    /**
     * Parameters follow tag order 0 to 18; appVersion is stored by reference.
     */
    public TVK_AppInfo(long platform, String appVersion, int incVersion, int downloadVersion, int deviceLevel, int hevcLevel, int spMP4, int spHLS, int spClip, int spDefn, int spHTTPs, int spDRM, int spAudio, int spWM, int spP2P, int spDirect, int spVideo, int spPic, int spSrt) {
        this.platform = platform;
        this.appVersion = appVersion;
        this.incVersion = incVersion;
        this.downloadVersion = downloadVersion;
        this.deviceLevel = deviceLevel;
        this.hevcLevel = hevcLevel;
        this.spMP4 = spMP4;
        this.spHLS = spHLS;
        this.spClip = spClip;
        this.spDefn = spDefn;
        this.spHTTPs = spHTTPs;
        this.spDRM = spDRM;
        this.spAudio = spAudio;
        this.spWM = spWM;
        this.spP2P = spP2P;
        this.spDirect = spDirect;
        this.spVideo = spVideo;
        this.spPic = spPic;
        this.spSrt = spSrt;
    }
}
