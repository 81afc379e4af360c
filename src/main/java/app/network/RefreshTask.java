/*
 * Runnable that, when run, notifies the manager's current listeners through a RefreshDispatch.
 */
package app.network;

public class RefreshTask implements Runnable {
    
    public final RefreshManager manager;
    
    public RefreshTask(RefreshManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        RefreshManager.getListeners(manager).dispatch(new RefreshDispatch(this));
    }
}
