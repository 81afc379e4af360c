/*
 * Completion callback for AsyncWriteJob. Success persists the job's events with persistList, and
 * failure uses persistBatch with count 1; both pass the job's sync flag and true.
 */
package com.tencent.odk.player.client.storage;

public class WriteListener implements RecoveryListener {
    public final AsyncWriteJob job;

    public WriteListener(AsyncWriteJob job) {
        this.job = job;
    }

    @Override
    public void onSuccess() {
        this.job.writer.persistList(this.job.events, this.job.sync, true);
    }

    @Override
    public void onFailure() {
        this.job.writer.persistBatch(this.job.events, 1, this.job.sync, true);
    }
}
