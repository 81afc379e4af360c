/*
 * Exposes the ITabConfig interface by passing each call, with its arguments and return value
 * unchanged, to the TabConfigImpl reached through the inherited component field. The class keeps
 * no state and makes no checks of its own, so every result comes from TabConfigImpl.
 * createComponent supplies that TabConfigImpl, built from the same ConfigDataProvider settings and
 * TabDependInjector the constructor received.
 */
package app.tab.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.api.ITabConfig;
import com.tencent.tab.sdk.core.export.listener.ITabConfigEventListener;
import com.tencent.tab.sdk.core.export.listener.ITabConfigInfoListener;
import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;
import com.tencent.tab.sdk.core.impl.TabConfigDataType;
import com.tencent.tab.sdk.core.impl.TabConfigEventType;
import com.tencent.tab.sdk.core.impl.TabConfigInfo;
import com.tencent.tab.sdk.core.impl.TabDependInjector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The generic parameter list has the same shape as the one ToggleApi uses, with config types such
 * as ConfigDataProvider, ConfigRollerInjector, ConfigEventManager and ConfigDataManager in place
 * of the toggle types.
 */
public final class ConfigApi extends ComponentWrapper<ConfigDataProvider, TabDependInjector, ConfigRollerInjector, TabConfigEventType, ConfigEventManager, TabConfigDataType, String, TabConfigInfo, ConfigControlInfo, ConfigDataStorage, ConfigFetcher, TabConfigDataRoller, ConfigDataManager, TabConfigImpl> implements ITabConfig {
    public ConfigApi(@NonNull ConfigDataProvider setting, @NonNull TabDependInjector injector) {
        // Settings and injector go to ComponentWrapper unchanged; the annotations require both to
        // be non-null.
        super(setting, injector);
    }

    @Override // app.tab.cache.ComponentWrapper
    @NonNull
    public TabConfigImpl createComponent(@NonNull ConfigDataProvider configDataProvider, @NonNull TabDependInjector tabDependInjector) {
        // Each call builds a new TabConfigImpl from the given settings and injector, and this
        // method keeps no reference to it.
        return new TabConfigImpl(configDataProvider, tabDependInjector);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabConfig
    public void addConfigEventListener(ITabConfigEventListener iTabConfigEventListener) {
        // The listener is passed on exactly as given, so any handling of null or duplicate
        // listeners is TabConfigImpl's.
        this.component.addConfigEventListener(iTabConfigEventListener);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabConfig
    public void addConfigInfoListener(String str, ITabConfigInfoListener iTabConfigInfoListener) {
        // The key picks which config entry the listener is tied to; no empty-key check is made at
        // this level.
        this.component.addConfigInfoListener(str, iTabConfigInfoListener);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabConfig
    public boolean getBoolByKey(@NonNull String str) {
        // The primitive getters return whatever TabConfigImpl yields for a key with no usable
        // value; no default is added here.
        return this.component.getBoolByKey(str);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabConfig
    @Nullable
    public byte[] getBytesByKey(@NonNull String str) {
        // The nullable getters, this one and the TabConfigInfo, JSON and String variants, may
        // return null, so callers must check before use.
        return this.component.getBytesByKey(str);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabConfig
    @Nullable
    public TabConfigInfo getConfigInfoByKey(@NonNull String str) {
        return this.component.getConfigInfoByKey(str);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabConfig
    @Nullable
    public TabConfigInfo getConfigInfoByKey(@NonNull String str, boolean z) {
        // The boolean is forwarded unchanged; its meaning is defined by TabConfigImpl, not here.
        return this.component.getConfigInfoByKey(str, z);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabConfig
    public double getDoubleByKey(@NonNull String str) {
        return this.component.getDoubleByKey(str);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabConfig
    public float getFloatByKey(@NonNull String str) {
        return this.component.getFloatByKey(str);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabConfig
    public int getIntByKey(@NonNull String str) {
        return this.component.getIntByKey(str);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabConfig
    @Nullable
    public JSONArray getJSONArrayByKey(@NonNull String str) {
        return this.component.getJSONArrayByKey(str);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabConfig
    @Nullable
    public JSONObject getJSONObjectByKey(@NonNull String str) {
        return this.component.getJSONObjectByKey(str);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabConfig
    public long getLongByKey(@NonNull String str) {
        return this.component.getLongByKey(str);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabConfig
    @Nullable
    public String getStringByKey(@NonNull String str) {
        return this.component.getStringByKey(str);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabConfig
    public void refresh(@Nullable ITabRefreshListener iTabRefreshListener) {
        // The refresh listener may be null, as the annotation allows.
        this.component.refresh(iTabRefreshListener);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabConfig
    public void removeConfigEventListener(ITabConfigEventListener iTabConfigEventListener) {
        this.component.removeConfigEventListener(iTabConfigEventListener);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabConfig
    public void removeConfigInfoListener(String str, ITabConfigInfoListener iTabConfigInfoListener) {
        this.component.removeConfigInfoListener(str, iTabConfigInfoListener);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabConfig
    public boolean reportExpose(@NonNull TabConfigInfo tabConfigInfo) {
        // The returned flag is TabConfigImpl's own result for the exposure report, passed back
        // unchanged.
        return this.component.reportExpose(tabConfigInfo);
    }
}
