package com.tencent.qqlive.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.network.NetworkChangeTask;

/**
 * Connectivity receiver: the broadcast is handled by NetworkChangeTask on the ThreadManager pool,
 * not inline in onReceive.
 */
public class NetworkMonitorReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ThreadManager.getInstance().execute(new NetworkChangeTask(this, intent, context));
    }
}
