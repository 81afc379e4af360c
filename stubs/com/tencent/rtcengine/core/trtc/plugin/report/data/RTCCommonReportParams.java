// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.core.trtc.plugin.report.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Facts sent with every report. Its short setter names are the ones the callers use: a app
 * version, b SDK version, c engine name, d device model, e OS version, f platform, g report
 * version.
 */
public class RTCCommonReportParams {
    private final Map<String, String> values = new HashMap<>();

    public void a(String appVersion) {
        values.put("app_version", appVersion);
    }

    public void b(String sdkVersion) {
        values.put("sdk_version", sdkVersion);
    }

    public void c(String engine) {
        values.put("engine", engine);
    }

    public void d(String deviceModel) {
        values.put("device_model", deviceModel);
    }

    public void e(String osVersion) {
        values.put("os_version", osVersion);
    }

    public void f(String platform) {
        values.put("platform", platform);
    }

    public void g(String reportVersion) {
        values.put("report_version", reportVersion);
    }

    /** The facts, as report parameters. */
    public Map<String, String> toMap() {
        return new HashMap<>(values);
    }
}
