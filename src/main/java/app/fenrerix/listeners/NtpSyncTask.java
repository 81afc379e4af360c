package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.AnchorLivePredictBannerModule;
import com.tencent.ilive.pages.fenrerix.events.NtpTimeSyncEvent;

/**
 * Runs one clock sync and posts the result as an NtpTimeSyncEvent.
 */
public class NtpSyncTask implements Runnable {
    public final AnchorLivePredictBannerModule module;

    public NtpSyncTask(AnchorLivePredictBannerModule host) {
        this.module = host;
    }

    @Override
    public void run() {
        AnchorLivePredictBannerModule.getNtpClient(module).sync(5000);
        AnchorLivePredictBannerModule.setServerTime(module, AnchorLivePredictBannerModule.getNtpClient(module).getTime());
        // Read right after the sync so the posted local and server times refer to about the same
        // moment.
        AnchorLivePredictBannerModule.setLocalSyncTime(module, System.currentTimeMillis());
        module.getEvent().post(new NtpTimeSyncEvent(AnchorLivePredictBannerModule.getLocalSyncTime(module), AnchorLivePredictBannerModule.getServerTime(module)));
    }
}
