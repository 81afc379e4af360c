/*
 * Turns the config JSON handed over at login into a config model and passes it to the shared
 * config center, logging each outcome.
 */
package app.config.local;

import android.text.TextUtils;

import com.tencent.ilivesdk.liveconfigservice.impl.ConfigModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigLoginHandler {
    
    public void handleLogin(String configJson) {
        ConfigUtils.logInfo("ConfigProviderLogin", "handleLoginSuccess-> configJson = " + configJson);
        // Empty or null input ends here before any parsing.
        if (TextUtils.isEmpty(configJson)) {
            return;
        }
        try {
            JSONObject ret = new JSONObject(configJson);
            // The login payload keeps the list at top level under "items", unlike the query
            // response, which nests it under "datas".
            if (!ret.has("items")) {
                ConfigUtils.logInfo("ConfigProviderLogin", "fetchServerConfigs-> no items data");
                return;
            }
            JSONArray infos = ret.getJSONArray("items");
            // Passing true records every parsed key as updated; an empty array yields null and
            // only a log line.
            ConfigModel model = ConfigUtils.parseConfigModel(infos, true);
            if (model != null) {
                ConfigServiceHolder.listener.acceptConfig(model, true);
                ConfigUtils.logInfo("ConfigProviderLogin", "fetchServerConfigs-> success ");
            } else {
                ConfigUtils.logInfo("ConfigProviderLogin", "fetchServerConfigs-> success, but data is null");
            }
        } catch (JSONException e) {
            // Only malformed JSON is caught; the config center is then left untouched.
            ConfigUtils.logError("ConfigProviderLogin", "handleLoginSuccess-> exception = " + e.toString());
            e.printStackTrace();
        }
    }
}
