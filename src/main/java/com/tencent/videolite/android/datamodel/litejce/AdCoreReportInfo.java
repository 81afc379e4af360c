/*
 * Holds a set of ad report descriptors, a key, a parameter string and two int switches, and
 * converts them to and from the JCE tagged binary format. readFrom and writeTo share one tag
 * layout, 0 through 8, so a value written under a tag is read back into the same field. The static
 * cache instances act only as type templates handed to the stream reader when it decodes the
 * nested AdReport structs. Every field is optional on the wire, and null fields are simply not
 * written.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AdCoreReportInfo extends JceStruct {
    /**
     * Shared by every instance and passed to each read call as the type template for tag 0; the
     * other cache fields below do the same for tags 1, 2, 5 and 6.
     */
    public static AdReport cache_exposureReport = new AdReport();
    public static AdReport cache_clickReport = new AdReport();
    public static AdReport cache_effectReport = new AdReport();
    public static AdReport cache_originExposureReport = new AdReport();
    public static AdReport cache_emptyReport = new AdReport();

    public AdReport exposureReport = null;
    public AdReport clickReport = null;
    public AdReport effectReport = null;
    public String adReportKey = "";
    public String adReportParams = "";
    public AdReport originExposureReport = null;
    public AdReport emptyReport = null;
    public int dp3ReportEnable = 0;
    public int wisdomReportEnable = 0;

    public AdCoreReportInfo() {
    }

    public AdCoreReportInfo(AdReport exposureReport, AdReport clickReport, AdReport effectReport, String adReportKey, String adReportParams, AdReport originExposureReport, AdReport emptyReport, int dp3ReportEnable, int wisdomReportEnable) {
        this.exposureReport = exposureReport;
        this.clickReport = clickReport;
        this.effectReport = effectReport;
        this.adReportKey = adReportKey;
        this.adReportParams = adReportParams;
        this.originExposureReport = originExposureReport;
        this.emptyReport = emptyReport;
        this.dp3ReportEnable = dp3ReportEnable;
        this.wisdomReportEnable = wisdomReportEnable;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads in ascending tag order, the same order writeTo uses. All tags are optional. For
        // the two ints at tags 7 and 8, the current field value is passed as the default, so a
        // stream without tag 7 leaves dp3ReportEnable at 0 on a fresh object, or at whatever it
        // held before if the object is reused.
        this.exposureReport = (AdReport) jceInputStream.read(cache_exposureReport, 0, false);
        this.clickReport = (AdReport) jceInputStream.read(cache_clickReport, 1, false);
        this.effectReport = (AdReport) jceInputStream.read(cache_effectReport, 2, false);
        this.adReportKey = jceInputStream.readString(3, false);
        this.adReportParams = jceInputStream.readString(4, false);
        this.originExposureReport = (AdReport) jceInputStream.read(cache_originExposureReport, 5, false);
        this.emptyReport = (AdReport) jceInputStream.read(cache_emptyReport, 6, false);
        this.dp3ReportEnable = jceInputStream.read(this.dp3ReportEnable, 7, false);
        this.wisdomReportEnable = jceInputStream.read(this.wisdomReportEnable, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        AdReport exposureReport = this.exposureReport;
        if (exposureReport != null) {
            jceOutputStream.write(exposureReport, 0);
        }
        AdReport clickReport = this.clickReport;
        if (clickReport != null) {
            jceOutputStream.write(clickReport, 1);
        }
        AdReport effectReport = this.effectReport;
        if (effectReport != null) {
            jceOutputStream.write(effectReport, 2);
        }
        String adReportKey = this.adReportKey;
        if (adReportKey != null) {
            jceOutputStream.write(adReportKey, 3);
        }
        String adReportParams = this.adReportParams;
        if (adReportParams != null) {
            jceOutputStream.write(adReportParams, 4);
        }
        AdReport originExposureReport = this.originExposureReport;
        if (originExposureReport != null) {
            jceOutputStream.write(originExposureReport, 5);
        }
        AdReport emptyReport = this.emptyReport;
        if (emptyReport != null) {
            jceOutputStream.write(emptyReport, 6);
        }
        // The ints are written unconditionally, so even a value of 0 goes out under tags 7 and 8.
        jceOutputStream.write(this.dp3ReportEnable, 7);
        jceOutputStream.write(this.wisdomReportEnable, 8);
    }
}
