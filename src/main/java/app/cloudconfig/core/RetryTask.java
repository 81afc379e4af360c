/*
 * Delayed retry posted by ConfigLoader.scheduleRetry from try 3 on; when run, it fetches with its
 * stored try count.
 */
package app.cloudconfig.core;

public class RetryTask implements Runnable {
    public final int          tried;
    public final ConfigLoader loader;

    public RetryTask(ConfigLoader loader, int tried) {
        this.loader = loader;
        this.tried = tried;
    }

    @Override
    public void run() {
        ConfigLoader.fetchFor(loader, tried);
    }

}
