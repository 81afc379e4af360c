/*
 * Mutable holder for one set of stream statistics that can take on another snapshot's values in
 * place.
 */
package app.live.netstats;

public class StatsSnapshot {
    public int bufferSize;

    public int frameCount;

    public int packetCount;

    public float frameRate;

    public int jitterValue = 0;

    public int lossCount;

    public float bitrateScale;

    public int delayValue = 0;

    public int qualityLevel;

    public long timestamp = 0;

    /**
     * Copies every field except timestamp, which keeps its own value; other must not be null.
     */
    public void copyFrom(StatsSnapshot other) {
        this.packetCount = other.packetCount;
        this.frameRate = other.frameRate;
        this.jitterValue = other.jitterValue;
        this.lossCount = other.lossCount;
        this.bitrateScale = other.bitrateScale;
        this.delayValue = other.delayValue;
        this.qualityLevel = other.qualityLevel;
        this.frameCount = other.frameCount;
        this.bufferSize = other.bufferSize;
    }
}
