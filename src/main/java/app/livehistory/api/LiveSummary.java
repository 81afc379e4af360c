/*
 * Live time plus the metrics list that parseEndPage fills in response order.
 */
package app.livehistory.api;

import java.util.List;

public class LiveSummary {
    public long liveTime;
    public List<LiveMetric> metrics;
}
