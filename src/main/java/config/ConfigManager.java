package config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.config.ConfigInfo;
import app.config.callback.ConfigCallback;

/**
 * The cloud video-config client. init reads the config kept from the last run and fetches the
 * current one; reload fetches again (after a login change or a return to the foreground). A
 * fetched config whose version differs from the kept one replaces it and is written to the cache.
 */
public class ConfigManager {
    public static final String TAG = "VideoConfig";
    public static final String PREFS = "video_config";
    public static final String KEY_CONFIG = "config";
    public static final String KEY_VERSION = "version";

    public static final ConfigManager instance = new ConfigManager();

    public ConfigBuilder builder;
    public ConfigInfo current = new ConfigInfo();
    public boolean loading;

    public static ConfigManager getInstance() {
        return instance;
    }

    public synchronized void init(ConfigBuilder builder) {
        this.builder = builder;
        builder.reportProxy.onInit();
        SharedPreferences prefs = prefs();
        ConfigInfo cached = new ConfigInfo();
        cached.setConfig(prefs.getString(KEY_CONFIG, ""));
        cached.setVersion(prefs.getString(KEY_VERSION, ""));
        current = cached;
        builder.reportProxy.onReadCache("init", cached.getVersion());
        info("init debug=" + builder.debugMode + " cached version=" + cached.getVersion());
        reload();
    }

    /**
     * Fetches the config; does nothing before init, without a requester, or while a fetch runs.
     */
    public void reload() {
        ConfigBuilder b;
        synchronized (this) {
            b = builder;
            if (b == null || b.requester == null) {
                return;
            }
            if (loading) {
                return;
            }
            loading = true;
        }
        b.reportProxy.onNetworkBegin();
        b.requester.request(new ConfigCallback() {
            @Override
            public void onResult(boolean success, ConfigInfo configInfo) {
                onFetched(success, configInfo);
            }
        });
    }

    public final void onFetched(boolean success, ConfigInfo configInfo) {
        ConfigBuilder b;
        synchronized (this) {
            loading = false;
            b = builder;
            if (success && configInfo != null && !TextUtils.equals(configInfo.getVersion(), current.getVersion())) {
                current = configInfo;
                prefs().edit()
                        .putString(KEY_CONFIG, configInfo.getConfig())
                        .putString(KEY_VERSION, configInfo.getVersion())
                        .apply();
                b.reportProxy.onWriteCache("network", configInfo.getVersion());
            }
        }
        // A failed fetch reports the config that stays in use.
        b.reportProxy.onNetworkFinish(success, success && configInfo != null ? configInfo : current);
        if (success) {
            info("fetched " + current);
        } else if (b.reportListener != null) {
            b.reportListener.reportError(TAG, "fetch failed, keeping version " + current.getVersion());
        }
    }

    public final void info(String msg) {
        if (builder != null && builder.reportListener != null) {
            builder.reportListener.reportInfo(TAG, msg);
        }
    }

    public final SharedPreferences prefs() {
        return builder.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
