/*
 * Turns a running byte count into a display speed. Each call scales the bytes since the last call
 * by a factor taken from the quality score, converts that to bytes per second over the elapsed
 * wall-clock time, and picks a unit code. The last time, byte count, value and unit are kept
 * between calls in unsynchronized fields, so callers pass a cumulative byte total.
 */
package app.live.netstats;

import android.util.Pair;

import app.live.api.log.Logger2;

public class NetSpeedCalculator {

    public long lastTimeMillis;

    public long lastBytes;

    public float speedValue;

    public int speedType;

    public NetSpeedCalculator(long timestamp) {
        this.lastBytes = 0;
        this.lastTimeMillis = 0;
        this.speedValue = 0.f;
        this.speedType = 0;
        this.lastTimeMillis = timestamp;
    }

    public Pair<Float, Integer> calculateSpeed(long currentBytes, int qualityScore) {
        boolean averageMode = false;
        long currentMillis = System.currentTimeMillis();

        long timeDiff = currentMillis - lastTimeMillis;
        // A call in the same millisecond, or after the clock has gone back, returns the previous
        // result and leaves the stored count unchanged.
        if (timeDiff <= 0L) {
            return new Pair<>(speedValue, speedType);
        }

        // A score of 50 gives (100 - 50) / 300 ≈ 0.167, and a score of 10 gives 90 / 100 = 0.9.
        float bytesRatio = (100.f - qualityScore) / (qualityScore > 20 ? 300 : 100);

        lastTimeMillis = currentMillis;

        long adjustedBytes = (long) ((currentBytes - lastBytes) * bytesRatio);
        lastBytes = currentBytes;

        long bytesPerSecond = adjustedBytes * 1000L / timeDiff;

        float previousSpeed;
        previousSpeed = speedValue;

        if (bytesPerSecond >= 100000000L) {
            speedType = -1;
        } else if (bytesPerSecond >= 10000000L) {
            speedValue = bytesPerSecond / 1000000.f;
            averageMode = speedType == 1;
            speedType = 1;
        } else if (bytesPerSecond >= 1000000L) {
            speedValue = bytesPerSecond / 1000000.f;
            averageMode = speedType == 1;
            speedType = 1;
        } else if (bytesPerSecond > 0L) {
            speedValue = bytesPerSecond / 1000.f;
            averageMode = speedType == 0;
            speedType = 0;
        } else {
            speedType = -2;
        }

        // Averaging happens only when the unit code matches the previous call's: a previous value
        // of 2.0 in unit 0 followed by 4000 bytes per second now gives (4.0 + 2.0) / 2 = 3.0.
        if (averageMode) {
            speedValue = (speedValue + previousSpeed) / 2;
        }

        Logger2.log("LiveNetWorkSpeed", "speed : " + speedValue + " speedType : " + speedType);

        return new Pair<>(speedValue, speedType);
    }
}
