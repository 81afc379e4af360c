/*
 * Accumulates integer samples with byte counts converted to kilobytes and megabytes, and returns
 * integer averages, or 0 when no sample has been added.
 */
package app.live.netstats;

public class StatsAccumulator {
    public long sumMegabytes = 0;

    public long sumKilobytes = 0;

    public int sumValue = 0;

    public int sampleCount = 0;

    public void addSample(int value, long kbBytes, long mbBytes) {
        this.sumValue += value;
        // Each sample is truncated before it is summed: 1500 bytes adds 1 KB, and any amount under
        // 1048576 bytes adds 0 MB.
        this.sumKilobytes += kbBytes / 1024;
        this.sumMegabytes += mbBytes / 1024 / 1024;
        sampleCount++;
    }

    public int getAverageValue() {
        return sampleCount == 0 ? 0 : sumValue / sampleCount;
    }

    public long getAverageKilobytes() {
        return sampleCount == 0 ? 0 : sumKilobytes / sampleCount;
    }

    public long getAverageMegabytes() {
        return sampleCount == 0 ? 0 : sumMegabytes / sampleCount;
    }

    public void reset() {
        sumValue = 0;
        sumKilobytes = 0;
        sumMegabytes = 0;
        sampleCount = 0;
    }
}
