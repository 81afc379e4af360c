/*
 * Mutable holder for one long timestamp, starting at 0.
 */
package live.db.room;

public class TimestampHolder {

    public long timestamp = 0L;
}
