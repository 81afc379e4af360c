package com.tencent.odk.player;

import android.content.Context;

import com.tencent.odk.player.client.exception.ExceptionReportManager;

/**
 * Entry of the player statistics SDK for its own error reports.
 */
public class StatService {

    /**
     * Reports an SDK error (code and message, with the throwable when there is one).
     */
    public static void reportException(Context context, String message, Throwable throwable, int errorCode) {
        ExceptionReportManager.getInstance(context).reportException(throwable, errorCode, message);
    }
}
