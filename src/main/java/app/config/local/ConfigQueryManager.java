/*
 * Builds and sends the config pull request. fetchAllConfigs gathers every key ConfigStore holds
 * for the current client type and mode, fetchConfigs wraps them in a JSON body with client
 * identity, and postRequest hands a ConfigRequestTask to TaskScheduler. The reply travels through
 * ConfigHttpListener and ConfigCallbackTask back to a ConfigQueryCallback bound to this manager,
 * which updates the config center. No state is kept between calls; every request reads uid, app
 * session and mode afresh.
 */
package app.config.local;

import app.common.TaskScheduler;
import app.session.AppSession;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配置查询管理器
 */
public class ConfigQueryManager implements TaskScheduler.LifecycleListener {
    
    /**
     * 配置结果回调
     */
    interface ConfigResultCallback {
        /**
         * Called with the full response only after the HTTP layer reported no error and retcode 0.
         */
        void onResult(JSONObject response);
    }
    
    /**
     * 查询所有需要查询的配置
     */
    public void fetchAllConfigs() {
        // 获取所有配置key
        Enumeration<String> keys = ConfigStore.getConfigs(ConfigServiceHolder.getClientType(), ConfigUtils.isTestMode()).keys();
        
        // The enumeration is copied into a list so fetchConfigs can check emptiness; a store with
        // no keys sends nothing.
        List<String> keysToQuery = new ArrayList<>();
        while (keys.hasMoreElements()) {
            keysToQuery.add(keys.nextElement());
        }
        
        fetchConfigs(keysToQuery);
    }
    
    /**
     * 查询指定的配置项
     *
     * @param keys 配置项key列表，为空时不查询
     */
    public void fetchConfigs(List<String> keys) {
        // Null or empty keys mean no request and no callback.
        if (keys == null || keys.isEmpty()) {
            return;
        }
        // 构建请求
        String url = getConfigUrl();
        JSONObject params = buildRequestBody(keys);
        
        // 发起请求
        postRequest(url, params, new ConfigQueryCallback(this));
    }
    
    
    /**
     * 获取配置查询接口URL
     */
    public final String getConfigUrl() {
        // Test mode follows the session's isLegacyMode flag, the same flag that picks which key
        // set fetchAllConfigs reads.
        return ConfigUtils.isTestMode()
                ? "https://test.config.example/cgi-bin/general/platform_config/pull_config"
                : "https://config.example/cgi-bin/general/platform_config/pull_config";
    }
    
    /**
     * 构建请求参数
     */
    public final JSONObject buildRequestBody(List<String> keys) {
        // For keys ["a","b"] the body is
        // {"client_infos":[...],"client_type":<type>,"config_key":["a","b"],"flag":0}; on a
        // JSONException the fields put so far are still returned.
        JSONObject params = new JSONObject();
        try {
            // client_infos参数
            JSONArray clientInfos = buildClientInfos();
            params.put("client_infos", clientInfos);
            
            // client_type参数
            params.put("client_type", ConfigServiceHolder.getClientType());
            
            // config_key参数
            JSONArray configKeys = buildConfigKeys(keys);
            params.put("config_key", configKeys);
            
            // flag参数
            params.put("flag", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }
    
    /**
     * 构建client_infos参数
     */
    public final JSONArray buildClientInfos() {
        // Three name/value pairs, uid, sdkVer and sdkVerCode, each value sent as a string; without
        // app info the last two fall back to an empty string and "0".
        JSONArray array = new JSONArray();
        try {
            // uid
            JSONObject uidInfo = new JSONObject();
            uidInfo.put("client_identified_name", "uid");
            uidInfo.put("client_identified_value", String.valueOf(ConfigUtils.getCurUid()));
            array.put(uidInfo);
            
            String sdkVer = "";
            int sdkVerCode = 0;
            AppSession appInfo = ConfigServiceHolder.provider.getAppInfo();
            if (appInfo != null) {
                // sdkVer is filled from the session's getLanguage() value.
                sdkVer = appInfo.getLanguage();
                sdkVerCode = appInfo.getVersionCode();
            }

            // sdkVer
            JSONObject sdkVerInfo = new JSONObject();
            sdkVerInfo.put("client_identified_name", "sdkVer");
            sdkVerInfo.put("client_identified_value", sdkVer);
            array.put(sdkVerInfo);
            
            // sdkVerCode

            JSONObject appVerInfo = new JSONObject();
            appVerInfo.put("client_identified_name", "sdkVerCode");
            appVerInfo.put("client_identified_value", String.valueOf(sdkVerCode));
            array.put(appVerInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }
    
    /**
     * 构建config_key参数
     */
    public final JSONArray buildConfigKeys(List<String> keys) {
        JSONArray array = new JSONArray();
        for (String key : keys) {
            array.put(key);
        }
        return array;
    }
    
    /**
     * 发起HTTP请求
     */
    public final void postRequest(String url, JSONObject params, ConfigResultCallback callback) {
        Runnable r = new ConfigRequestTask(this, url, params, callback);
        // The request itself runs inside ConfigRequestTask.run, wherever TaskScheduler.execute
        // runs it.
        TaskScheduler.execute(r);
    }
}
