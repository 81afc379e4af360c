/*
 * Runnable that logs the incoming cookie string, its hashCode (0 when null) and the scene flag. It
 * then passes cookies, flag and config map to ConfigManager.updateConfig on whichever thread runs
 * it.
 */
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
        // Only the cookies, their hash and the flag are logged here. The map itself is not
        // printed.
        WnsLogger.info("ConfigManager", "onUpdateCfg, cookies=" + cookies + ",cookies.hash = "
                + (cookies == null ? 0 : cookies.hashCode()) + ", flag="
                + sceneFlag + ", printing all new cfg values...");
        // 更新: the manager keeps the version, the scene flag and the new values together.
        manager.updateConfig(cookies, sceneFlag, configMap);
    }
}
