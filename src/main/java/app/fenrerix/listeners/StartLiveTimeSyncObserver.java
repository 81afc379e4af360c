/*
 * Stores the NTP time values from each sync event in the start-live module: base time directly in
 * ntpBaseTime, and sync time through setNtpSyncTime. Null events leave both unchanged.
 */
package app.fenrerix.listeners;

import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.StartLiveModule;
import com.tencent.ilive.pages.fenrerix.events.NtpTimeSyncEvent;

public class StartLiveTimeSyncObserver implements Observer<NtpTimeSyncEvent> {

    public final StartLiveModule startLiveModule;

    public StartLiveTimeSyncObserver(StartLiveModule startLiveModule) {
        this.startLiveModule = startLiveModule;
    }

    @Override
    public void onChanged(NtpTimeSyncEvent event) {
        if (event != null) {
            startLiveModule.ntpBaseTime = event.baseTime;
            StartLiveModule.setNtpSyncTime(startLiveModule, event.syncTime);
        }
    }
}
