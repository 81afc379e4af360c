/*
 * Completes a network refresh. When the request finishes, it hands the response and the task's
 * default-version flag to the manager. It then reports the network error to the caller's listener,
 * if that is still reachable, and to the event manager, if present.
 */
package app.tab.cache;

import app.tab.cache.ConfigDataManager.NetworkFetchTask;

import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;
import com.tencent.tab.sdk.core.export.injector.network.listener.ITabNetworkBytesListener;
import com.tencent.tab.sdk.core.export.injector.network.response.TabNetworkBytesResponse;
import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;

public class ConfigRefreshResponseListener implements ITabNetworkBytesListener {
    public final NetworkFetchTask task;
    public final ConfigDataManager manager;

    public ConfigRefreshResponseListener(NetworkFetchTask networkFetchTask, ConfigDataManager configDataManager) {
        this.task = networkFetchTask;
        this.manager = configDataManager;
    }

    @Override
    public void onRequestFinish(TabNetworkError tabNetworkError, TabNetworkBytesResponse tabNetworkBytesResponse) {
        // Handling runs before either callback, so both fire after the manager has processed the
        // response, whether or not the request failed.
        this.manager.handleResponse(NetworkFetchTask.getDefaultVersion(this.task), tabNetworkBytesResponse);
        ITabRefreshListener refreshListener = NetworkFetchTask.getListenerRef(this.task).get();
        if (refreshListener != null) {
            refreshListener.onRefreshFinish(tabNetworkError);
        }

        ConfigEventManager eventManager = this.manager.getEventManager();
        if (eventManager != null) {
            eventManager.dispatchRequestFinished(tabNetworkError);
        }

    }
}
