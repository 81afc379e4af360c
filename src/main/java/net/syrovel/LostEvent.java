/*
 * Carries one lost notification. NetworkStateHub.notifyLost hands it to the listener list's
 * dispatch, and onNotify passes the stored previous APN to onNetworkLost.
 */
package net.syrovel;

import com.tencent.videolite.android.basicapi.net.APN;

import app.network.WeakListenerList;
import net.syrovel.NetworkStateHub.NetworkListener;

public class LostEvent implements WeakListenerList.Notifier<NetworkListener> {
    public final NetworkStateHub hub;
    public final APN             apn;

    public LostEvent(NetworkStateHub hub, APN apn) {
        this.hub = hub;
        this.apn = apn;
    }

    @Override
    public void onNotify(NetworkListener listener) {
        listener.onNetworkLost(this.apn);
    }
}
