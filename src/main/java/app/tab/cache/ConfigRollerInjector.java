/*
 * Config-side ComponentContext. It supplies the overrides that ComponentContext declares: a
 * ConfigEventManager factory, the TabConfigDataType class, a log tag and the key rule. A key
 * counts as valid only when TextUtils.isEmpty returns false.
 */
package app.tab.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.impl.TabConfigDataType;
import com.tencent.tab.sdk.core.impl.TabConfigEventType;
import com.tencent.tab.sdk.core.impl.TabConfigInfo;
import com.tencent.tab.sdk.core.impl.TabDependInjector;

public final class ConfigRollerInjector extends ComponentContext<ConfigDataProvider, TabDependInjector, TabConfigEventType, ConfigEventManager, TabConfigDataType, String, TabConfigInfo> {
    public ConfigRollerInjector(@NonNull ConfigDataProvider tabConfig, @NonNull TabDependInjector dependInjector) {
        super(tabConfig, dependInjector);
    }

    @Override // app.tab.cache.ComponentContext
    @NonNull
    public ConfigEventManager createEventManager(@NonNull ConfigDataProvider tabSettings, @NonNull TabDependInjector tabDependInjector) {
        // Delegates to createComponent, so each call yields a new ConfigEventManager bound to the
        // given settings and injector.
        return createComponent(tabSettings, tabDependInjector);
    }

    @Override // app.tab.cache.ComponentContext
    @NonNull
    public Class<TabConfigDataType> getDataTypeClass() {
        return TabConfigDataType.class;
    }

    @Override // app.tab.cache.ComponentContext
    @NonNull
    public String getLogTag() {
        // The tag string is fixed and is the same for every instance.
        return "TabConfigComponentContext";
    }

    @Override // app.tab.cache.ComponentContext
    public boolean isValidKey(String str) {
        // For example, null and "" are both rejected, while " " is accepted, because
        // TextUtils.isEmpty only tests for null or zero length.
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
