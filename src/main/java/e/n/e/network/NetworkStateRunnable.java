/*
 * Rates the connection, updates the component's network indicator, then reposts the component's
 * refresh task after 2000 ms. With no connectivity the level is LV0; otherwise a loss figure from
 * the listener picks LV1, LV2 or LV3. The container is made visible on each pass that gets past
 * the null check. The stored state is set and refresh runs only when the level differs from the
 * last one.
 */
package e.n.e.network;

import com.tencent.ilive.networkcomponent.NetworkComponentImpl;
import com.tencent.ilive.networkcomponent.NetworkComponentImpl.NetworkState;

import app.common.NetworkUtils;
import app.common.TaskScheduler;

public class NetworkStateRunnable implements Runnable {
    public final NetworkComponentImpl component;

    public NetworkStateRunnable(NetworkComponentImpl component) {
        this.component = component;
    }

    @Override
    public void run() {
        NetworkState networkState;
        // A null listener or container returns before the repost at the end, so this pass
        // schedules no further refresh.
        if (NetworkComponentImpl.getListener(this.component) == null || NetworkComponentImpl.getContainer(this.component) == null) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(NetworkComponentImpl.getContainer(this.component).getContext())) {
            networkState = NetworkState.NETWORK_STATE_LV0;
        } else {
            // The adapter gives the send loss rate (the room's quality statistics) under getRoomId.
            long lossRateSend = NetworkComponentImpl.getListener(this.component).getRoomId();
            NetworkComponentImpl.getListener(this.component).getLogger().v("NetworkComponentImpl", "getSendLossRateRunnable-> lossRateSend=" + lossRateSend);
            // Thresholds are strict: 1501 or more gives LV1, 801 to 1500 gives LV2, and 800 or
            // less, including 0, gives LV3; for example 1000 yields LV2.
            if (lossRateSend > 1500) {
                networkState = NetworkState.NETWORK_STATE_LV1;
            } else if (lossRateSend > 800) {
                networkState = NetworkState.NETWORK_STATE_LV2;
            } else {
                networkState = NetworkState.NETWORK_STATE_LV3;
            }
        }
        if (NetworkComponentImpl.getContainer(this.component) != null) {
            NetworkComponentImpl.getContainer(this.component).setVisibility(0);
        }
        // Enum values compare by identity, so a repeated level skips setState and refresh.
        if (networkState != NetworkComponentImpl.getState(this.component)) {
            NetworkComponentImpl.setState(this.component, networkState);
            NetworkComponentImpl.refresh(this.component);
        }
        TaskScheduler.postDelayed(this.component, NetworkComponentImpl.getRefreshTask(this.component), 2000);
    }
}
