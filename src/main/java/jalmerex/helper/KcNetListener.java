/*
 * Network listener that posts a task calling KcHelper.pollResult when a network is lost, connected
 * or changed. The three task classes run the same body, so each event triggers the same re-check.
 */
package jalmerex.helper;

import com.tencent.videolite.android.basicapi.net.APN;

import app.network.ThreadUtils;

import net.syrovel.NetworkStateHub;

public final class KcNetListener implements NetworkStateHub.NetworkListener {

    @Override
    public void onNetworkLost(APN apn) {
        ThreadUtils.post(new NetConnectTask(this));
    }

    @Override
    public void onNetworkConnected(APN apn) {
        ThreadUtils.post(new NetDisconnectTask(this));
    }

    @Override
    public void onNetworkChanged(APN apn, APN otherApn) {
        ThreadUtils.post(new NetSwitchTask(this));
    }
}
