package com.tencent.videobase.videoconfig.proxy;

import app.config.ConfigInfo;

/**
 * Hooks of the cloud-config client at each step of a refresh; a host overrides those it wants to
 * trace or report. The base does nothing.
 */
public class ReportProxy {
    public void onInit() {
    }

    public void onNetworkBegin() {
    }

    public void onReadCache(String event, String key) {
    }

    public void onWriteCache(String event, String key) {
    }

    public void onNetworkFinish(boolean success, ConfigInfo model) {
    }

    /**
     * The refresh loop's interval in ms changed.
     */
    public void onLoopChanged(long interval) {
    }
}
