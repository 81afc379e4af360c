/*
 * Exposes SettingsStore on top of ConfigCenter: onCreate builds the center from the context and
 * the services set earlier, getters delegate lookups to it, setKey passes login configuration to
 * handleLoginSuccess, and onDestroy releases it.
 */
package app.config3;

import android.content.Context;
import android.text.TextUtils;

import app.config.local.ConfigCenter;
import app.config.local.ConfigUtils;

import e.n.f.host.AppServices;
import e.n.f.host.SettingsStore;

import org.json.JSONObject;

/**
 * setAppHost must precede onCreate, which hands dependencies to the new ConfigCenter. Every
 * getter also needs onCreate first.
 */
public class LiveConfigService implements SettingsStore {
    public Context context;
    public AppServices dependencies;
    public ConfigCenter manager;

    @Override
    public void setKey(String configJson) {
        this.manager.handleLoginSuccess(configJson);
    }

    @Override
    public void setAppHost(AppServices appServices) {
        this.dependencies = appServices;
    }

    /**
     * Integer.parseInt also rejects values past int range, such as 3000000000, and surrounding
     * spaces, such as " 7"; both yield defaultValue, while "-3" parses to -3.
     */
    @Override
    public int getInt(String key, int defaultValue) {
        String configString = this.manager.getConfigString(key);
        // Empty or non-numeric values, such as "12a", fall back to defaultValue.
        if (TextUtils.isEmpty(configString)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(configString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ConfigUtils.logError("LiveConfigService", "getInt-> Exception = " + e.toString());
            return defaultValue;
        }
    }

    @Override
    public String getString(String key, String defaultValue) {
        return this.manager.getConfigOrDefault(key, defaultValue);
    }

    @Override
    public void onCreate(Context context) {
        this.context = context;
        this.manager = new ConfigCenter(this.context, this.dependencies);
    }

    @Override
    public void onDestroy() {
        // release clears the shared holder and both models but keeps manager, so later getters
        // reach a center with no models loaded.
        this.manager.release();
    }

    @Override
    public JSONObject getJson(String key) {
        return this.manager.getConfigJson(key);
    }
}
