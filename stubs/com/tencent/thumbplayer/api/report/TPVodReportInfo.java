// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api.report;

/** Report facts of on-demand playback. */
public class TPVodReportInfo extends TPDefaultReportInfo {
}
