/*
 * Holds the live configuration: a common model for uid 0 or below and a per-user model, filled
 * from bundled defaults and the local database and then through acceptConfig, which
 * ConfigServiceHolder.listener points at. The constructor publishes the context, the services and
 * itself through ConfigServiceHolder before it builds LocalConfigProvider, whose database helper
 * reads that context, and before reloadData, whose local reads call back into acceptConfig.
 * Lookups try the user model, then the common one. Each lookup also passes its key to reportKeys,
 * which narrows it with filterUpdatedKeys and hands it to ConfigQueryManager.fetchConfigs.
 */
package app.config.local;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.ilivesdk.liveconfigservice.impl.ConfigModel;

import e.n.f.host.AppServices;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigCenter {
    public ConfigModel commonConfig;
    /**
     * Becomes true once any non-empty model is accepted; until then getConfigString reads the
     * local store directly instead of the in-memory models. reloadData resets it.
     */
    public volatile boolean initialized = false;
    public LocalConfigProvider localProvider;
    public ConfigLoginHandler loginTracker;
    public ConfigQueryManager reporter;
    public ConfigModel userConfig;

    public ConfigCenter(Context context, AppServices appServices) {
        ConfigServiceHolder.provider = appServices;
        ConfigServiceHolder.appContext = context.getApplicationContext();
        ConfigServiceHolder.listener = this;
        this.localProvider = new LocalConfigProvider();
        this.loginTracker = new ConfigLoginHandler();
        this.reporter = new ConfigQueryManager();
        // On an app upgrade both database files are wiped before reloadData, so rows stored by the
        // earlier install are not read back in.
        if (ConfigUtils.isAppUpgraded()) {
            clearLocalCache();
        }
        reloadData();
    }

    public void release() {
        ConfigServiceHolder.appContext = null;
        ConfigServiceHolder.listener = null;
        ConfigServiceHolder.provider = null;
        clearConfigs();
    }

    public final void clearConfigs() {
        this.commonConfig = null;
        this.userConfig = null;
    }

    /**
     * A model for a different uid replaces the held one (for example, a held uid 10 and an
     * incoming uid 20), while a model for the same uid is merged into it. The merged result, not
     * the incoming model, is what gets saved.
     */
    public final void mergeUserConfig(ConfigModel configModel, boolean needSave) {
        ConfigUtils.logInfo("ConfigCenter", "onUserDataComing-> configModel = " + configModel + ", needSave = " + needSave);
        if (this.userConfig == null || this.userConfig.getUid() != configModel.getUid()) {
            this.userConfig = configModel;
        } else {
            this.userConfig = this.userConfig.merge(configModel);
        }
        if (needSave) {
            this.localProvider.writeConfigs(this.userConfig);
        }
    }

    /**
     * The order matters: the flag and both models are cleared first, so the local reads that
     * follow, which arrive through acceptConfig, start from empty. The remote fetch is started
     * last.
     */
    public void reloadData() {
        ConfigUtils.logInfo("ConfigCenter", "reloadData");
        this.initialized = false;
        clearConfigs();
        this.localProvider.readConfigs();
        this.reporter.fetchAllConfigs();
    }

    public void acceptConfig(ConfigModel configModel, boolean needSave) {
        if (configModel != null && !configModel.isConfigEmpty()) {
            // A positive uid marks a per-user config, otherwise it is the common one
            if (configModel.getUid() > 0) {
                mergeUserConfig(configModel, needSave);
            } else {
                mergeCommonConfig(configModel, needSave);
            }
            this.initialized = true;
        }
    }

    public final void mergeCommonConfig(ConfigModel configModel, boolean needSave) {
        ConfigUtils.logInfo("ConfigCenter", "onCommonDataComing-> configModel = " + configModel + ", needSave = " + needSave);
        if (this.commonConfig == null) {
            this.commonConfig = configModel;
        } else {
            this.commonConfig = this.commonConfig.merge(configModel);
        }
        if (needSave) {
            this.localProvider.writeConfigs(this.commonConfig);
        }
    }

    public final void clearLocalCache() {
        this.localProvider.deleteDatabase();
    }

    /**
     * If the held user model is missing or belongs to a uid other than ConfigUtils.getCurUid,
     * everything is reloaded so that the new user's table is read, and only then is the JSON
     * handed to ConfigLoginHandler.
     */
    public void handleLoginSuccess(String configJson) {
        String str2;
        if (this.userConfig == null || this.userConfig.getUid() != ConfigUtils.getCurUid()) {
            StringBuilder sb = new StringBuilder();
            sb.append("handleLoginSuccess-> ");
            if (this.userConfig == null) {
                str2 = "mConfigModelUser is null";
            } else {
                String str3 = "user is changed, mConfigModelUser.getUid()=";
                str2 = str3 + this.userConfig.getUid() + ", Utils.getCurUid()" + ConfigUtils.getCurUid();
            }
            sb.append(str2);
            ConfigUtils.logInfo("ConfigCenter", sb.toString());
            reloadData();
        }
        this.loginTracker.handleLogin(configJson);
    }

    /**
     * Returns null for an empty key. Before initialization the value comes from the store and may
     * be null; after it, if neither model is present, the empty initial value is returned.
     */
    public String getConfigString(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String config = "";
        if (!this.initialized) {
            // Nothing merged yet: read straight from the local store
            ConfigUtils.logInfo("ConfigCenter", "getConfigString-> have not initialed");
            config = this.localProvider.getStringOr(key, null);
        } else {
            if (this.userConfig != null) {
                config = this.userConfig.getConfig(key);
            } else {
                ConfigUtils.logInfo("ConfigCenter", "getConfigString-> mConfigModelUser is null");
            }
            if (TextUtils.isEmpty(config)) {
                ConfigUtils.logInfo("ConfigCenter", "getConfigString-> mConfigModelUser=" + this.userConfig);
                if (this.commonConfig != null) {
                    config = this.commonConfig.getConfig(key);
                }
                if (TextUtils.isEmpty(config)) {
                    ConfigUtils.logInfo("ConfigCenter", "getConfigString-> mConfigModelCommon=" + this.commonConfig);
                }
            }
        }
        reportKey(key);
        ConfigUtils.logInfo("ConfigCenter", "getConfigString-> key=" + key + ", config=" + config);
        return config;
    }

    public JSONObject getConfigJson(String key) {
        String configString = getConfigString(key);
        reportKey(key);
        if (TextUtils.isEmpty(configString)) {
            return null;
        }
        try {
            return new JSONObject(configString);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The user model's filterUpdatedKeys is used only when that model matches the current uid;
     * otherwise the common model's is used, and if there is no common model the list goes to
     * fetchConfigs unfiltered.
     */
    public void reportKeys(List<String> list) {
        if (list != null && !list.isEmpty()) {
            if (this.userConfig == null || this.userConfig.getUid() != ConfigUtils.getCurUid()) {
                if (this.commonConfig != null) {
                    list = this.commonConfig.filterUpdatedKeys(list);
                }
            } else {
                list = this.userConfig.filterUpdatedKeys(list);
            }
            this.reporter.fetchConfigs(list);
        }
    }

    public void reportKey(String key) {
        if (!TextUtils.isEmpty(key)) {
            List<String> arrayList = new ArrayList<>();
            arrayList.add(key);
            reportKeys(arrayList);
        }
    }

    public String getConfigOrDefault(String key, String defaultValue) {
        String configString = getConfigString(key);
        reportKey(key);
        // An empty config value cannot override defaultValue.
        return TextUtils.isEmpty(configString) ? defaultValue : configString;
    }
}
