/*
 * Runnable that syncs the banner module's NTP helper and stores the NTP time along with a local
 * clock reading taken just after. It then posts both values in a time sync event.
 */
package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.AnchorLivePredictBannerModule;
import com.tencent.ilive.pages.fenrerix.events.NtpTimeSyncEvent;

public class NtpSyncTask implements Runnable {
    public final AnchorLivePredictBannerModule module;

    public NtpSyncTask(AnchorLivePredictBannerModule host) {
        this.module = host;
    }

    @Override
    public void run() {
        module.ntpUtil.sync(5000);
        module.ntpTime = module.ntpUtil.getTime();
        module.ntpBaseTime = System.currentTimeMillis();
        module.getEvent().post(new NtpTimeSyncEvent(module.ntpBaseTime, module.ntpTime));
    }
}
