/*
 * Runs 3 seconds after an event send. Only if the send is still in state 1 does it claim state 2
 * and store the event with rightTime true.
 */
package com.tencent.odk.player.client.service.send;

import com.tencent.odk.player.client.util.OdkPlayerLogger;

public class SendTimeoutJob implements Runnable {
    public final EventSendTask task;

    public SendTimeoutJob(EventSendTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.sendState.compareAndSet(1, 2)) {
            task.insertEvent(true);
            OdkPlayerLogger.debug("send event timeout");
        }
    }
}
