/*
 * Serves remote configuration values to callers and drives their refresh, on top of the generic
 * manager base it extends. Each typed getter looks the key up through getConfigInfoByKey, which
 * also dispatches a get callback and may schedule an exposure report. When no entry is found, the
 * getter falls back to the extras map taken from the settings. A refresh posts one of two tasks,
 * chosen by setting.isInitiativeUpdate(). The network task hands its reply to
 * ConfigRefreshResponseListener, and the storage task only reports how the last request went. The
 * storage, fetcher and roller are built by the create methods from the settings and injector this
 * manager holds.
 */
package app.tab.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.api.ITabConfigData;
import com.tencent.tab.sdk.core.export.api.ITabConfigRefresh;
import com.tencent.tab.sdk.core.export.api.ITabConfigReport;
import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;
import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;
import com.tencent.tab.sdk.core.impl.TabConfigDataType;
import com.tencent.tab.sdk.core.impl.TabConfigEventType;
import com.tencent.tab.sdk.core.impl.TabConfigInfo;
import com.tencent.tab.sdk.core.impl.TabDependInjector;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigDataManager extends ManagerBase<ConfigDataProvider, TabDependInjector, ConfigRollerInjector, TabConfigEventType, ConfigEventManager, TabConfigDataType, String, TabConfigInfo, ConfigControlInfo, ConfigDataStorage, ConfigFetcher, TabConfigDataRoller> implements ITabConfigData, ITabConfigReport, ITabConfigRefresh {
    /**
     * Extras are read from the settings once, at construction. The typed param getters use this
     * map as the fallback source, and each returns its default when the map is null.
     */
    @Nullable
    public final Map<String, Object> extraParams;

    public ConfigDataManager(@NonNull ConfigDataProvider configSetting, @NonNull TabDependInjector tabDependInjector, @NonNull ConfigRollerInjector configContext) {
        super(configSetting, tabDependInjector, configContext);
        this.extraParams = configSetting.getExtras();
    }

    @Override
    public void scheduleEmptyTask() {
        this.postTask(new EmptyTask(this));
    }

    @Override
    public void refresh(@Nullable ITabRefreshListener refreshListener) {
        // A plain refresh asks for version 0. refreshWithVersion classifies it with
        // isDefaultVersion, and the fetcher sends it unchanged, since clampVersion keeps 0 as 0.
        this.refreshWithVersion(refreshListener, 0L);
    }

    @Override
    public boolean isNonEmptyKey(String key) {
        // Only null and empty strings fail this check; a key made only of spaces passes.
        return !TextUtils.isEmpty(key);
    }

    @Override
    public boolean isKeyValid(@NonNull String key) {
        // Validity is decided entirely by the settings whitelist, not by whether any data exists
        // for the key.
        return this.setting.isWhitelisted(key);
    }

    @Override
    public void refreshWithVersion(@Nullable ITabRefreshListener tabRefreshListener, long version) {
        // The default-version flag is computed here, before posting, and travels with the task to
        // the response listener.
        boolean isDefaultVersion = isDefaultVersion(version);
        // The listener is held weakly, so a pending refresh does not keep it alive. If it has been
        // collected by the time the task finishes, its callback is skipped, but the event manager
        // is still notified.
        WeakReference<ITabRefreshListener> listenerRef = new WeakReference(tabRefreshListener);
        // With initiative update, fresh data comes from the network. Otherwise no request is made,
        // and the storage task only reports whether the previous request succeeded.
        if (this.setting.isInitiativeUpdate()) {
            this.postTask(new NetworkFetchTask(this, version, isDefaultVersion, listenerRef));
        } else {
            this.postTask(new StorageFetchTask(this, listenerRef));
        }

    }

    @Override
    public int getRefreshInterval() {
        // The stored refresh interval is floored at 600: a stored 300 gives 600, while a stored
        // 900 stays 900.
        return Math.max(this.storage.getControlRefreshInterval(), 600);
    }

    public int getReportInterval() {
        // A negative stored interval becomes 0; for example -10 gives 0, while 30 stays 30.
        return Math.max(this.storage.getControlReportInterval(), 0);
    }

    public boolean isReportEnabled() {
        return this.storage.isReportEnabled();
    }

    /**
     * Each typed param getter matches the exact boxed type. An Integer stored under a key is
     * returned by getIntParam, but getLongParam on the same key gives 0L, because an Integer is
     * not a Long. Missing keys, null values and wrong types all give the default.
     */
    public final int getIntParam(@NonNull String key) {
        if (this.extraParams == null) {
            return 0;
        } else {
            Object object = this.extraParams.get(key);
            return !(object instanceof Integer) ? 0 : (Integer) object;
        }
    }

    public final long getLongParam(@NonNull String key) {
        if (this.extraParams == null) {
            return 0L;
        } else {
            Object object = this.extraParams.get(key);
            return !(object instanceof Long) ? 0L : (Long) object;
        }
    }

    public final boolean getBoolParam(@NonNull String key) {
        if (this.extraParams == null) {
            return false;
        } else {
            Object object = this.extraParams.get(key);
            return !(object instanceof Boolean) ? false : (Boolean) object;
        }
    }

    public final double getDoubleParam(@NonNull String key) {
        if (this.extraParams == null) {
            return 0.0D;
        } else {
            Object object = this.extraParams.get(key);
            return !(object instanceof Double) ? 0.0D : (Double) object;
        }
    }

    /**
     * Float and Double are distinct here as well: a Double stored in the extras makes this return
     * 0.0F.
     */
    public final float getFloatParam(@NonNull String key) {
        if (this.extraParams == null) {
            return 0.0F;
        } else {
            Object object = this.extraParams.get(key);
            return !(object instanceof Float) ? 0.0F : (Float) object;
        }
    }

    @Nullable
    public final String getStringParam(@NonNull String key) {
        if (this.extraParams == null) {
            // The non-primitive getters fall back to the interface's default constants, both when
            // the map is null and on a type mismatch.
            return ITabConfigData.DEFAULT_VALUE_STRING;
        } else {
            Object object = this.extraParams.get(key);
            return !(object instanceof String) ? ITabConfigData.DEFAULT_VALUE_STRING : (String) object;
        }
    }

    @Nullable
    public final byte[] getBytesParam(@NonNull String key) {
        if (this.extraParams == null) {
            return ITabConfigData.DEFAULT_VALUE_BYTES;
        } else {
            Object object = this.extraParams.get(key);
            return !(object instanceof byte[]) ? ITabConfigData.DEFAULT_VALUE_BYTES : (byte[]) object;
        }
    }

    @Nullable
    public final JSONObject getJsonObjectParam(@NonNull String key) {
        if (this.extraParams == null) {
            return ITabConfigData.DEFAULT_VALUE_JSON_OBJECT;
        } else {
            Object object = this.extraParams.get(key);
            return !(object instanceof JSONObject) ? ITabConfigData.DEFAULT_VALUE_JSON_OBJECT : (JSONObject) object;
        }
    }

    @Nullable
    public final JSONArray getJsonArrayParam(@NonNull String key) {
        if (this.extraParams == null) {
            return ITabConfigData.DEFAULT_VALUE_JSON_ARRAY;
        } else {
            Object object = this.extraParams.get(key);
            return !(object instanceof JSONArray) ? ITabConfigData.DEFAULT_VALUE_JSON_ARRAY : (JSONArray) object;
        }
    }

    @Override
    public boolean getBoolByKey(@NonNull String key) {
        // A stored config entry wins over the extras; the extras value is used only when no entry
        // is found. The lookup's callback and exposure side effects happen in both cases.
        TabConfigInfo configInfo = this.getConfigInfoByKey(key);
        return configInfo == null ? this.getBoolParam(key) : configInfo.getBooleanValue();
    }

    @Override
    @Nullable
    public byte[] getBytesByKey(@NonNull String key) {
        TabConfigInfo configInfo = this.getConfigInfoByKey(key);
        return configInfo == null ? this.getBytesParam(key) : configInfo.getBytesValue();
    }

    @Override
    @Nullable
    public TabConfigInfo getConfigInfoByKey(@NonNull String key) {
        // Lookup, callback dispatch and exposure report run in this order on every call, including
        // when info is null.
        TabConfigInfo info = this.getData(TabConfigDataType.ConfigKey, key);
        this.notifyCallback(key, info);
        // Here the settings' auto-report flag decides whether exposure is reported; the
        // two-argument overload lets the caller decide instead.
        this.reportExposeIfAllowed(this.setting.isAutoReport(), info);
        return info;
    }

    @Override
    public double getDoubleByKey(@NonNull String key) {
        TabConfigInfo configInfo = this.getConfigInfoByKey(key);
        return configInfo == null ? this.getDoubleParam(key) : configInfo.getDoubleValue();
    }

    @Override
    public float getFloatByKey(@NonNull String key) {
        TabConfigInfo configInfo = this.getConfigInfoByKey(key);
        return configInfo == null ? this.getFloatParam(key) : configInfo.getFloatValue();
    }

    @Override
    public int getIntByKey(@NonNull String key) {
        TabConfigInfo configInfo = this.getConfigInfoByKey(key);
        return configInfo == null ? this.getIntParam(key) : configInfo.getIntValue();
    }

    @Override
    @Nullable
    public JSONArray getJSONArrayByKey(@NonNull String key) {
        TabConfigInfo configInfo = this.getConfigInfoByKey(key);
        return configInfo == null ? this.getJsonArrayParam(key) : configInfo.getJSONArrayValue();
    }

    @Override
    @Nullable
    public JSONObject getJSONObjectByKey(@NonNull String key) {
        TabConfigInfo configInfo = this.getConfigInfoByKey(key);
        return configInfo == null ? this.getJsonObjectParam(key) : configInfo.getJSONObjectValue();
    }

    @Override
    public long getLongByKey(@NonNull String key) {
        TabConfigInfo configInfo = this.getConfigInfoByKey(key);
        return configInfo == null ? this.getLongParam(key) : configInfo.getLongValue();
    }

    @Override
    @Nullable
    public String getStringByKey(@NonNull String key) {
        TabConfigInfo configInfo = this.getConfigInfoByKey(key);
        return configInfo == null ? this.getStringParam(key) : configInfo.getStringValue();
    }

    @Override
    @Nullable
    public TabConfigInfo getConfigInfoByKey(@NonNull String key, boolean exposure) {
        TabConfigInfo info = this.getData(TabConfigDataType.ConfigKey, key);
        this.notifyCallback(key, info);
        // Same sequence as the one-argument lookup, except that the caller's flag replaces the
        // auto-report setting.
        this.reportExposeIfAllowed(exposure, info);
        return info;
    }

    public final void notifyCallback(String key, TabConfigInfo info) {
        // Empty keys never reach the event manager.
        if (!TextUtils.isEmpty(key)) {
            ConfigEventManager eventManager = this.getEventManager();
            if (eventManager != null) {
                // A missing entry is always dispatched, so listeners learn of the miss. An
                // existing entry is dispatched only when it asks for get callbacks.
                if (info == null || info.isNeedToCallBackGetInvoked()) {
                    eventManager.dispatchConfigInfo(key, info);
                }
            }
        }
    }

    public final boolean reportExposeIfAllowed(boolean allowed, TabConfigInfo info) {
        // Returns false without scheduling when the caller disallows it or reporting is switched
        // off in the stored control data. Otherwise it returns the helper's scheduling result,
        // passing the interval from getReportInterval.
        return !allowed || !this.isReportEnabled() ? false : TabReportHelper.scheduleExposeReport(this.report, this.thread, this.setting, info, this.isInUse(), this.getReportInterval());
    }

    @Override
    public boolean reportExpose(@NonNull TabConfigInfo info) {
        return this.reportExposeNow(info);
    }

    public final boolean reportExposeNow(TabConfigInfo info) {
        // Unlike reportExposeIfAllowed, there is no caller flag here and the report goes through
        // the beacon scheduler. Only the stored report switch can stop it.
        return !this.isReportEnabled() ? false : TabReportHelper.scheduleBeaconReport(this.report, this.thread, this.setting, info, this.isInUse(), this.getReportInterval());
    }

    @Override
    @NonNull
    public String getManagerName() {
        return "TabConfigDataManager";
    }

    @Override
    @NonNull
    public ConfigDataStorage createStorage(@NonNull ConfigRollerInjector copy) {
        // Each component gets the same settings and injector, plus the copy handed in by the base.
        return new ConfigDataStorage(this.setting, this.injector, copy);
    }

    @Override
    @NonNull
    public ConfigFetcher createDataFetcher(@NonNull ConfigRollerInjector copy) {
        return new ConfigFetcher(this.setting, this.injector, copy);
    }

    @Override
    @NonNull
    public TabConfigDataRoller createReportFetcher(@NonNull ConfigRollerInjector copy) {
        // Only the roller also receives the step listener.
        return new TabConfigDataRoller(this.setting, this.injector, copy, this.stepListener);
    }

    private static class EmptyTask extends EmptyTaskBase<ConfigDataManager> {
        public EmptyTask(ConfigDataManager configDataManager) {
            super(configDataManager);
        }
    }

    /**
     * Refresh path used when initiative update is off. Nothing is fetched; the outcome of the
     * previous request is reported to the same two receivers that the network path uses.
     */
    private static class StorageFetchTask extends ManagerBase.StorageTaskBase<ConfigDataManager> {
        @NonNull
        public final WeakReference<ITabRefreshListener> listenerRef;

        public StorageFetchTask(ConfigDataManager configDataManager, @NonNull WeakReference<ITabRefreshListener> weakReference) {
            super(configDataManager);
            this.listenerRef = weakReference;
        }

        @Override
        public void run() {
            // The base returns null once the manager is gone. The task then does nothing, so
            // neither the listener nor the event manager is notified.
            ConfigDataManager configDataManager = this.getManager();
            if (configDataManager == null) {
                return;
            }

            configDataManager.logInfo("refreshData-----StorageFetchTask");
            boolean requestSuccess = configDataManager.isRequestSuccess();
            // Success maps to code 1 and failure to -1, each with a matching message, in the error
            // object that both receivers get.
            int code = requestSuccess ? 1 : -1;
            String msg = requestSuccess ? "请求成功" : "请求失败";
            TabNetworkError networkError = new TabNetworkError.Builder().resultCode(code).resultMessage(msg).build();
            ITabRefreshListener listener = this.listenerRef.get();
            if (listener != null) {
                listener.onRefreshFinish(networkError);
            }

            ConfigEventManager eventManager = configDataManager.getEventManager();
            if (eventManager != null) {
                eventManager.dispatchRequestFinished(networkError);
            }
        }
    }

    /**
     * Its static accessors let ConfigRefreshResponseListener read the task's default-version flag and
     * listener.
     */
    static class NetworkFetchTask extends ManagerBase.NetworkTaskBase<ConfigDataManager> {
        /**
         * Version sent in the request; it is 0 for a plain refresh.
         */
        public final long requestVersion;
        /**
         * Computed by the manager from requestVersion; the response listener passes it to
         * handleResponse.
         */
        public final boolean defaultVersion;
        @NonNull
        public final WeakReference<ITabRefreshListener> listenerRef;

        public NetworkFetchTask(ConfigDataManager configDataManager, long version, boolean isDefaultVersion, @NonNull WeakReference<ITabRefreshListener> weakReference) {
            super(configDataManager);
            this.requestVersion = version;
            this.defaultVersion = isDefaultVersion;
            this.listenerRef = weakReference;
        }

        public static boolean getDefaultVersion(NetworkFetchTask task) {
            return task.defaultVersion;
        }

        public static WeakReference<ITabRefreshListener> getListenerRef(NetworkFetchTask task) {
            return task.listenerRef;
        }

        @Override
        public void run() {
            // A task whose manager is gone returns before fetching, so no response listener is
            // ever created.
            ConfigDataManager configDataManager = this.getManager();
            if (configDataManager == null) {
                return;
            }

            StringBuilder sb = new StringBuilder();
            sb.append("refreshData-----, requestDataVersion = ");
            sb.append(this.requestVersion);
            sb.append(", isDefaultRequestDataVersion = ");
            sb.append(this.defaultVersion);
            configDataManager.logInfo(sb.toString());
            // A null key list makes the fetcher substitute its default key list. The listener
            // receives this task so it can read the default-version flag and the listener
            // reference.
            configDataManager.fetcher.fetchConfig(this.requestVersion, null, new ConfigRefreshResponseListener(this, configDataManager));
        }
    }
}
