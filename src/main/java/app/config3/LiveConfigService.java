package app.config3;

import android.content.Context;
import android.text.TextUtils;

import app.config.local.ConfigManager2;
import app.config.local.ConfigUtils;

import e.n.f.host.AppServices;
import e.n.f.host.SettingsStore;

import org.json.JSONObject;

/**
 * setAppHost must precede onCreate, which hands dependencies to the new ConfigManager2. Every
 * getter also needs onCreate first.
 */
public class LiveConfigService implements SettingsStore {
    public Context context;
    public AppServices dependencies;
    public ConfigManager2 manager;

    @Override
    public void setKey(String str) {
        // Reloads configs when the stored user model does not match the current uid.
        this.manager.handleLoginSuccess(str);
    }

    @Override
    public void setAppHost(AppServices appServices) {
        this.dependencies = appServices;
    }

    @Override
    public int getInt(String str, int i) {
        String configString = this.manager.getConfigString(str);
        // Empty or non-numeric values, such as "12a", fall back to the default i.
        if (TextUtils.isEmpty(configString)) {
            return i;
        }
        try {
            return Integer.parseInt(configString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ConfigUtils.logError("LiveConfigService", "getInt-> Exception = " + e.toString());
            return i;
        }
    }

    @Override
    public String getString(String str, String str2) {
        return this.manager.getConfigOrDefault(str, str2);
    }

    @Override
    public void onCreate(Context context) {
        this.context = context;
        this.manager = new ConfigManager2(this.context, this.dependencies);
    }

    @Override
    public void onDestroy() {
        this.manager.release();
    }

    @Override
    public JSONObject getJson(String str) {
        return this.manager.getConfigJson(str);
    }
}
