/*
 * Persists the config JSON as one string under a fixed key in a private SharedPreferences file,
 * using the context that CloudConfigManager.init stores. Without that context, reads return null
 * and writes are dropped.
 */
package app.cloudconfig.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.cloudconfig.CloudConfigManager;

public class ConfigPrefs {
    public static String readJson() {
        // Null until CloudConfigManager.init stores a context. ConfigStore.load treats that like an
        // empty store.
        if (CloudConfigManager.getAppContext() == null) {
            return null;
        }
        SharedPreferences sp = CloudConfigManager.getAppContext().getSharedPreferences("ab_cloud_config_sp", Context.MODE_PRIVATE);
        // Returns an empty string when nothing was ever saved.
        return sp.getString("ab_json", "");
    }

    /**
     * 最小 SDK 版本为 9
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static void writeJson(String json) {
        if (CloudConfigManager.getAppContext() == null) {
            return;
        }
        SharedPreferences.Editor editor =
                CloudConfigManager.getAppContext().getSharedPreferences("ab_cloud_config_sp", Context.MODE_PRIVATE).edit();
        editor.putString("ab_json", json);
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply();
    }
}
