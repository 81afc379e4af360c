/*
 * When run on whatever thread it is posted to, calls SessionManager.retryConnect with the count
 * fixed at construction.
 */
package net.valsarex;

/**
 * 网络重连重试任务
 *
 */
public class ConnectRetryTask implements Runnable {
    public final SessionManager manager;
    public final int count;

    public ConnectRetryTask(SessionManager manager, int count) {
        this.manager = manager;
        this.count = count;
    }

    @Override
    public void run() {
        manager.retryConnect(count);
    }
}
