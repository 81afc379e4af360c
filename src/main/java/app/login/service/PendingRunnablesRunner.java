/*
 * Runs after the service connects and holds the LoginServiceClient class lock throughout. It
 * registers the client's callback with the service, resets the reload flag, runs and removes each
 * queued runnable, then schedules a login refresh. If the service was cleared before this thread
 * got the lock, nothing happens.
 */
package app.login.service;

import java.util.Iterator;

import login.core.Logger2;

public class PendingRunnablesRunner implements Runnable {
    public final LoginServiceConnection connection;

    public PendingRunnablesRunner(LoginServiceConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        synchronized (LoginServiceClient.class) {
            if (LoginServiceClient.getService(connection.client) != null) {
                try {
                    // A failed registration is only printed, and the queued work below still runs.
                    LoginServiceClient.getService(connection.client).registerCallback(LoginServiceClient.getCallback(connection.client));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                LoginServiceClient.resetReloadFlagOf(connection.client);
                Iterator temp = LoginServiceClient.getPendingRunnables(connection.client).iterator();

                Logger2.info("LoginServiceClient", "onServiceConnected pendingRunnable size:" + LoginServiceClient.getPendingRunnables(connection.client).size() + ",pendingRunnableList=" + LoginServiceClient.getPendingRunnables(connection.client));
                while (temp.hasNext()) {
                    Runnable pendingRunnable = (Runnable) temp.next();
                    Logger2.info("LoginServiceClient", "onServiceConnected pendingRunnable:" + pendingRunnable);
                    if (pendingRunnable != null) {
                        pendingRunnable.run();
                    }
                    // Each entry is removed through the iterator once handled, and null entries
                    // are dropped without running.
                    temp.remove();
                }
                connection.client.scheduleRefreshLogin();
            }

        }
    }
}
