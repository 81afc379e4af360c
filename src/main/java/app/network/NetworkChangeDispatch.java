/*
 * Forwards one broadcast, as its Context and Intent, to every live ReceiverListener when
 * NetworkManager.dispatchReceive passes it to WeakListenerList.dispatch. Each listener gets the
 * same two objects.
 */
package app.network;

import android.content.Context;
import android.content.Intent;

public class NetworkChangeDispatch implements WeakListenerList.Notifier<NetworkManager.ReceiverListener> {
    
    public final Context context;
    public final Intent intent;
    public final NetworkManager manager;
    
    public NetworkChangeDispatch(NetworkManager manager, Context context, Intent intent) {
        this.manager = manager;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onNotify(NetworkManager.ReceiverListener listener) {
        listener.onReceive(context, intent);
    }
}
