/*
 * Rate-limits an action by returning true at most once per interval.
 */
package app.device.util;

public class Throttle {

  // 保存上次执行的时间, ms
  public long lastTriggerMillis;

  // 间隔时间, ms
  public long intervalMillis = 500;

  public Throttle(long intervalMillis) {
    this.intervalMillis = intervalMillis;
  }

  public boolean isIntervalElapsed() {
    long now = System.currentTimeMillis();
    // lastTriggerMillis starts at 0, so the first call passes; with 500 ms, calls at 1000 and 1400
    // give true, then false.
    if (now - this.lastTriggerMillis >= this.intervalMillis) {
      this.lastTriggerMillis = now;
      return true;
    } else {
      return false;
    }
  }
}
