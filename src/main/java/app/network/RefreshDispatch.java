/*
 * Notifier that calls onRefresh on each live RefreshListener; the task it holds is not passed to
 * listeners.
 */
package app.network;

public class RefreshDispatch implements WeakListenerList.Notifier<RefreshManager.RefreshListener> {
    
    public final RefreshTask task;
    
    public RefreshDispatch(RefreshTask task) {
        this.task = task;
    }

    @Override
    public void onNotify(RefreshManager.RefreshListener listener) {
        listener.onRefresh();
    }
}
