package app.tab.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.impl.TabDependInjector;
import com.tencent.tab.sdk.core.impl.TabToggleDataType;

/**
 * Toggle-side context for the shared ComponentContext base. It supplies the TabToggleDataType
 * class, the log tag, a string validity rule and ToggleEventManager creation.
 */
public final class TabDataHost extends ComponentContext<TabToggleDataType, String, ToggleEventManager, TabConfigHost> {
    public TabDataHost(@NonNull TabConfigHost tabConfig, @NonNull TabDependInjector dependInjector) {
        super(tabConfig, dependInjector);
    }

    @Override // app.tab.cache.ComponentContext
    @NonNull
    public BaseEventManager createEventManager(@NonNull TabSettings tabSettings, @NonNull TabDependInjector tabDependInjector) {
        // The cast expects the base to pass a TabConfigHost. Any other TabSettings subtype throws
        // ClassCastException here.
        return createComponent((TabConfigHost) tabSettings, tabDependInjector);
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
    public boolean isValidData(String str) {
        // Both null and "" count as invalid data.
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
