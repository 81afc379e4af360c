/*
 * Runnable that grades the network quality of the monitored stream. With no network the level is
 * LV0; otherwise the value from getNetworkTime picks LV1, LV2 or LV3 against fixed thresholds. It
 * does nothing while the monitor has no UI host, and it writes the state and shows a toast only
 * when the level changes.
 */
package app.media.push;

import app.common.NetworkUtils;
import com.tencent.ilivesdk.basemediaservice.push.NetworkMonitor;

public class LossRateCheckTask implements Runnable {
    public final NetworkMonitor owner;

    public LossRateCheckTask(NetworkMonitor networkMonitor) {
        owner = networkMonitor;
    }

    @Override
    public void run() {
        if (NetworkMonitor.getUiHost(owner) == null) {
            return;
        }

        NetworkMonitor.NetworkState prev;
        if (!NetworkUtils.isNetworkAvailable(NetworkMonitor.getContext(owner))) {
            prev = NetworkMonitor.NetworkState.NETWORK_STATE_LV0;
        } else {
            long rate = owner.getNetworkTime();
            NetworkMonitor.getUiHost(owner).getLogger().v("NetworkMonitor",
                    "getSendLossRateRunnable-> lossRateSend=" + rate);
            // Example: a value of 1000 is not above 1500 but is above 800, so it gives LV2, while
            // exactly 800 falls through to LV3.
            if (rate > 1500) {
                prev = NetworkMonitor.NetworkState.NETWORK_STATE_LV1;
            } else if (rate > 800) {
                prev = NetworkMonitor.NetworkState.NETWORK_STATE_LV2;
            } else {//稳定
                prev = NetworkMonitor.NetworkState.NETWORK_STATE_LV3;
            }

        }

        if (prev != NetworkMonitor.getNetworkState(owner)) {
            NetworkMonitor.setNetworkState(owner, prev);
            NetworkMonitor.showNetworkToast(owner);
        }
    }
}
