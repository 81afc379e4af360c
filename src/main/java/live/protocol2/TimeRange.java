/*
 * Mutable start and end bounds; no order or unit is enforced.
 */
package live.protocol2;

public  class TimeRange {
    public long startTime;
    public long endTime;
}
