/*
 * Runnable that spreads network quality readings: the local reading goes to the engine listener
 * when that listener is an extended player callback, and each remote reading goes to the
 * big-stream player registered for that user.
 */
package app.live.event;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudDef.TRTCQuality;

import java.util.ArrayList;

import app.live.ExtendedListener;
import player.callback.ExtendedPlayerCallback;
import player.callback.PlayerCallback;

public class QualityUpdateTask implements Runnable {

    public final LiveEngine engine;
    public final TRTCQuality quality;
    public final ArrayList qualities;

    public QualityUpdateTask(LiveEngine engine, TRTCQuality quality, ArrayList qualities) {
        this.engine = engine;
        this.quality = quality;
        this.qualities = qualities;
    }

    @Override
    public void run() {
        final ExtendedListener listener = LiveEngine.getListener(engine);
        // A null local reading or listener skips only this step; remote readings are still
        // delivered.
        if (quality != null && listener != null) {
            if (listener instanceof ExtendedPlayerCallback) {
                ((ExtendedPlayerCallback) listener).onCodeC(quality.quality);
            }
        }

        // The loop variable shadows the quality field, so inside the loop quality means the remote
        // entry; the list must be non-null and hold only TRTCQuality items, or the unchecked cast
        // fails.
        for (final TRTCQuality quality : (ArrayList<TRTCQuality>) qualities) {
            final String userId = quality.userId;
            final int value = quality.quality;
            final LiveEngine.PlayerEntry entry = (LiveEngine.PlayerEntry) LiveEngine.getPlayers(engine, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG).get(userId);
            // Users with no big-stream player entry, or whose listener is not a PlayerCallback,
            // are skipped.
            if (entry != null && entry.listener != null && entry.listener instanceof PlayerCallback) {
                ((PlayerCallback) entry.listener).onInt(value);
            }
        }
    }
}
