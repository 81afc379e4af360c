/*
 * Carries one connected notification. NetworkStateHub.notifyConnected hands it to the listener
 * list's dispatch, and onNotify passes the stored APN to onNetworkConnected.
 */
package net.syrovel;

import com.tencent.videolite.android.basicapi.net.APN;

import app.network.WeakListenerList;
import net.syrovel.NetworkStateHub.NetworkListener;

public class ConnectedEvent implements WeakListenerList.Notifier<NetworkListener> {
    public final NetworkStateHub hub;
    public final APN             apn;

    public ConnectedEvent(NetworkStateHub hub, APN apn) {
        this.hub = hub;
        this.apn = apn;
    }

    @Override
    public void onNotify(NetworkListener listener) {
        listener.onNetworkConnected(this.apn);
    }
}
