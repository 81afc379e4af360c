package app.live.trtc.media.callback;

import androidx.annotation.Nullable;

import app.media.info.MediaInfoSource;

/**
 * What the TRTC room control offers its media controllers: the stream's media info for the
 * heartbeat, and the media events of the room.
 */
public interface RoomCtrlCallback extends MediaInfoSource {

    void onMediaEvent(int eventId, @Nullable String errMsg);
}
