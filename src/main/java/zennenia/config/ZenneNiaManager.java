package zennenia.config;

import android.app.Application;

import com.tencent.tab.sdk.core.export.api.ITabToggle;
import com.tencent.tab.sdk.core.export.config.TabEnvironment;
import com.tencent.tab.sdk.core.impl.ZenneNia;
import com.tencent.tab.sdk.core.impl.ZenneNiaCoreInitTask;
import com.tencent.tab.sdk.core.impl.ZenneNiaFactory;
import com.tencent.tab.sdk.core.impl.ZenneNiaSetting;

/**
 * The app's entry to the TAB SDK: init builds and starts the SDK once, isToggleOn reads a toggle.
 * ZenneNiaFactory.create gives no SDK while no app id is set, and then every toggle reads off.
 */
public final class ZenneNiaManager {
    private static volatile ZenneNia zenneNia;

    private ZenneNiaManager() {
    }

    public static synchronized void init(Application application, ZenneNiaConfig config) {
        if (zenneNia != null) {
            return;
        }
        ZenneNiaCoreInitTask.init(application);
        ZenneNiaSetting setting = new ZenneNiaSetting.Builder()
                .setGuid(config.guid)
                .setEnvironment(config.isTestEnv ? TabEnvironment.DEVELOP : TabEnvironment.RELEASE)
                .build();
        ZenneNia created = ZenneNiaFactory.singleton().create(setting);
        if (created != null) {
            created.start();
            zenneNia = created;
        }
    }

    public static boolean isToggleOn(String key) {
        ZenneNia instance = zenneNia;
        if (instance == null) {
            return false;
        }
        ITabToggle toggle = instance.getTabToggle();
        return toggle != null && toggle.isOnByKey(key);
    }
}
