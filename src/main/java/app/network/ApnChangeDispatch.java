/*
 * Adapts one APN change into a notifier. WeakListenerList.dispatch runs it against each live
 * ApnListener, calling onApnChanged with the captured APN.
 */
package app.network;

import com.tencent.qqlive.utils.APN;

public class ApnChangeDispatch implements WeakListenerList.Notifier<NetworkManager.ApnListener> {
    
    public final APN apn;
    public final NetworkManager manager;
    
    public ApnChangeDispatch(NetworkManager manager, APN apn) {
        this.manager = manager;
        this.apn = apn;
    }

    @Override
    public void onNotify(NetworkManager.ApnListener listener) {
        listener.onApnChanged(apn);
    }
}
