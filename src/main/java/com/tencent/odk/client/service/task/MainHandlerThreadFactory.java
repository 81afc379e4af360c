/*
 * Supplies threads for the dispatcher's single-thread scheduler and names each one
 * ODK_MAIN_HANDLER# plus a running number.
 */
package com.tencent.odk.client.service.task;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class MainHandlerThreadFactory implements ThreadFactory {
    public final StatDispatcher owner;
    public final AtomicInteger counter;

    public MainHandlerThreadFactory(StatDispatcher owner) {
        this.owner = owner;
        // Numbering starts at 1, so the first thread is ODK_MAIN_HANDLER#1.
        this.counter = new AtomicInteger(1);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "ODK_MAIN_HANDLER#" + counter.getAndIncrement());
    }
}
