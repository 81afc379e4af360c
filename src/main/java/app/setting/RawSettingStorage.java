/*
 * Persists the raw settings string in Prefs under one key. Saving null is ignored, and loading
 * yields an empty string when nothing usable is stored.
 */
package app.setting;

import android.text.TextUtils;

import wns.data.security.Prefs;

public class RawSettingStorage {

    public static void saveRawSetting(String rawSetting) {
        if (null == rawSetting) {
            return;
        }
        Prefs.putString("KEY_RAW_WNS_SETTING", rawSetting).commit();
    }

    public static String loadRawSetting() {
        String result = Prefs.getString("KEY_RAW_WNS_SETTING", "");
        if (TextUtils.isEmpty(result)) {
            return "";
        }
        return result;
    }
}
