/*
 * Forwards player events to the base report only during live playback (play type 1), under the
 * "boss_cmd_live" report name. onEvent takes the play type from each open-media event (id 10005)
 * and drops every event while that type is not 1. For a live open it also records the video's vid,
 * which putCommonInfo writes as "prog" alongside a report type of 0.
 */
package com.tencent.qqlive.tvkplayer.plugin.report.boss;

import android.content.Context;

import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKProperties;
import com.tencent.qqlive.tvkplayer.plugin.event.OpenMediaEvent;
import com.tencent.qqlive.tvkplayer.tools.log.LogContext;
import com.tencent.qqlive.tvkplayer.tools.log.Logger2;
import com.tencent.qqlive.tvkplayer.tools.log.TagLogger;

public final class BossCmdLiveReport extends BossCmdReportBase {
    public final Logger2 logger = new TagLogger("TVKBossCmdLiveReport");

    /**
     * Starts at 0, so events are dropped until an open-media event sets play type 1; the value
     * then holds for later events until the next open-media event changes it.
     */
    public int playType = 0;
    public String vid;

    public BossCmdLiveReport(Context context) {
        super(context, "boss_cmd_live");
        pendingSave = true;
    }


    @Override
    public synchronized void putCommonInfo(TVKProperties tvkProperties) {
        super.putCommonInfo(tvkProperties);

        tvkProperties.put("report_type", 0);
        tvkProperties.put("prog", vid);
    }

    //
    // external
    //

    @Override
    public void logContext(LogContext logContext) {
        super.logContext(logContext);
        // A null context stays null, which clears the logger's context instead of wrapping it
        // under this report's tag.
        LogContext newProperties = null;
        if (logContext != null) {
            newProperties = new LogContext(logContext, "TVKBossCmdLiveReport");
        }
        logger.setLogContext(newProperties);
    }

    @Override
    public synchronized void onEvent(int id, int param1, int param2, String str, Object obj2) {
        // open media event
        if (10005 == id) {
            OpenMediaEvent openMediaEvent = (OpenMediaEvent) obj2;
            final TVKPlayerVideoInfo videoInfo = openMediaEvent.videoInfo;
            // The play type is updated before the filter below, so the open-media event that
            // starts live playback is itself forwarded; with no video info the previous type is
            // kept.
            if (videoInfo != null) {
                playType = videoInfo.getPlayType();
            }
        }
        // only live playback is reported here
        if (playType != 1) {
            return;
        }
        if (10005 == id) {
            // Reached only for live opens, so a non-live open leaves the previous vid in place.
            applyStartInfo((OpenMediaEvent) obj2);
        }

        // Exceptions from the base handling are logged and not rethrown to the event source.
        try {
            super.onEvent(id, param1, param2, str, obj2);
        } catch (Exception e) {
            logger.printException(e);
        }
    }

    //
    // internal
    //

    private void applyStartInfo(final OpenMediaEvent openMediaEvent) {
        final TVKPlayerVideoInfo videoInfo = openMediaEvent.videoInfo;
        if (videoInfo != null) {
            vid = videoInfo.getVid();
        }
    }
}
