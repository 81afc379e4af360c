/*
 * Adds a caller-supplied timestamp, kept apart from BaseParam's eventTime and eventRealTime.
 */
package rtc.param;

public class TimedParam extends BaseParam {
    /** 发生时刻 */
    public long timestamp;

    /**
     * 发生时刻
     */
    public void setTimestamp(long ts) {
        timestamp = ts;
    }
}
