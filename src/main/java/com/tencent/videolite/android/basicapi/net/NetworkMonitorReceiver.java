/*
 * Hands each received broadcast intent, together with this receiver, to a ConnectivityTask that
 * runs on the ThreadManager executor, so onReceive returns without doing the connectivity work on
 * its own thread.
 */
package com.tencent.videolite.android.basicapi.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.qqlive.utils.ThreadManager;

import net.syrovel.ConnectivityTask;

public class NetworkMonitorReceiver extends BroadcastReceiver {

  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {

    ThreadManager.getInstance().execute(new ConnectivityTask(this, intent));
  }
}
