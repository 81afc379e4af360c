/*
 * Loop body that a CircleRequestManager starts. Each pass waits for the manager's permit, breaks
 * out once running is false, and otherwise stores a freshly computed request index on the manager.
 */
package app.circle.request;

import app.log.api.Logger2;

public class CircleRequestTask implements Runnable {
    public final CircleRequestManager manager;
    public final String circleName;

    public CircleRequestTask(CircleRequestManager manager, String circleName) {
        this.manager = manager;
        this.circleName = circleName;
    }

    @Override
    public void run() {
        while (true) {
            try {
                // 每次拿到信号量后发起一次请求，停止后退出循环
                manager.semaphore.acquire();
                if (!manager.running.get()) {
                    break;
                }
                Logger2.warnIfEnabled("BaseCircleRequestManage", this.circleName+":startCircleRequest + sendRequest");

                manager.requestIndex = manager.computeRequestIndex();
            } catch (InterruptedException e) {
                e.printStackTrace();
                // stop clears running and returns the permit, so the next acquire succeeds and the
                // loop breaks.
                manager.stop();
            }
        }
    }
}
