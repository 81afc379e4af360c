/*
 * One named metric with its total, copied from a response item.
 */
package app.livehistory.api;

public class LiveMetric {
    public String name;
    public long totalNum;
}
