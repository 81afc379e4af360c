/*
 * Runs when a batch send takes too long: if the handler's save state is still 1, it moves it to 2
 * and calls invokeInsertEvents(true); if the send already succeeded or failed, compare-and-set
 * fails and nothing happens.
 */
package com.tencent.odk.client.service.task;

import java.util.concurrent.atomic.AtomicInteger;

import com.tencent.odk.client.utils.OdkLogger;

/**
 * 发送超时自动任务
 */
public class SendTimeoutTask implements Runnable {
    public final EventHandler mOwnerInstance;

    public SendTimeoutTask(EventHandler instance) {
        mOwnerInstance = instance;
    }

    @Override
    public void run() {
        AtomicInteger state = EventHandler.getSaveState(mOwnerInstance);
        if (state.compareAndSet(1, 2)) {
            EventHandler.invokeInsertEvents(mOwnerInstance, true);
            OdkLogger.debug("send " + EventHandler.getCount(mOwnerInstance) + " event timeout");
        }
    }

    /**
     * The marker is ignored; this constructor behaves exactly like the single-argument one.
     */
    public SendTimeoutTask(EventHandler instance, ConstructorMarker marker) {
        this(instance);
    }
}
