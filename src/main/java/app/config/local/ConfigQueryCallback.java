/*
 * Handles the parsed JSON of a config query: checks retcode, reads datas.items, builds a config
 * model and hands it to the shared config center with its keys marked updated.
 */
package app.config.local;

import com.tencent.ilivesdk.liveconfigservice.impl.ConfigModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigQueryCallback implements ConfigQueryManager.ConfigResultCallback {
    
    public final ConfigQueryManager manager;
    
    public ConfigQueryCallback(ConfigQueryManager manager) {
        this.manager = manager;
    }
    
    @Override
    public void onResult(JSONObject response) {
        try {
            // getInt throws when retcode is missing; the broad catch below logs that, as well as a
            // missing "datas" or "items" object or any other failure.
            int ret = response.getInt("retcode");
            // A non-zero retcode is logged at debug level and the response is ignored.
            if (ret != 0) {
                ConfigUtils.logDebug("ConfigProviderQuery", "fetchServerConfigs-> ret = " + response.toString());
                return;
            }
            
            JSONObject data = response.getJSONObject("datas");
            JSONArray infos = data.getJSONArray("items");
            
            ConfigModel model = ConfigUtils.parseConfigModel(infos, true);
            
            if (model != null) {
                ConfigServiceHolder.listener.acceptConfig(model, true);
                ConfigUtils.logInfo("ConfigProviderQuery", "fetchServerConfigs-> success ");
            } else {
                ConfigUtils.logInfo("ConfigProviderQuery", "fetchServerConfigs-> success, but data is null");
            }
        } catch (Exception e) {
            ConfigUtils.logError("ConfigProviderQuery", "fetchServerConfigs-> exception = " + e.toString());
            e.printStackTrace();
        }
    }
}
