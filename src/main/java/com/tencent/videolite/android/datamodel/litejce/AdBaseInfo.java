/*
 * JCE struct for ad data: an ad id, an AdCoreReportInfo, a string-to-string extras map, a cookie
 * string and an empty-ad flag at tags 0 to 4. Only adId is required when reading, and it is always
 * written. The report, map and cookie are written only when non-null, while isEmptyAd is always
 * written. The static cache objects give the reader template types for tags 1 and 2.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告相关的所有信息
 *
 */
public final class AdBaseInfo extends JceStruct {
    /**
     * 广告请求返回的id
     */
    public String adId = "";

    /**
     * 广告上报信息
     */
    public AdCoreReportInfo reportInfo = null;

    /**
     * 广告扩展字段
     */
    public Map<String, String> extraParam = null;

    /**
     * 广告展示的cookie
     */
    public String adCookie = "";

    /**
     * 广告是否为空广告：0为非空广告; 1是空广告
     */
    public int isEmptyAd = 0;

    /**
     * One static template serves every instance when the report structure at tag 1 is decoded.
     */
    public static AdCoreReportInfo cache_reportInfo = new AdCoreReportInfo();

    public static Map<String, String> cache_extraParam = null;

    static {
        cache_extraParam = new HashMap<String, String>();
        // The single placeholder entry lets the reader take the map's key and value types from the
        // template.
        cache_extraParam.put("", "");
    }

    public AdBaseInfo() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // adId is required, so a stream without tag 0 makes the reader fail.
        this.adId = jceInputStream.readString(0, true);
        this.reportInfo = (AdCoreReportInfo) jceInputStream.read(cache_reportInfo, 1, false);
        this.extraParam = (Map<String, String>) jceInputStream.read(cache_extraParam, 2, false);
        this.adCookie = jceInputStream.readString(3, false);
        // A missing tag 4 leaves isEmptyAd at its current value, which is 0, meaning a non-empty
        // ad, on a new instance.
        this.isEmptyAd = jceInputStream.read(this.isEmptyAd, 4, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.adId, 0);
        if (this.reportInfo != null) {
            jceOutputStream.write(this.reportInfo, 1);
        }
        if (this.extraParam != null) {
            jceOutputStream.write(this.extraParam, 2);
        }
        if (this.adCookie != null) {
            jceOutputStream.write(this.adCookie, 3);
        }
        // The flag is always written, even when it holds its default 0.
        jceOutputStream.write(this.isEmptyAd, 4);
    }

    public AdBaseInfo(String adId, AdCoreReportInfo reportInfo, Map<String, String> extraParam, String adCookie, int isEmptyAd) {
        this.adId = adId;
        this.reportInfo = reportInfo;
        this.extraParam = extraParam;
        this.adCookie = adCookie;
        this.isEmptyAd = isEmptyAd;
    }
}
