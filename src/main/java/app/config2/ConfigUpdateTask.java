package app.config2;

import com.tencent.wnsnetsdk.config.ConfigManager;

import java.util.Map;

import wns.log.WnsLogger;

/*
 * 更新配置
 */
public class ConfigUpdateTask implements Runnable {

    public final ConfigManager manager;
    public final Map configMap;
    public final String cookies;
    public final int sceneFlag;

    public ConfigUpdateTask(ConfigManager manager, Map configMap, String cookies, int sceneFlag) {
        this.manager = manager;
        this.configMap = configMap;
        this.cookies = cookies;
        this.sceneFlag = sceneFlag;
    }

    @Override
    public void run() {
        // The two synchronized blocks below run one after the other, never nested, so this task
        // never holds both monitors at once.
        Map tmpConfigMap = ConfigManager.a(manager, configMap);

        // A null cookie is logged with hash 0.
        WnsLogger.info("ConfigManager", "onUpdateCfg, cookies=" + cookies + ",cookies.hash = "
                + (cookies == null ? 0 : cookies.hashCode()) + ", flag="
                + sceneFlag + ", printing all new cfg values...");
        ConfigManager.b(manager, tmpConfigMap);

        // 更新
        synchronized (ConfigManager.a(manager)) {
            ConfigManager.b(manager).mSceneFlag = sceneFlag;
            ConfigManager.b(manager).Cookies = cookies;
            ConfigManager.c(manager, tmpConfigMap);
        }

        Map finalConfigMap;
        synchronized (ConfigManager.c(manager)) {
            ConfigManager.d(manager);

            ConfigManager.e(manager).mSceneFlag = sceneFlag;
            ConfigManager.e(manager).Cookies = cookies;

            manager.a(tmpConfigMap, manager.c, ConfigManager.e(manager));
            // finalConfigMap is taken while the second monitor is held and passed on only after it
            // is released.
            finalConfigMap = ConfigManager.d(manager, ConfigManager.e(manager).value);
        }

        manager.c(finalConfigMap);
    }
}
