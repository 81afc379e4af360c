package com.tencent.odk.client.utils;

/**
 * Result of one report request: the HTTP status (-1 when no response came) with the response text,
 * or the error that stopped it.
 */
public interface HttpCallback {
    void onResponse(int statusCode, String response, Throwable error);
}
