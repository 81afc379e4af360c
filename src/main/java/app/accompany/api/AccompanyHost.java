/*
 * Declares what the accompaniment module needs from its host: a report service, registration
 * points for song-list and playback-progress callbacks, a key builder, and image, toast and log
 * helpers.
 */
package app.accompany.api;

import app.image2.ImageLoader;
import app.live.api.report.ReportService;
import app.accompany.api.model.SimpleUserInfo;
import app.live.api.log.Logger3;
import app.live.api.toast.ToastHelper;

import java.util.List;

public interface AccompanyHost {
    // Data center
    ReportService getDataCenter();

    // Callbacks
    void setSongListCallback(SongListCallback callback);
    /**
     * Registers a progress callback together with an interval in milliseconds; this interface puts
     * no bound on that value.
     */
    void subscribeProgress(long intervalMs, PlaybackCallback callback);

    /**
     * Each callback pairs a data method with a result method that carries a success flag, a code
     * and a message.
     */
    interface SongListCallback {
        void onSongList(List<SimpleUserInfo> songList, int totalCount);
        void onSongListResult(boolean success, int code, String message);
    }

    interface PlaybackCallback {
        void onProgress(long currentMs, long totalMs);
        void onPlaybackResult(boolean success, int code, String message);
    }

    // Infra
    String buildKey(String scene, String type, int accountType);
    ImageLoader getImageLoader();
    ToastHelper getToast();
    Logger3 getLogger();
}
