// Stand-in for the outside WNS network SDK's push receiver: the app's push client as a broadcast receiver (push/ipc).
package com.tencent.wnsnetsdk.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;

import push.ipc.PushClient;
import push.ipc.PushDispatchTask;

/**
 * Receives the push intents that the WNS service broadcasts to this process and hands each one to
 * PushUtil (through PushDispatchTask) on the client's push thread; the app subclasses it with the
 * PushClient callbacks.
 */
public abstract class PushReceiver extends BroadcastReceiver implements PushClient {
    private Handler handler;

    @Override
    public void onReceive(Context context, Intent intent) {
        PushDispatchTask task = new PushDispatchTask(this, intent);
        Handler h = getHandler();
        if (h == null) {
            task.run();
        } else {
            h.post(task);
        }
    }

    private synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = getPushHandleThread();
            if (thread == null || thread.getLooper() == null) {
                return null;
            }
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
