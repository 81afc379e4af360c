/*
 * Toggle counterpart of ConfigApi, with the same shape. The constructor hands settings and
 * injector to ComponentWrapper, createComponent makes a TabToggleImpl, and each ITabToggle method
 * calls through to it. Inside TabToggleImpl, the listener methods reach its event manager, while
 * lookup, refresh and reportExpose reach its data manager.
 */
package app.tab.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.api.ITabToggle;
import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;
import com.tencent.tab.sdk.core.export.listener.ITabToggleEventListener;
import com.tencent.tab.sdk.core.export.listener.ITabToggleInfoListener;
import com.tencent.tab.sdk.core.impl.TabDependInjector;
import com.tencent.tab.sdk.core.impl.TabToggleDataType;
import com.tencent.tab.sdk.core.impl.TabToggleEventType;
import com.tencent.tab.sdk.core.impl.TabToggleInfo;

/**
 * Public ITabToggle facade. Every method forwards unchanged to the TabToggleImpl held in
 * component, so all key handling and listener bookkeeping happen there.
 */
public final class ToggleApi extends ComponentWrapper<TabConfigHost, TabDependInjector, TabDataHost, TabToggleEventType, ToggleEventManager, TabToggleDataType, String, TabToggleInfo, ToggleControlInfo, ToggleDataStorage, RequestTaskFactory, ToggleDataRoller, TabToggleDataManager, TabToggleImpl> implements ITabToggle {
    public ToggleApi(@NonNull TabConfigHost setting, @NonNull TabDependInjector injector) {
        // Both arguments must be non-null, as annotated, and pass to ComponentWrapper unchanged.
        super(setting, injector);
    }

    @Override // app.tab.cache.ComponentWrapper
    @NonNull
    public TabToggleImpl createComponent(@NonNull TabConfigHost tabToggleSetting, @NonNull TabDependInjector tabDependInjector) {
        // Each call builds a new TabToggleImpl from the given settings and injector.
        return new TabToggleImpl(tabToggleSetting, tabDependInjector);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabToggle
    public void addToggleEventListener(ITabToggleEventListener iTabToggleEventListener) {
        // The listener is not checked here, so null or duplicate listeners are handled further
        // down, in the event manager.
        this.component.addToggleEventListener(iTabToggleEventListener);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabToggle
    public void addToggleInfoListener(String str, ITabToggleInfoListener iTabToggleInfoListener) {
        // The key string is passed through unchecked; empty-key rules apply further down.
        this.component.addToggleInfoListener(str, iTabToggleInfoListener);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabToggle
    @Nullable
    public TabToggleInfo getToggleInfoByKey(@NonNull String str) {
        // May return null, so callers must check the result.
        return this.component.getToggleInfoByKey(str);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabToggle
    @Nullable
    public TabToggleInfo getToggleInfoByKey(@NonNull String str, boolean z) {
        // The boolean is forwarded unchanged to TabToggleImpl and then to its data manager.
        return this.component.getToggleInfoByKey(str, z);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabToggle
    public boolean isOnByKey(@NonNull String str) {
        // Returns the data manager's answer, reached through TabToggleImpl.
        return this.component.isOnByKey(str);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabToggle
    public void refresh(@Nullable ITabRefreshListener iTabRefreshListener) {
        // A null listener is allowed and is forwarded as is.
        this.component.refresh(iTabRefreshListener);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabToggle
    public void removeToggleEventListener(ITabToggleEventListener iTabToggleEventListener) {
        this.component.removeToggleEventListener(iTabToggleEventListener);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabToggle
    public void removeToggleInfoListener(String str, ITabToggleInfoListener iTabToggleInfoListener) {
        this.component.removeToggleInfoListener(str, iTabToggleInfoListener);
    }

    @Override // com.tencent.tab.sdk.core.export.api.ITabToggle
    public boolean reportExpose(@NonNull TabToggleInfo tabToggleInfo) {
        // The flag returned is the data manager's own result, passed back unchanged.
        return this.component.reportExpose(tabToggleInfo);
    }
}
