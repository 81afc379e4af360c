/*
 * Runnable that performs one config POST through the host's HTTP client and routes the reply to a
 * ConfigHttpListener bound to this task, whose fields the reply path reads back.
 */
package app.config.local;

import app.net.HttpClient;

import org.json.JSONObject;

public class ConfigRequestTask implements Runnable {
    
    public final ConfigQueryManager manager;
    public final String url;
    public final JSONObject params;
    public final ConfigQueryManager.ConfigResultCallback callback;
    
    public ConfigRequestTask(ConfigQueryManager manager, String url, JSONObject params, ConfigQueryManager.ConfigResultCallback callback) {
        this.manager = manager;
        this.url = url;
        this.params = params;
        this.callback = callback;
    }
    
    @Override
    public void run() {
        try {
            // With no provider or HTTP client the request is dropped silently and the callback
            // never fires.
            if (ConfigServiceHolder.provider == null) {
                return;
            }
            HttpClient http = ConfigServiceHolder.provider.getHttp();
            if (http == null) {
                return;
            }
            ConfigUtils.logInfo("ConfigProviderQuery", "request url = " + url);
            http.postJson(url, params, new ConfigHttpListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
