/*
 * Wraps one updated APN so that WeakListenerList.dispatch can hand it to onApnUpdated on every
 * ApnListener still reachable at dispatch time.
 */
package app.network;

import com.tencent.qqlive.utils.APN;

public class ApnUpdateDispatch implements WeakListenerList.Notifier<NetworkManager.ApnListener> {
    
    public final APN apn;
    public final NetworkManager manager;
    
    public ApnUpdateDispatch(NetworkManager manager, APN apn) {
        this.manager = manager;
        this.apn = apn;
    }

    @Override
    public void onNotify(NetworkManager.ApnListener listener) {
        listener.onApnUpdated(apn);
    }
}
