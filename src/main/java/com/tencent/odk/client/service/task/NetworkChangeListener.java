/*
 * Reacts to a network state change by queueing a NetworkFlowUpdateTask on the dispatcher's task
 * executor. Then, under INSTANT and for any new state other than 3, it asks EventStore to send
 * stored events on the calling thread.
 */
package com.tencent.odk.client.service.task;

import com.tencent.odk.OdkStatReportStrategy;
import com.tencent.odk.StatConfig;
import com.tencent.odk.client.iostat.EventStore;

public class NetworkChangeListener implements NetworkStateListener {
    /**
     * Package-private so NetworkFlowUpdateTask can reach the dispatcher through its owner.
     */
    final StatDispatcher service;

    public NetworkChangeListener(StatDispatcher service) {
        this.service = service;
    }

    @Override
    public void onNetworkStateChanged(int changedFrom, int newState) {
        StatDispatcher.getTaskExecutor(service).execute(new NetworkFlowUpdateTask(this , changedFrom, newState));

        // 把入库的实时上报事件进行上报
        if (StatConfig.getReportStrategy(StatDispatcher.getAppContext())== OdkStatReportStrategy.INSTANT) {
            //非离线时上报
            if (newState != 3) {
                EventStore.getInstance(StatDispatcher.getAppContext()).sendStoredEvents();
            }
        }
    }
}
