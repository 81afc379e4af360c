/*
 * Compares two VideoRateOption values by their level field alone.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorChangeVideoRateModule;

import java.util.Comparator;

import app.seat.api.model.VideoRateOption;

// Orders rate options by descending level.
public class VideoRateComparator implements Comparator<VideoRateOption> {
    public final AnchorChangeVideoRateModule module;

    public VideoRateComparator(AnchorChangeVideoRateModule m) {
        this.module = m;
    }

    @Override
    public int compare(VideoRateOption a, VideoRateOption b) {
        // For example, levels 3 and 1 give 1 - 3 = -2, so the level-3 option sorts first, while
        // equal levels give 0.
        return b.level - a.level;
    }
}
