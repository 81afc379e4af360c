package app.videostate;

import app.videostate.room.VideoStateInfo;

/**
 * Told each video-state change of the room.
 */
public interface StateCallback {
    void onStateChanged(VideoStateInfo info);
}
