/*
 * Process-wide hub for network events: callers report APN updates, changes, switches and received
 * broadcasts. Each dispatch method wraps its arguments in a notifier object and fans it out
 * through a WeakListenerList. Listeners are held weakly, so they stay registered only while
 * something else references them, and they run synchronously on the thread that called the
 * dispatch method.
 */
package app.network;

import android.content.Context;
import android.content.Intent;

import com.tencent.qqlive.utils.APN;

public class NetworkManager {
    
    public volatile static NetworkManager sNetworkManager;
    public WeakListenerList<ApnListener> mApnListeners = new WeakListenerList<>();
    public WeakListenerList<ReceiverListener> mReceiverListeners = new WeakListenerList<>();
    
    public static NetworkManager getInstance() {
        // Double-checked locking: the volatile field makes the fully built instance visible to
        // threads that skip the lock.
        if (sNetworkManager == null) {
            synchronized (NetworkManager.class) {
                if (sNetworkManager == null) {
                    sNetworkManager = new NetworkManager();
                }
            }
        }
        return sNetworkManager;
    }
    
    /**
     * The listeners' callback of APN.
     */
    public interface ApnListener {
        void onApnChanged(APN newAPN);
        void onApnUpdated(APN newAPN);
        void onApnSwitched(APN oldAPN, APN newAPN);
    }
    
    public interface ReceiverListener {
        void onReceive(Context context, Intent intent);
    }

    public void dispatchApnUpdated(APN newAPN) {
        mApnListeners.dispatch(new ApnUpdateDispatch(this, newAPN));
    }

    public void dispatchApnChanged(APN newNetworkType) {
        mApnListeners.dispatch(new ApnChangeDispatch(this, newNetworkType));
    }

    public void dispatchApnSwitched(APN oldNetworkType, APN newNetworkType) {
        mApnListeners.dispatch(new ApnSwitchDispatch(this, oldNetworkType, newNetworkType));
    }
    
    public void dispatchReceive(Context context, Intent intent) {
        mReceiverListeners.dispatch(new NetworkChangeDispatch(this, context, intent));
    }
}
