/*
 * Runnable queued by Logger2.scheduleFlush that applies a 3000 ms log timeout.
 */
package app.log.api;

public final class LogFlushTask implements Runnable {
    @Override // java.lang.Runnable
    public void run() {
        Logger2.applyLogTimeout(3000L, null);
    }
}
