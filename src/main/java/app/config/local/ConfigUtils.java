/*
 * Static helpers for the config code, all reading the host services in ConfigServiceHolder:
 * logging with a "LiveConfigService|" tag prefix that becomes a no-op without a logger, session
 * lookups for uid, test mode and version, a one-shot upgrade check kept in shared preferences, and
 * parsing of config item arrays into a ConfigModel.
 */
package app.config.local;

import android.content.Context;
import android.content.SharedPreferences;

import app.live.api.log.Logger3;
import app.live.api.login.LoginInfo;
import app.session.AppSession;

import com.tencent.ilivesdk.liveconfigservice.impl.ConfigModel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigUtils {
    public static AppSession getAppInfo() {
        if (ConfigServiceHolder.provider != null) {
            return ConfigServiceHolder.provider.getAppInfo();
        }
        return null;
    }

    public static void logError(String tag, String message) {
        Logger3 log = ConfigUtils.getLogger();
        if (log != null) {
            log.e("LiveConfigService|" + tag, message);
        }
    }

    public static void logInfo(String tag, String message) {
        Logger3 log = ConfigUtils.getLogger();
        if (log != null) {
            log.i("LiveConfigService|" + tag, message);
        }
    }

    public static boolean isAppUpgraded() {
        // Without a context or app info the check answers false and leaves the stored version
        // alone.
        if (ConfigServiceHolder.appContext == null) {
            return false;
        }
        AppSession info = getAppInfo();
        if (info == null) {
            return false;
        }

        SharedPreferences sp = ConfigServiceHolder.appContext.getSharedPreferences("live_sdk_config_pref", Context.MODE_PRIVATE);
        String suffixKey = "live_sdk_config_last_version";
        long lastStartupVersion = sp.getLong(suffixKey, 0);
        long curVersionCode = info.getVersionCode();
        logInfo("LiveConfigService|lveConfigUtils", "isAppUpgrade-> curVersion " + curVersionCode + " lastVersion " + lastStartupVersion);
        // The stored version is overwritten on a mismatch, so only the first call after a change
        // sees true: stored 0 and current 120 gives true and stores 120, and the next call gives
        // false.
        if (lastStartupVersion != curVersionCode) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong(suffixKey, curVersionCode);
            editor.apply();
            return true;
        }
        return false;
    }

    public static boolean isTestMode() {
        AppSession info = ConfigUtils.getAppInfo();
        if (info != null) {
            // Missing app info counts as production mode.
            return info.isLegacyMode();
        }
        return false;
    }

    public static void logDebug(String tag, String message) {
        Logger3 log = ConfigUtils.getLogger();
        if (log != null) {
            log.d("LiveConfigService|" + tag, message);
        }
    }

    public static long getCurUid() {
        // Stays 0 without a provider or stored login info; each call logs the uid.
        long uid = 0;
        if (ConfigServiceHolder.provider != null) {
            LoginInfo ssoInfo = ConfigServiceHolder.provider.getStorage();
            if (ssoInfo != null) {
                uid = ssoInfo.uid;
            }
        }

        logInfo("LiveConfigService|lveConfigUtils", "getCurUid-> current uid = " + uid);
        return uid;
    }

    public static Logger3 getLogger() {
        Logger3 log = null;
        if (ConfigServiceHolder.provider != null) {
            log = ConfigServiceHolder.provider.getLogger();
        }
        return log;
    }

    /**
     * Null input gives null; ConcurrentHashMap rejects null keys and values, so such an entry
     * throws NullPointerException.
     */
    public static ConcurrentHashMap<String, String> toConcurrentMap(HashMap<String, String> hashMap) {
        if (hashMap == null) {
            return null;
        }

        ConcurrentHashMap<String, String> concurrentHashMap = new ConcurrentHashMap<>(hashMap.size());
        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
            concurrentHashMap.put(entry.getKey(), entry.getValue());
        }
        return concurrentHashMap;
    }

    public static ConfigModel parseConfigModel(JSONArray infos, boolean updateKeys) {
        // 解析项目
        if (infos == null || infos.length() == 0) {
            return null;
        }
        try {
            // ConfigModel对象
            ConfigModel model = new ConfigModel(ConfigUtils.getCurUid());

            ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>(infos.length());

            ConcurrentSkipListSet<String> updatedKeys = new ConcurrentSkipListSet<>();
            for (int i = 0; i < infos.length(); ++i) {
                // 配置项可以是JSON对象，也可以是JSON字符串
                JSONObject jInfo;
                // Each item may be a JSON object or a string holding one; any other type goes
                // through getJSONObject, and any JSONException discards the whole array, returning
                // null.
                Object obj = infos.get(i);
                if (obj instanceof JSONObject) {
                    jInfo = (JSONObject) obj;
                } else if (obj instanceof String) {
                    jInfo = new JSONObject((String) obj);
                } else {
                    jInfo = infos.getJSONObject(i);
                }
                // Items lacking "key" or "value" are skipped; a repeated key keeps its last value.
                // For [{"key":"a","value":"1"},"{\"key\":\"b\",\"value\":\"2\"}",{"key":"c"}] the
                // map is {a=1, b=2} and the updated keys are {a, b}.
                if (!jInfo.has("key") || !jInfo.has("value")) {
                    continue;
                }
                String key = jInfo.getString("key");
                map.put(key, jInfo.getString("value"));

                if (updateKeys) {
                    updatedKeys.add(key);
                }
            }

            // 配置项
            model.setConfigMap(map);
            if (updateKeys) {

                // Updated keys are set only when asked; a model whose items were all skipped still
                // comes back with an empty map.
                model.setUpdatedKeys(updatedKeys);
            }
            return model;
        } catch (JSONException e) {
            ConfigUtils.logError("LiveConfigService|lveConfigUtils", "parseConfigItems-> exception = " + e.toString());
            e.printStackTrace();
            return null;
        }
    }
}
