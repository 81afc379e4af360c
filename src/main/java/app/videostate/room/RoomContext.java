package app.videostate.room;

import app.live.api.log.Logger3;
import app.live.api.sdk.message.MessageChannel;

/**
 * The room that the video-state service listens for: its ids, push channels and logger.
 */
public interface RoomContext {
    Logger3 getLogger();

    MessageChannel getMessageChannel();

    long getRoomId();

    int getRoomType();

    String getProgramId();
}
