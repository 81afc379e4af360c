/*
 * Completes a toggle refresh request: when the network call finishes, it gives the bytes response
 * to the manager, then passes the error to the caller's refresh listener if that listener is still
 * reachable, and to the event manager if one exists.
 */
package app.tab.cache;

import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;
import com.tencent.tab.sdk.core.export.injector.network.listener.ITabNetworkBytesListener;
import com.tencent.tab.sdk.core.export.injector.network.response.TabNetworkBytesResponse;
import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;

public class RefreshResponseListener implements ITabNetworkBytesListener {
    private final TabToggleDataManager.RefreshRequestTask requestTask;
    private final TabToggleDataManager manager;

    public RefreshResponseListener(TabToggleDataManager.RefreshRequestTask requestTask, TabToggleDataManager manager) {
        this.requestTask = requestTask;
        this.manager = manager;
    }

    @Override
    public void onRequestFinish(TabNetworkError error, TabNetworkBytesResponse businessRsp) {
        // handleResponse runs first, even when error is set, and uses the default-version flag
        // captured when the task was posted; only after it do the refresh listener and event
        // manager hear about the error.
        manager.handleResponse(requestTask.isDefaultVersion, businessRsp);
        ITabRefreshListener listener = requestTask.listenerRef.get();
        if (listener != null) {
            listener.onRefreshFinish(error);
        }
        ToggleEventManager eventManager = manager.getEventManager();
        if (eventManager != null) {
            eventManager.notifyToggleRequestFinished(error);
        }
    }
}
