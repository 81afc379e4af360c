/*
 * Binds the generic BaseRoller to toggle data, toggle events, ToggleEventManager and TabToggleInfo
 * values, adding only a log tag of its own.
 */
package app.tab.cache;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.impl.TabDependInjector;
import com.tencent.tab.sdk.core.impl.TabToggleDataType;
import com.tencent.tab.sdk.core.impl.TabToggleEventType;
import com.tencent.tab.sdk.core.impl.TabToggleInfo;

public final class ToggleDataRoller extends BaseRoller<TabConfigHost, TabDependInjector, TabDataHost, TabToggleEventType, ToggleEventManager, TabToggleDataType, String, TabToggleInfo> {

    @Override
    @NonNull
    public String getLogTag() {
        return "TabToggleDataRoller";
    }

    public ToggleDataRoller(@NonNull TabConfigHost setting, @NonNull TabDependInjector dependInjector,
                     @NonNull TabDataHost dataHost, @NonNull ToggleStepListener listener) {
        // All four arguments pass unchanged to BaseRoller; this class keeps no state of its own.
        super(setting, dependInjector, dataHost, listener);
    }
}
