package com.tencent.monet.core;

/**
 * Told by the native process of its events.
 */
public interface ITPMonetProcessCallback {
    void onEvent(int eventId, long extArg, long errCode, Object obj);
}
