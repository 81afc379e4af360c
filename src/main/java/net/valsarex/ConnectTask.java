/*
 * Defers SessionManager.connect to the thread that runs it, passing the action code captured at
 * construction.
 */
package net.valsarex;

/**
 * 执行建连的任务
 *
 */
public class ConnectTask implements Runnable {
    public final SessionManager manager;
    public final int action;

    public ConnectTask(SessionManager manager, int action) {
        this.manager = manager;
        this.action = action;
    }

    @Override
    public void run() {
        manager.connect(action);
    }
}
