/*
 * Traces each config lifecycle event under one tag. On network finish it also sends a key-value
 * stat with the fetched config and version.
 */
package app.videoconfig;

import com.tencent.videobase.videoconfig.proxy.ReportProxy;

import app.stats.report.StatReporter;
import app.trace.Trace;
import app.config.ConfigInfo;

public class VideoConfigReportProxy extends ReportProxy {

    public static final String TAG = "i";

    @Override
    public void onInit() {
        Trace.trace(TAG, "", "onInit");
    }

    @Override
    public void onNetworkBegin() {
        Trace.trace(TAG, "", "onNetworkBegin");
    }

    @Override
    public void onReadCache(String event, String modle) {
        Trace.trace(TAG, "", "onReadCache event = " + event + " key = " + modle);
    }

    @Override
    public void onWriteCache(String event, String modle) {
        Trace.trace(TAG, "", "onWriteCache event = " + event + " key = " + modle);
    }

    @Override
    public void onNetworkFinish(boolean success, ConfigInfo model) {
        // model is dereferenced here, so this expects a non-null ConfigInfo even when success is
        // false.
        Trace.trace(TAG, "", "onNetworkFinish success = " + success + " model = " + model.toString());
        // The stat carries the full config text, not just its version, plus a fixed from value of
        // new.
        StatReporter.reportKv("app_get_ab_cloud_config",
                "ab_event_name", "NewVideoConfig onNetworkFinish",
                "ab_configData", model.getConfig(),
                "ab_version", model.getVersion(), "from", "new");
    }

}
