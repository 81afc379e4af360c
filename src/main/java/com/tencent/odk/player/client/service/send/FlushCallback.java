/*
 * Flusher that InitTask registers with the network monitor; each flush calls scheduleClearOverData
 * on the EventDao instance for StatManager's context.
 */
package com.tencent.odk.player.client.service.send;

import com.tencent.odk.player.client.storage.EventDao;

public class FlushCallback implements Flusher {
    public final StatManager manager;

    public FlushCallback(StatManager manager) {
        this.manager = manager;
    }

    @Override
    public void flush() {
        EventDao.getInstance(StatManager.getContext()).scheduleClearOverData();
    }
}
