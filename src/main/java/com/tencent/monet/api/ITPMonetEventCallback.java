package com.tencent.monet.api;

/**
 * Told of Monet events (20001: a new frame is ready in the OES texture).
 */
public interface ITPMonetEventCallback {
    void onEvent(int eventId, long arg1, long arg2, Object object);
}
