/*
 * Runnable that turns one statistics snapshot into per-party reports: the local big-stream figures
 * go to the engine listener as LocalStats, and each remote stream's figures go as PlayerStatistics
 * to the player entry registered for that user and stream type. App and system CPU come from the
 * snapshot as a whole and are copied into every report.
 */
package app.live.event;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import app.live.ExtendedListener;
import app.live.LocalStats;
import app.live.PlayerStatistics;

public class StatisticsUpdateTask implements Runnable {

    public final LiveEngine engine;
    public final TRTCStatistics statistics;

    public StatisticsUpdateTask(LiveEngine engine, TRTCStatistics statistics) {
        this.engine = engine;
        this.statistics = statistics;
    }

    @Override
    public void run() {
        final ExtendedListener listener = LiveEngine.getListener(engine);
        if (listener != null) {
            // Only the first local entry of the big stream type is reported, since the break stops
            // further ones; with none, no local report is sent.
            for (TRTCStatistics.TRTCLocalStatistics local : statistics.localArray) {
                if (local.streamType == TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG) {
                    final LocalStats stats = new LocalStats();
                    stats.appCpu = statistics.appCpu;
                    stats.systemCpu = statistics.systemCpu;
                    stats.audioBitrate = local.audioBitrate;
                    stats.videoBitrate = local.videoBitrate;
                    stats.width = local.width;
                    stats.height = local.height;
                    stats.frameRate = local.frameRate;
                    listener.onLocalStats(stats);
                    break;
                }
            }
        }

        // Remote stats are delivered even when the engine listener is null; the lookup picks the
        // player map for the remote entry's stream type.
        for (TRTCStatistics.TRTCRemoteStatistics remote : statistics.remoteArray) {
            final LiveEngine.PlayerEntry entry = (LiveEngine.PlayerEntry) LiveEngine.getPlayers(engine, remote.streamType).get(remote.userId);
            // An entry needs both a parent and a listener, since the parent is passed to
            // onStatistics as the source.
            if (entry != null && entry.parent != null && entry.listener != null) {
                final PlayerStatistics stats = new PlayerStatistics();
                stats.appCpu = statistics.appCpu;
                stats.systemCpu = statistics.systemCpu;
                stats.audioBitrate = remote.audioBitrate;
                stats.videoBitrate = remote.videoBitrate;
                stats.width = remote.width;
                stats.height = remote.height;
                stats.frameRate = remote.frameRate;
                entry.listener.onStatistics(entry.parent, stats);
            }
        }
    }
}
