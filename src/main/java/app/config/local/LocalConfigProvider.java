/*
 * Local source of configuration: bundled defaults from ConfigStore and the per-user SQLite rows
 * through ConfigDbHelper. readConfigs pushes both into acceptConfig on
 * ConfigServiceHolder.listener without saving them again, writeConfigs persists a merged model,
 * and getStringOr serves single reads before any model is accepted.
 */
package app.config.local;

import android.text.TextUtils;

import com.tencent.ilivesdk.liveconfigservice.impl.ConfigModel;

import java.util.concurrent.ConcurrentHashMap;

public class LocalConfigProvider {
    /**
     * Built when the provider is constructed, so ConfigServiceHolder.appContext must already be
     * set, as ConfigCenter does before creating this.
     */
    public ConfigDbHelper dbHelper = new ConfigDbHelper(ConfigServiceHolder.appContext);

    public LocalConfigProvider() {
    }

    public void deleteDatabase() {
        ConfigDbHelper.deleteAllDatabases();
    }

    /**
     * Tagged with the current uid, so when a user is logged in (uid > 0), acceptConfig treats the
     * defaults as that user's model rather than the common one.
     */
    public ConfigModel loadDefaultModel() {
        ConfigModel configModel = new ConfigModel(ConfigUtils.getCurUid());
        configModel.setConfigMap(ConfigStore.loadConfigMap(ConfigServiceHolder.getClientType(), ConfigUtils.isTestMode()));
        return configModel;
    }

    public void readConfigs() {
        // Does nothing without a listener, such as after release. The false flag keeps these
        // already-stored values from being written back.
        if (ConfigServiceHolder.listener != null) {
            // Defaults first, then the stored values on top of them
            ConfigModel loadDefaultModel = loadDefaultModel();
            ConfigUtils.logInfo("ConfigProviderLocal", "[config] [service] readConfigs from default data onDataReady " + loadDefaultModel);
            ConfigServiceHolder.listener.acceptConfig(loadDefaultModel, false);
            ConfigModel queryConfigModel = this.dbHelper.queryConfigModel();
            if (queryConfigModel != null && !queryConfigModel.isConfigEmpty()) {
                ConfigUtils.logInfo("ConfigProviderLocal", "[config] [service] readConfigs onDataReady " + queryConfigModel);
                ConfigServiceHolder.listener.acceptConfig(queryConfigModel, false);
            }
        }
    }

    public void writeConfigs(ConfigModel configModel) {
        ConfigUtils.logInfo("ConfigProviderLocal", "[config] [service] writeConfigs " + configModel);
        this.dbHelper.insertOrUpdate(configModel);
    }

    /**
     * Lookup order is stored value, then bundled defaults, then defaultValue. Empty strings count as
     * missing.
     */
    public String getStringOr(String key, String defaultValue) {
        String queryValue = this.dbHelper.queryValue(key);
        if (!TextUtils.isEmpty(queryValue)) {
            return queryValue;
        }
        ConcurrentHashMap<String, String> loadConfigMap = ConfigStore.loadConfigMap(ConfigServiceHolder.getClientType(), ConfigUtils.isTestMode());
        if (!(loadConfigMap == null || loadConfigMap.isEmpty())) {
            queryValue = loadConfigMap.get(key);
            if (!TextUtils.isEmpty(queryValue)) {
                return queryValue;
            }
        }
        return defaultValue;
    }
}
