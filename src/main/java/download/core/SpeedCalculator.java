/*
 * Turns a growing byte count into bytes per second, computing only when the gate interval has
 * elapsed and measuring from the last accepted value.
 */
package download.core;

import app.device.util.Throttle;

public class SpeedCalculator {

    public long speed;
    public long lastValue;
    public Throttle gate = new Throttle(500L);

    public SpeedCalculator(long firstValue) {
        if (firstValue > 0) {
            this.lastValue = firstValue;
        }
    }

    public void update(long value) {
        if (!gate.isIntervalElapsed()) return;

        long diff = value - lastValue;
        // A count that did not grow gives 0 but keeps lastValue; e.g. starting at 1000,
        // update(1000) gives 0, then update(2000) gives 2000.
        if (diff <= 0) {
            speed = 0;
            return;
        }
        lastValue = value;
        // scale the growth over one 500 ms gate interval to bytes per second
        speed = (long) (diff * (1000f / 500));
    }

    public void reset() {
        this.speed = 0;
    }

    public long getSpeed() {
        return speed;
    }
}
