/*
 * Runs a repeating request loop and passes each result on to registered callbacks. start sets
 * running and hands a CircleRequestTask to the thread pool. The task takes the single semaphore
 * permit before each round, and the round's result comes back through notifyWithDelay, which posts
 * it to listeners, sleeps and then returns the permit for the next round. pause and stop clear
 * running and return the permit, so a blocked task wakes, sees the flag and exits; stop also posts
 * onStop to listeners.
 */
package app.circle.request;

import app.live.callback2.GenericCallback;
import app.live.model2.BaseResult;
import app.log.api.Logger2;
import app.network.ThreadUtils;
import app.common.observer.ListenerList;
import thread.ThreadPools;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 循环请求的抽象基类
 *
 * 调用顺序
 * start() -> pause()/stop()
 *
 * 监听器接收请求成功与停止的通知
 *
 */
public abstract class CircleRequestManager<T extends BaseResult> extends ListenerList<GenericCallback<T>> {

    /**
     * Starts with one permit; the task takes it for each round, and only a release lets the next
     * round begin.
     */
    public Semaphore semaphore = new Semaphore(1);
    public int requestIndex;
    public volatile AtomicBoolean running = new AtomicBoolean();

    public void start() {
        String name = this.getClass().getSimpleName();
        Logger2.warnIfEnabled("BaseCircleRequestManage", name + ":startCircleRequest");
        if (running.get()) {
            return;
        }
        // Adds a permit only when none is free, so calling start again does not leave two permits.
        if (semaphore.availablePermits() == 0) {
            semaphore.release();
        }
        running.set(true);
        ThreadPools.getInstance().execute(new CircleRequestTask(this, name));
    }

    public void stop() {
        Logger2.warnIfEnabled("BaseCircleRequestManage", this.getClass().getCanonicalName() + ":stop");
        running.set(false);
        if (semaphore.availablePermits() == 0) {
            semaphore.release();
        }
        onRequestIndexChanged(requestIndex);
        notifyStopListeners();
    }

    public void pause() {
        Logger2.warnIfEnabled("BaseCircleRequestManage", this.getClass().getCanonicalName() + ":pauseCircleRequest");
        running.set(false);
        if (semaphore.availablePermits() == 0) {
            semaphore.release();
        }
        onRequestIndexChanged(requestIndex);
    }

    public abstract void onRequestIndexChanged(int requestIndex);

    public abstract int computeRequestIndex();

    /**
     * 请求成功后通知监听器，等待 delay 秒后释放信号量；delay 为 -1 时停止循环
     *
     * @param item result
     */
    public void notifyWithDelay(T item, Long delay) {
        // A null item or a null delay returns without releasing the permit, so the loop stays
        // blocked until pause or stop releases it.
        if (item != null) {
            if (delay == null) {
                return;
            }

            notifySuccess(item);
            // A delay of -1 ends the loop after this result instead of scheduling another round.
            if (delay == -1) {
                stop();
                return;
            }

            try {
                // The delay is in seconds and blocks the calling thread: a delay of 5 sleeps 5000
                // ms before the permit is returned.
                Thread.sleep(delay * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                // The finally block returns the permit even if the sleep is interrupted, so the
                // loop still continues.
                if (semaphore.availablePermits() == 0) {
                    semaphore.release();
                }
            }
        }
    }

    public final void notifySuccess(T item) {
        ThreadUtils.post(new SuccessNotifier(this, item));
    }

    /**
     * 停止请求时通知监听器
     *
     */
    public final void notifyStopListeners() {
        if (getListeners() == null || getListeners().isEmpty()) {
            return;
        }
        ThreadUtils.post(new StopNotifier(this));
    }

}
