/*
 * Creates threads named from a fixed prefix plus a running counter, each with a chosen priority
 * and requested stack size. The class extends AtomicInteger and uses its own value as that
 * counter, so names stay distinct even when several threads call newThread at once.
 */
package com.tencent.videolite.android.basicapi.thread;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class SimpleThreadFactory extends AtomicInteger implements ThreadFactory {
    public final String mPrefix;
    public final int mPriority;
    public final int mStackSize;

    /**
     * Defaults to priority 5, which equals Thread.NORM_PRIORITY, and then to a stack size of 0.
     */
    public SimpleThreadFactory(@NonNull String prefix) {
        this(prefix, 5);
    }

    public SimpleThreadFactory(@NonNull String prefix, int priority) {
        this(prefix, priority, 0);
    }

    public SimpleThreadFactory(@NonNull String prefix, int priority, int stackSize) {
        this.mPrefix = prefix;
        this.mPriority = priority;
        this.mStackSize = stackSize;
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(@NonNull Runnable runnable) {
        // incrementAndGet makes the first suffix 1, so prefix "io" yields "io-1", then "io-2". A
        // stack size of 0 tells the Thread constructor to use the platform default, and a null
        // group places the thread in the creator's group.
        Thread thread = new Thread(null, runnable, new StringBuilder(this.mPrefix).append('-').append(incrementAndGet()).toString(), this.mStackSize);
        // setPriority throws IllegalArgumentException outside Thread.MIN_PRIORITY to
        // Thread.MAX_PRIORITY.
        thread.setPriority(this.mPriority);
        return thread;
    }
}
