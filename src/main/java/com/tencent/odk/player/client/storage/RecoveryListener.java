package com.tencent.odk.player.client.storage;

/**
 * Outcome of one write of stored events.
 */
public interface RecoveryListener {
    void onSuccess();

    void onFailure();
}
