package config;

import android.content.Context;

import com.tencent.videobase.videoconfig.proxy.ReportProxy;

import app.config.callback.ConfigRequester;
import app.config.callback.ReportListener;

/**
 * Settings of the cloud video-config client: who fetches the config, where its log lines and
 * step reports go, and the debug flag. Handed to ConfigManager.init.
 */
public class ConfigBuilder {
    public final Context context;
    public ReportListener reportListener;
    public ConfigRequester requester;
    public boolean debugMode;
    public ReportProxy reportProxy = new ReportProxy();

    public ConfigBuilder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public ConfigBuilder setReportListener(ReportListener reportListener) {
        this.reportListener = reportListener;
        return this;
    }

    public ConfigBuilder setRequester(ConfigRequester requester) {
        this.requester = requester;
        return this;
    }

    public ConfigBuilder setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    /**
     * A null proxy keeps the silent default.
     */
    public ConfigBuilder setReportProxy(ReportProxy reportProxy) {
        if (reportProxy != null) {
            this.reportProxy = reportProxy;
        }
        return this;
    }
}
