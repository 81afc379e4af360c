/*
 * Adapts a long-pair callback from the room mute API to the accompany host's playback callback:
 * each result pair is forwarded as progress position and duration, and errors become a playback
 * result with the same flag, code and message.
 */
package app.room.adapter;

import app.accompany.api.AccompanyHost;
import app.sytato.roomadmin.RoomMuteApi;

public class RateListenerAdapter implements RoomMuteApi.LongPairCallback {
    public final AccompanyHost.PlaybackCallback callback;
    public final RoomServiceProvider service;

    public RateListenerAdapter(RoomServiceProvider service, AccompanyHost.PlaybackCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onLongPairResult(long position, long duration) {
        // A null callback is allowed and turns both calls into no-ops.
        if (callback != null) {
            callback.onProgress(position, duration);
        }
    }

    @Override
    public void onError(boolean success, int errCode, String errMsg) {
        if (callback != null) {
            callback.onPlaybackResult(success, errCode, errMsg);
        }
    }
}
