/*
 * Creates a plugin for a numeric type: type 0 builds an RTCReportPlugin from the context and
 * report listener held in ReportConfig, and any other type returns null, so callers must check the
 * result.
 */
package com.tencent.rtcengine.core.trtc.plugin.api;

import app.config4.ReportConfig;
import app.live.api.log.Logger2;
import rtc.param.Plugin;
import app.report.plugin.RTCReportPlugin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RTCPluginCreateFactory {

    @Retention(RetentionPolicy.SOURCE)
    public @interface RTCPluginType {
    }

    public static Plugin createPlugin(@RTCPluginType int type) {
        Logger2.info("RTCPluginCreateFactory", "CreatePluginByType type:" + type);

        Plugin ret = null;
        switch (type) {
            case 0:
                ret = new RTCReportPlugin(ReportConfig.getContext(), ReportConfig.getReportListener());
                break;
            default:
                break;
        }

        return ret;
    }
}
