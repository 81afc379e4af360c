/*
 * Toggle-side ComponentContext, parallel to ConfigRollerInjector. It creates ToggleEventManager
 * instances, reports TabToggleDataType as its data-type class and uses its own log tag. A key
 * passes isValidKey only when it is neither null nor empty.
 */
package app.tab.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.impl.TabDependInjector;
import com.tencent.tab.sdk.core.impl.TabToggleDataType;
import com.tencent.tab.sdk.core.impl.TabToggleEventType;
import com.tencent.tab.sdk.core.impl.TabToggleInfo;

public final class TabDataHost extends ComponentContext<TabConfigHost, TabDependInjector, TabToggleEventType, ToggleEventManager, TabToggleDataType, String, TabToggleInfo> {
    public TabDataHost(@NonNull TabConfigHost tabConfig, @NonNull TabDependInjector dependInjector) {
        super(tabConfig, dependInjector);
    }

    @Override // app.tab.cache.ComponentContext
    @NonNull
    public ToggleEventManager createEventManager(@NonNull TabConfigHost tabSettings, @NonNull TabDependInjector tabDependInjector) {
        // Delegates to createComponent, so each call returns a new ToggleEventManager.
        return createComponent(tabSettings, tabDependInjector);
    }

    @Override // app.tab.cache.ComponentContext
    @NonNull
    public Class<TabToggleDataType> getDataTypeClass() {
        return TabToggleDataType.class;
    }

    @Override // app.tab.cache.ComponentContext
    @NonNull
    public String getLogTag() {
        return "TabToggleComponentContext";
    }

    @Override // app.tab.cache.ComponentContext
    public boolean isValidKey(String str) {
        // For example, null and "" fail this check, while " " passes, because TextUtils.isEmpty
        // checks only for null or zero length.
        return isNonEmpty(str);
    }

    public boolean isNonEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    @NonNull
    public ToggleEventManager createComponent(@NonNull TabConfigHost tabToggleSetting, @NonNull TabDependInjector dependInjector) {
        return new ToggleEventManager(tabToggleSetting, dependInjector);
    }
}
