/*
 * Clears the sending flag on the handler thread, so a later sendStores call can post a new upload.
 */
package com.tencent.odk.player.client.statistics;

class ResetSendingJob implements Runnable {
    private final StatisticsManager manager;

    ResetSendingJob(StatisticsManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.sending = false;
    }
}
