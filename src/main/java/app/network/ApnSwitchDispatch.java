/*
 * Carries an old and new APN pair into WeakListenerList.dispatch, which calls onNotify once per
 * live ApnListener, so each listener receives onApnSwitched with the same pair.
 */
package app.network;

import com.tencent.qqlive.utils.APN;

public class ApnSwitchDispatch implements WeakListenerList.Notifier<NetworkManager.ApnListener> {
    
    public final APN oldApn;
    public final APN newApn;
    public final NetworkManager manager;
    
    public ApnSwitchDispatch(NetworkManager manager, APN oldApn, APN newApn) {
        this.manager = manager;
        this.oldApn = oldApn;
        this.newApn = newApn;
    }

    @Override
    public void onNotify(NetworkManager.ApnListener listener) {
        listener.onApnSwitched(oldApn, newApn);
    }
}
