/*
 * Lazily created hub that fans network transitions out to registered NetworkListener objects. Each
 * notify method wraps its arguments in an event object and passes it to the listener list's
 * dispatch; the event's onNotify then calls the matching callback.
 */
package net.syrovel;

import com.tencent.videolite.android.basicapi.net.APN;

import app.network.WeakListenerList;

public class NetworkStateHub {
    public static NetworkStateHub instance;

    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public synchronized static NetworkStateHub getInstance() {
        if (instance == null) {
            instance = new NetworkStateHub();
        }
        return instance;
    }

    public WeakListenerList<NetworkListener> listeners = new WeakListenerList<NetworkListener>();


    public void notifyLost(APN oldApn) {
        listeners.dispatch(new LostEvent(this, oldApn));
    }

    public void notifyConnected(APN newApn) {
        listeners.dispatch(new ConnectedEvent(this, newApn));
    }

    public void notifyChanged(APN oldApn, APN newApn) {
        listeners.dispatch(new ChangedEvent(this, oldApn, newApn));
    }

    public static interface NetworkListener {
        void onNetworkLost(APN oldApn);

        void onNetworkChanged(APN oldApn, APN newApn);

        void onNetworkConnected(APN newApn);
    }

    public void addListener(NetworkListener listener) {
        listeners.add(listener);
    }

}
