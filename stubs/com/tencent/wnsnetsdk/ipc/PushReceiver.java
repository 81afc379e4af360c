// Stand-in for the outside WNS network SDK (com.tencent.wnsnetsdk.ipc), written from its callers: the
// receiver of the pushes that the channel service broadcasts to the app. The app extends it with
// its PushClient; each intent is handled on the client's push thread (or at once without one).
package com.tencent.wnsnetsdk.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;

import push.ipc.PushClient;
import push.ipc.PushDispatchTask;

public abstract class PushReceiver extends BroadcastReceiver implements PushClient {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushDispatchTask task = new PushDispatchTask(this, intent);
        HandlerThread thread = getPushHandleThread();
        if (thread != null && thread.getLooper() != null) {
            new Handler(thread.getLooper()).post(task);
        } else {
            task.run();
        }
    }
}
