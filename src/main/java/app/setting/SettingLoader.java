/*
 * Background task that reads the stored raw settings into the manager's store. It signals the
 * waiting thread through the latch when done.
 */
package app.setting;

import java.util.concurrent.CountDownLatch;

import wns.log.WnsLogger;

public class SettingLoader implements Runnable {

    public final SettingManager manager;
    public final CountDownLatch latch;

    public SettingLoader(SettingManager manager, CountDownLatch latch) {
        this.manager = manager;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            final String rawSetting = RawSettingStorage.loadRawSetting();
            WnsLogger.debug("SettingManager", "load setting from DB, finished");

            // An empty stored string also fails updateJson, so a missing setting is simply saved
            // as empty again.
            if (!SettingManager.getSettingStore(manager).updateJson(rawSetting)) {
                // 如果是一份损坏的配置，那么就把这份配置给清掉
                WnsLogger.error("SettingManager", "update fail, just clear db setting");
                RawSettingStorage.saveRawSetting("");
            }
        } catch (Exception ige) {
            //ignore
        } finally {
            // Counted down in finally so the waiter in loadSettingFromDb is released even when
            // loading throws.
            latch.countDown();
        }
    }
}
