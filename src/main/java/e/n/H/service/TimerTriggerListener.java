package e.n.H.service;

import com.tencent.wnsnetsdk.service.WnsGlobal;

import wns.network.state.NetworkState;
import wns.log.WnsLogger;
import e.n.H.timer.WnsTimerCenter;

public final class TimerTriggerListener implements WnsTimerCenter.TimerCallback {
    @Override
    public void onTimer(String param, boolean needWakelock, boolean wifiOnly) {
        WnsLogger.info("WnsBinder", "trigger timer " + param + ",wifiOnly=" + wifiOnly);
        // Wifi-only timers are skipped unless wifi is connected. Push data is sent only when
        // WnsGlobal.isClientAttached() returns true.
        if (!wifiOnly || NetworkState.isWifiConnected()) {
            if (!WnsGlobal.isClientAttached()) {
                return;
            }
            WnsNotify.sendPushData(param, needWakelock);
        }
    }
}
