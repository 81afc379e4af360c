/*
 * Runnable that posts compressed batch bytes to StatConfig's report URL through HttpSender,
 * passing along the BatchSendTask for the same events.
 */
package com.tencent.odk.player.client.storage;

import com.tencent.odk.player.StatConfig;
import com.tencent.odk.player.client.util.HttpSender;
import com.tencent.odk.player.client.service.send.BatchSendTask;

public class UploadJob implements Runnable {
    public final byte[] bytes;
    public final SendStoredEventsJob owner;
    public final BatchSendTask batch;

    public UploadJob(SendStoredEventsJob owner, byte[] bytes, BatchSendTask batch) {
        this.owner = owner;
        this.bytes = bytes;
        this.batch = batch;
    }

    public void run() {
        HttpSender.send(StatConfig.getStatReportUrl(), bytes, batch);
    }
}
