package app.live.service.session;

/**
 * Reports the anchor's stream quality for a room: a stutter, a return to normal, and a speed test
 * (room id, anchor id, anchor id).
 */
public interface QualityReporter {

    void reportCaton(long roomId, long anchorId, long uid);

    void reportNormal(long roomId, long anchorId, long uid);

    void reportSpeedTest(long roomId, long anchorId, long uid);
}
