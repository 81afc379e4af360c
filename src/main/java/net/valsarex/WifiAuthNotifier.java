/*
 * Checks the current Wi-Fi for required authentication, using its SSID, BSSID and the manager's
 * auth state as a string. It stores the outcome as the manager's pending flag. A positive result
 * is reported only while the network state is 0 or 1.
 */
package net.valsarex;

import wns.network.state.NetworkState;
import wns.log.WnsLogger;

/**
 * 探测wifi是否未认证
 *
 */
public class WifiAuthNotifier implements Runnable {
    public final WifiAuthDetectListener detector;

    public WifiAuthNotifier(WifiAuthDetectListener detector) {
        this.detector = detector;
    }

    @Override
    public void run() {
        String bssid = NetworkState.getBssid();
        String ssid = NetworkState.getSsid();

        boolean isWifiNeedAuth = WifiAuthDetector.detectWifiAuth(2,
                String.valueOf(SessionManager.getWifiAuthState(detector.manager)), ssid, bssid);
        // The flag is set before the state check, so a positive result briefly reads as pending
        // even in the branch that later clears it.
        SessionManager.setWifiAuthPending(detector.manager, isWifiNeedAuth);
        if (!isWifiNeedAuth) {
            return;
        }

        // 只有网络状态为0或1时才通知认证，否则清除待认证标记
        if (SessionManager.getNetworkState(detector.manager) == 0
                || SessionManager.getNetworkState(detector.manager) == 1) {
            // The network id is sent to the change listener as a string with code 580, and only if
            // a listener is registered.
            int net_id = NetworkState.getNetId();

            WnsLogger.warn("SessionManager", "notify to auth wifi, ssid=" + ssid + ", bssid=" + bssid + ",netId=" + net_id);
            if (SessionManager.getChangeListener(detector.manager) != null) {
                SessionManager.getChangeListener(detector.manager).notifyChange(580, "" + net_id, 0);
            }
        } else {
            // In any other network state the positive result is discarded by clearing the flag
            // again.
            SessionManager.setWifiAuthPending(detector.manager, false);
        }
    }
}
