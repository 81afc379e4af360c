// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api.report;

/** Takes the app's report facts for the player's reports. */
public interface ITPBusinessReportManager {
    void setReportInfoGetter(TPDefaultReportInfo info);
}
