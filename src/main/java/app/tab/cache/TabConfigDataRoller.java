/*
 * Binds the generic BaseRoller to configuration data by fixing its type parameters to the config
 * provider, injector, roller injector, config event manager, config data type, String keys and
 * TabConfigInfo values. It adds nothing beyond handing its four arguments to the base constructor
 * and naming its log tag.
 */
package app.tab.cache;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.impl.TabConfigDataType;
import com.tencent.tab.sdk.core.impl.TabConfigEventType;
import com.tencent.tab.sdk.core.impl.TabConfigInfo;
import com.tencent.tab.sdk.core.impl.TabDependInjector;

/**
 * 配置数据的滚动调度器。
 */
public final class TabConfigDataRoller extends
        BaseRoller<ConfigDataProvider, TabDependInjector, ConfigRollerInjector, TabConfigEventType,
                ConfigEventManager, TabConfigDataType, String, TabConfigInfo> {

    public TabConfigDataRoller(@NonNull ConfigDataProvider host,
                               @NonNull TabDependInjector injector,
                               @NonNull ConfigRollerInjector rollerInjector,
                               @NonNull BaseRoller.ToggleStepListener toggleStepListener) {
        super(host, injector, rollerInjector, toggleStepListener);
    }

    @NonNull
    @Override
    public String getLogTag() {
        return "TabConfigDataRoller";
    }

}
