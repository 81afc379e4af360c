/*
 * Version details for the app config that fill in built-in defaults when a field is unset.
 */
package app.version;

import android.text.TextUtils;

import app.live.core.api.config.AppInfo;

public class AppVersionInfo extends AppInfo {
    public String versionName;
    public int versionCode;

    // Falls back to the bundled version when none was set.
    @Override
    public String getVersionName() {
        // A null or empty name is replaced and stored, so later calls skip this check.
        if (TextUtils.isEmpty(versionName)) {
            versionName = "3.2.0.487";
        }
        return versionName;
    }

    @Override
    public int getVersionCode() {
        // A zero or negative code falls back to the built-in one.
        if (versionCode <= 0) {
            versionCode = 30200;
        }
        return versionCode;
    }
}
