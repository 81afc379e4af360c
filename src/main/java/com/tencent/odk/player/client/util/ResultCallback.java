package com.tencent.odk.player.client.util;

/**
 * Result of one report request: the HTTP status (-1 when no response came) with the response text,
 * or the error that stopped it.
 */
public interface ResultCallback {
    void onResponse(int statusCode, String response, Throwable error);
}
