package app.live.component.monitorapi;

/**
 * One state of the anchor's stream for the monitor view, copied from a stats snapshot: timestamp is
 * the live duration in ms, packetCount the upstream loss, frameRate/jitterValue the upstream speed
 * and its type (-2 no data sent, -1 maximum, 0 kB/s, 1 MB/s); the others are the downstream side.
 */
public class LiveMonitorState {
    public long timestamp;
    public int jitterValue;
    public float frameRate;
    public int packetCount;
    public int delayValue;
    public float bitrateScale;
    public int lossCount;
    public int qualityLevel;
}
