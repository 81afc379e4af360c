package app.tab.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.impl.TabConfigDataType;
import com.tencent.tab.sdk.core.impl.TabDependInjector;

/**
 * Config-side context for the shared ComponentContext base. It supplies the TabConfigDataType
 * class, the log tag, a string validity rule and ConfigEventManager creation.
 */
public final class ConfigRollerInjector extends ComponentContext<TabConfigDataType, String, ConfigEventManager, ConfigDataProvider> {
    public ConfigRollerInjector(@NonNull ConfigDataProvider tabConfig, @NonNull TabDependInjector dependInjector) {
        super(tabConfig, dependInjector);
    }

    @Override // app.tab.cache.ComponentContext
    @NonNull
    public BaseEventManager createEventManager(@NonNull TabSettings tabSettings, @NonNull TabDependInjector tabDependInjector) {
        // The cast expects the base to pass a ConfigDataProvider. Any other TabSettings subtype
        // throws ClassCastException here.
        return createComponent((ConfigDataProvider) tabSettings, tabDependInjector);
    }

    @Override // app.tab.cache.ComponentContext
    @NonNull
    public Class<TabConfigDataType> getDataTypeClass() {
        return TabConfigDataType.class;
    }

    @Override // app.tab.cache.ComponentContext
    @NonNull
    public String getLogTag() {
        return "TabConfigComponentContext";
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
    public ConfigEventManager createComponent(@NonNull ConfigDataProvider tabConfig, @NonNull TabDependInjector dependInjector) {
        return new ConfigEventManager(tabConfig, dependInjector);
    }
}
