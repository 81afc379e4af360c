/*
 * Maps preset ids to pairs of values: ids 0 to 4 hold pairs in a 16:9 ratio, from 480,270 up to
 * 1920,1080, and ids 100 to 103 hold equal pairs. getPreset falls back to 1280,720 for any id not
 * in the table.
 */
package app.video.preset;

import android.util.SparseArray;

import app.config4.VideoQualityInfo;

/**
 * 视频默认参数配置
 */

public class VideoPresets {

    /**
     * 预设视频参数配置
     */
    public static final SparseArray<VideoQualityInfo> presets =
            new SparseArray<>();

    static {
        presets.put(0, new VideoQualityInfo(480, 270));
        presets.put(1, new VideoQualityInfo(640, 360));
        presets.put(2, new VideoQualityInfo(960, 540));
        presets.put(3, new VideoQualityInfo(1280, 720));
        presets.put(4, new VideoQualityInfo(1920, 1080));

        presets.put(100, new VideoQualityInfo(120, 120));
        presets.put(101, new VideoQualityInfo(160, 160));
        presets.put(102, new VideoQualityInfo(270, 270));
        presets.put(103, new VideoQualityInfo(480, 480));

    }

    public static VideoQualityInfo getPreset(int preset) {
        VideoQualityInfo info = presets.get(preset);
        if (info != null) {
            return info;
        }
        // The fallback is a new object on each call, while a table hit returns the shared stored
        // instance.
        return new VideoQualityInfo(1280, 720);
    }
}
