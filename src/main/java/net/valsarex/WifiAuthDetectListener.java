/*
 * Decides whether a Wi-Fi authentication check should run, and hands the actual check to a
 * background task. Every call first clears the pending flag. The call returns false when the
 * setting switch is 0, when the network state is outside 0 to 2, or when Wi-Fi is neither active
 * nor connected. Otherwise it queues a WifiAuthNotifier and returns true.
 */
package net.valsarex;

import app.setting.SettingValues;
import app.task.TaskExecutor;
import wns.net.sdk.base.util.detect.AuthDetectHandler;
import wns.net.sdk.base.util.detect.CallbackResult;
import wns.network.state.NetworkState;
import wns.log.WnsLogger;

/**
 * wifi需要重新认证探测的监听
 *
 */
public class WifiAuthDetectListener implements AuthDetectHandler {

    public final SessionManager manager;
    public WifiAuthDetectListener(SessionManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean handle(CallbackResult result) {
        // Clearing first means every early exit leaves the flag false until a notifier sets it
        // again.
        SessionManager.setWifiAuthPending(manager, false);

        // A setting value of 0 turns detection off entirely.
        if (SettingValues.getIntValue("WifiAuthDetectSwitch", 0, 1, 1) == 0) {
            WnsLogger.info("SessionManager", "wifi auth detect switch is closed");
            return false;
        }

        if (SessionManager.getNetworkState(manager) != 0
                && SessionManager.getNetworkState(manager) != 1
                && SessionManager.getNetworkState(manager) != 2) {
            WnsLogger.info("SessionManager", "wifi auth detect network connected, cancel timer");
            return false;
        }

        if (!NetworkState.isWifiActive() && !NetworkState.isWifiConnected()) {
            WnsLogger.info("SessionManager", "wifi auth detect not wifi ");
            return false;
        }

        // Detection runs on the shared executor, not the caller's thread. The true result only
        // means the check was queued.
        TaskExecutor.getExecutor().execute(new WifiAuthNotifier(this));
        return true;
    }
}
