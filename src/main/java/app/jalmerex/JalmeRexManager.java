/*
 * Relays each network event from NetworkStateHub to every listener in its list. The first
 * addListener call registers the single instance with the hub, and later adds reuse that
 * registration. removeListener only takes a listener off the list and leaves the instance
 * registered with the hub.
 */
package app.jalmerex;

import com.tencent.videolite.android.basicapi.net.APN;

import java.util.concurrent.CopyOnWriteArrayList;

import net.syrovel.NetworkStateHub;

/**
 * Passes the app's network changes on to modules (downloads) that follow them. The hub keeps its
 * listeners weakly, so the modules' listeners are held here and the manager registers itself once.
 */
public class JalmeRexManager implements NetworkStateHub.NetworkListener {

    public static final JalmeRexManager instance = new JalmeRexManager();
    /**
     * Read and set only inside the synchronized addListener, so the instance is added to the hub
     * once.
     */
    public static boolean registered;

    /**
     * Copy-on-write lets the dispatch loops walk a snapshot, so a listener removing itself
     * mid-callback does not break iteration.
     */
    public final CopyOnWriteArrayList<NetChangeListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized void addListener(NetChangeListener listener) {
        // Null and duplicate listeners are ignored, so each listener gets each event once.
        if (listener == null || instance.listeners.contains(listener)) {
            return;
        }
        instance.listeners.add(listener);
        if (!registered) {
            registered = true;
            NetworkStateHub.getInstance().addListener(instance);
        }
    }

    public static void removeListener(NetChangeListener listener) {
        instance.listeners.remove(listener);
    }

    @Override
    public void onNetworkLost(APN oldApn) {
        for (NetChangeListener listener : listeners) {
            listener.onNetworkLost(oldApn);
        }
    }

    @Override
    public void onNetworkChanged(APN oldApn, APN newApn) {
        for (NetChangeListener listener : listeners) {
            listener.onNetworkChanged(oldApn, newApn);
        }
    }

    @Override
    public void onNetworkConnected(APN newApn) {
        for (NetChangeListener listener : listeners) {
            listener.onNetworkConnected(newApn);
        }
    }

    /**
     * Each callback is optional.
     */
    public interface NetChangeListener {

        default void onNetworkLost(APN oldApn) {
        }

        default void onNetworkChanged(APN oldApn, APN newApn) {
        }

        default void onNetworkConnected(APN newApn) {
        }
    }
}
