/*
 * Subclass of Thread that records the wall-clock time in milliseconds at construction; both
 * constructors pass their arguments unchanged to Thread.
 */
package com.tencent.halley.common.base.concurrent;

/**
 * 记录线程创建时间的线程
 */
public class TaskThread extends Thread {
    /**
     * Set on the thread that constructs this object, not when start() later runs.
     */
    public final long creationTime;

    public TaskThread(ThreadGroup rGroup, Runnable target, String name) {
        super(rGroup, target, name);
        creationTime = System.currentTimeMillis();
    }

    public TaskThread(ThreadGroup rGroup, Runnable target, String name, long stackSize) {
        super(rGroup, target, name, stackSize);
        creationTime = System.currentTimeMillis();
    }

    public final long getCreationTime() {
        return creationTime;
    }
}
