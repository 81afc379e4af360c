/*
 * Plain holder for a recording's title, start time and duration.
 */
package app.ixrevio.state;

public class RecordInfo {
    public String title;
    public long startTime;
    public int duration;
}
