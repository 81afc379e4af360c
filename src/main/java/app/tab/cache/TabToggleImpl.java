/*
 * Toggle component built on BaseComponent. Its overrides supply the pieces BaseComponent declares:
 * a TabDataHost context, a TabToggleDataManager, a log tag, and copies of the TabConfigHost
 * settings for a new guid, a new environment or a plain copy. Its ITabToggle methods send listener
 * calls to the event manager, and lookups, refresh and exposure reports to the data manager.
 * BaseComponent decides which instances those getters return and when the create methods run.
 */
package app.tab.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.api.ITabToggle;
import com.tencent.tab.sdk.core.export.config.TabEnvironment;
import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;
import com.tencent.tab.sdk.core.export.listener.ITabToggleEventListener;
import com.tencent.tab.sdk.core.export.listener.ITabToggleInfoListener;
import com.tencent.tab.sdk.core.impl.TabDependInjector;
import com.tencent.tab.sdk.core.impl.TabToggleDataType;
import com.tencent.tab.sdk.core.impl.TabToggleEventType;
import com.tencent.tab.sdk.core.impl.TabToggleInfo;

public final class TabToggleImpl extends BaseComponent<TabConfigHost, TabDependInjector, TabDataHost, TabToggleEventType, ToggleEventManager, TabToggleDataType, String, TabToggleInfo, ToggleControlInfo, ToggleDataStorage, RequestTaskFactory, ToggleDataRoller, TabToggleDataManager> implements ITabToggle {
    public TabToggleImpl(@NonNull TabConfigHost setting, @NonNull TabDependInjector injector) {
        super(setting, injector);
    }

    @Override // app.tab.cache.BaseComponent
    @NonNull
    public TabDataHost createComponentContext(@NonNull TabConfigHost tabToggleSetting, @NonNull TabDependInjector tabDependInjector) {
        // Each call returns a new TabDataHost for the given settings.
        return new TabDataHost(tabToggleSetting, tabDependInjector);
    }

    @Override // app.tab.cache.BaseComponent
    @NonNull
    public TabConfigHost createSettingForGuid(@NonNull TabConfigHost tabToggleSetting, @Nullable String guid) {
        // Builds a copy of the settings with only the device id replaced by guid; a null guid
        // becomes a null device id. Every other field, keys included, comes from tabToggleSetting.
        return new TabConfigHost.ToggleBuilder().copyWithGuid(tabToggleSetting, guid);
    }

    @Override // app.tab.cache.BaseComponent
    @NonNull
    public TabConfigHost copySetting(@NonNull TabConfigHost tabToggleSetting) {
        // Uses copyFrom, so the copy owns its collections, and any null collections in the source
        // are replaced by defaults.
        return new TabConfigHost.ToggleBuilder().copyFrom(tabToggleSetting);
    }

    @Override // app.tab.cache.BaseComponent
    @NonNull
    public String getTag() {
        return "TabToggleComponent";
    }

    @Override // app.tab.cache.BaseComponent
    @NonNull
    public TabToggleDataManager createDataManager(@NonNull TabConfigHost tabToggleSetting, @NonNull TabDependInjector tabDependInjector, @NonNull TabDataHost tabToggleComponentContext) {
        // The data manager is handed the context as well as the settings and injector.
        return new TabToggleDataManager(tabToggleSetting, tabDependInjector, tabToggleComponentContext);
    }

    @Override // app.tab.cache.BaseComponent
    @NonNull
    public TabConfigHost createSettingForEnvironment(@NonNull TabConfigHost tabToggleSetting, @Nullable TabEnvironment tabEnvironment) {
        // The environment is deep-copied, while the other collections are shared with the source
        // settings.
        return new TabConfigHost.ToggleBuilder().copyWithEnvironment(tabToggleSetting, tabEnvironment);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabToggle
    public void addToggleEventListener(ITabToggleEventListener iTabToggleEventListener) {
        // Both add and remove listener calls go to the event manager, not the data manager.
        getEventManager().addToggleEventListener(iTabToggleEventListener);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabToggle
    public void addToggleInfoListener(String str, ITabToggleInfoListener iTabToggleInfoListener) {
        getEventManager().addToggleInfoListener(str, iTabToggleInfoListener);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabToggle
    @Nullable
    public TabToggleInfo getToggleInfoByKey(@NonNull String str) {
        // All key lookups go to the data manager, and the result may be null.
        return getDataManager().getToggleInfoByKey(str);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabToggle
    @Nullable
    public TabToggleInfo getToggleInfoByKey(@NonNull String str, boolean z) {
        return getDataManager().getToggleInfoByKey(str, z);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabToggle
    public boolean isOnByKey(@NonNull String str) {
        // The boolean comes straight from the data manager's isOnByKey for this key.
        return getDataManager().isOnByKey(str);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabToggle
    public void refresh(@Nullable ITabRefreshListener iTabRefreshListener) {
        // The listener may be null, and the refresh is carried out by the data manager.
        getDataManager().refresh(iTabRefreshListener);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabToggle
    public void removeToggleEventListener(ITabToggleEventListener iTabToggleEventListener) {
        getEventManager().removeToggleEventListener(iTabToggleEventListener);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabToggle
    public void removeToggleInfoListener(String str, ITabToggleInfoListener iTabToggleInfoListener) {
        getEventManager().removeToggleInfoListener(str, iTabToggleInfoListener);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabToggle
    public boolean reportExpose(@NonNull TabToggleInfo tabToggleInfo) {
        // The returned flag is the data manager's own result for the exposure report.
        return getDataManager().reportExpose(tabToggleInfo);
    }
}
