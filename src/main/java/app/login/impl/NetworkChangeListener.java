package app.login.impl;

import net.syrovel.NetworkStateHub;
import com.tencent.videolite.android.basicapi.net.APN;

/**
 * A {@link NetworkStateHub.NetworkListener}
 * implementation to react to network related events.
 */
public final class NetworkChangeListener implements NetworkStateHub.NetworkListener {

    /**
     * A new connection or any network change refreshes the login for the new network. Losing the
     * network leaves it alone.
     */
    @Override
    public void onNetworkConnected(APN apn) {
        LoginManagerHolder.getInstance().refreshLogin();
    }

    @Override
    public void onNetworkLost(APN apn) {
        // not used
    }

    @Override
    public void onNetworkChanged(APN oldApn, APN newApn) {
        LoginManagerHolder.getInstance().refreshLogin();
    }
}
