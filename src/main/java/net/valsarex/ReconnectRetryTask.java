/*
 * When run, calls SessionManager.retryConnect with the count captured at construction, exactly as
 * ConnectRetryTask does.
 */
package net.valsarex;

/**
 * 网络重连重试任务
 *
 */
public class ReconnectRetryTask implements Runnable {
    public final SessionManager manager;
    public final int count;

    public ReconnectRetryTask(SessionManager manager, int count) {
        this.manager = manager;
        this.count = count;
    }

    @Override
    public void run() {
        manager.retryConnect(count);
    }
}
