/*
 * Runnable that builds device info, waits one second, and then sends two events: one carrying the
 * current time and one carrying the ConfigManager values.
 */
package e.n.H.service;

import com.tencent.wnsnetsdk.config.ConfigManager;

import e.n.H.deviceinfo.DeviceInfoProvider;

public class StartupTask implements Runnable {
    public final WnsService service;

    public StartupTask(WnsService service) {
        this.service = service;
    }

    @Override
    public void run() {
        DeviceInfoProvider.getInstance().buildDeviceInfo(false);
        try {
            Thread.sleep(1000L);
        } catch (InterruptedException e) {
            // An interrupt only cuts the wait short. Both events are still sent afterwards.
            e.printStackTrace();
        }
        WnsNotify.sendEventWithExtra(10, 0, System.currentTimeMillis());
        WnsNotify.sendEventWithExtra(1, 0, ConfigManager.getInstance().getValues());
    }
}
