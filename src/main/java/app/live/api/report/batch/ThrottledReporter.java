/*
 * Throttling base class whose subclasses supply the window length and the flush.
 */
package app.live.api.report.batch;

// 业务内部延迟聚合上报，避免过于频繁，提供节流功能
public abstract class ThrottledReporter {

    public abstract int getInterval();

    public abstract boolean flush();

    public volatile long lastTime = 0; // 上一次完成上报时间

    /**
     * The first call only records the time; later calls flush once the window has passed and
     * restart it. No timer runs, so records wait for a later tick.
     */
    public void tick() {
        long now = System.currentTimeMillis();
        if (lastTime <= 0) {
            lastTime = now;
            return;
        }
        long elapsed = now - lastTime;
        if (elapsed < getInterval()) return;
        lastTime = now;
        flush();
    }
}
