/*
 * Reads the minimum feed report time from flag feed_report_min_time, 400 by default.
 */
package app.feed;

import app.featureflags.FeatureFlags;

public final class FeedConfig {

    /**
     * feed上报的最短时间
     * */
    public static int getFeedReportMinTime(){
        return FeatureFlags.getFlag("feed_report_min_time", 400);
    }

}
