/*
 * One selectable video bitrate choice, holding its label, stream URL and rate, plus selection and
 * ordering fields, with value-style equality and a readable dump.
 */
package app.seat.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoRateOption {
    public String wording = "";
    public String videoRateStreamUrl = ""; //原有视频码率对应视频流地址
    public boolean selected;//是否选中标志
    public int videoRate;//视频码率
    public int priority = 0;
    public String tag;
    public int level;

    public int level2;


    public int index;

    public boolean flag;

    public long timestamp;
    public int count;

    public VideoRateOption() {
    }


    /**
     * Two options are equal when their hash codes match, or when wording, stream URL and rate all
     * match; selected, priority, level and the rest never affect it, and wording and
     * videoRateStreamUrl must be non-null.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof VideoRateOption) {
            if (obj.hashCode() == hashCode())
                return true;
            VideoRateOption other = (VideoRateOption) obj;
            if (wording.equals(other.wording)
                    && videoRateStreamUrl.equals(other.videoRateStreamUrl)
                    && videoRate == other.videoRate)
                return true;
        }
        return false;
    }

    @NonNull
    @Override
    public String toString() {
        // Dumps one field per line; later fields such as priority are left out.
        return "wording = "+ wording + "\nselected " + selected + "\nvideoRate " + videoRate  + "\nvideoRateStreamUrl " + videoRateStreamUrl + "\nlevel "+ level + "\n";
    }
}
