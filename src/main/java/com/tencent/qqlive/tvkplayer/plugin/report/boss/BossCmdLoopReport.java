/*
 * Forwards player events to the base report only during loop-quality playback (play type 8), under
 * the "boss_cmd_loop_quality" report name. As in the live report, onEvent takes the play type from
 * each open-media event (id 10005) and drops all events while it is not 8. The vid comes from the
 * net video info event (id 10201) instead of the open-media event. It is kept in a small holder,
 * and putCommonInfo writes it as "vid" with a report type of 0.
 */
package com.tencent.qqlive.tvkplayer.plugin.report.boss;

import android.content.Context;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKProperties;
import com.tencent.qqlive.tvkplayer.plugin.event.OpenMediaEvent;
import com.tencent.qqlive.tvkplayer.plugin.event.VideoInfoEvent;
import com.tencent.qqlive.tvkplayer.tools.log.LogContext;
import com.tencent.qqlive.tvkplayer.tools.log.Logger2;
import com.tencent.qqlive.tvkplayer.tools.log.TagLogger;

public final class BossCmdLoopReport extends BossCmdReportBase {
    public final Logger2 logger = new TagLogger("TVKBossCmdLoopReport");

    public int playType = 0;
    /**
     * Its vid stays null until a net video info event arrives while play type is 8, and it is not
     * cleared when a later open-media event changes the play type.
     */
    public VidHolder vidHolder = new VidHolder();

    public BossCmdLoopReport(Context context) {
        super(context, "boss_cmd_loop_quality");
        pendingSave = true;
    }

    @Override
    public synchronized void putCommonInfo(TVKProperties tvkProperties) {
        super.putCommonInfo(tvkProperties);

        tvkProperties.put("report_type", 0);
        tvkProperties.put("vid", vidHolder.getVid());
    }

    //
    // external
    //

    @Override
    public void logContext(LogContext logContext) {
        super.logContext(logContext);
        LogContext newProperties = null;
        if (logContext != null) {
            newProperties = new LogContext(logContext, "TVKBossCmdLoopReport");
        }
        logger.setLogContext(newProperties);
    }

    @Override
    public synchronized void onEvent(int id, int param1, int param2, String str, Object obj2) {
        // open media event
        if (10005 == id) {
            OpenMediaEvent openMediaEvent = (OpenMediaEvent) obj2;
            final TVKPlayerVideoInfo videoInfo = openMediaEvent.videoInfo;
            if (videoInfo != null) {
                // Set before the filter so the open-media event that switches to loop playback is
                // itself forwarded.
                playType = videoInfo.getPlayType();
            }
        }
        // only loop quality playback is reported here
        if (playType != 8) {
            return;
        }

        try {
            // net video info event
            if (10201 == id) {
                // The cast sits inside the try, so a payload of the wrong type is logged rather
                // than thrown.
                final TVKNetVideoInfo netVideoInfo = ((VideoInfoEvent) obj2).netVideoInfo;
                if (netVideoInfo != null) {
                    // The vid is stored before the event is forwarded, so it is already in place
                    // while the base class handles this same event.
                    vidHolder.setVid(netVideoInfo.getVid());
                }
            }
            super.onEvent(id, param1, param2, str, obj2);
        } catch (Exception e) {
            logger.printException(e);
        }
    }

    //
    // inner class
    //
    private static class VidHolder {
        public String vid;

        public String getVid() {
            return vid;
        }

        /**
         * Returns the value just stored.
         */
        public String setVid(String vid) {
            this.vid = vid;
            return vid;
        }
    }
}
