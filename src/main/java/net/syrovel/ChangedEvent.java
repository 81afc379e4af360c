/*
 * Carries one change notification. NetworkStateHub.notifyChanged hands it to the listener list's
 * dispatch, and onNotify passes the stored old and new APN to a listener's onNetworkChanged.
 */
package net.syrovel;

import com.tencent.videolite.android.basicapi.net.APN;

import app.network.WeakListenerList;
import net.syrovel.NetworkStateHub.NetworkListener;

public class ChangedEvent implements WeakListenerList.Notifier<NetworkListener> {
    public final NetworkStateHub hub;
    public final APN             oldApn;
    public final APN             newApn;

    public ChangedEvent(NetworkStateHub hub, APN oldApn, APN newApn) {
        this.hub = hub;
        this.oldApn = oldApn;
        this.newApn = newApn;
    }


    @Override
    public void onNotify(NetworkListener listener) {
        listener.onNetworkChanged(this.oldApn, this.newApn);
    }
}
