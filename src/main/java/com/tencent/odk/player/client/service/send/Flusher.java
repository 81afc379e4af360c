package com.tencent.odk.player.client.service.send;

/**
 * Asked to send what is waiting (for example when the network comes back).
 */
public interface Flusher {
    void flush();
}
