package app.live.room.service;

/**
 * What the room push channel polls for: the push type and the room it belongs to.
 */
public class PollParams {
    public int type;
    public long roomId;
    public String channelId;
    public String programId;
    /** Where a time-shift pull starts, in ms; moved on by each reply. */
    public long startTime;

    @Override
    public String toString() {
        return "PollParams{type=" + type + ", roomId=" + roomId + ", channelId=" + channelId
                + ", programId=" + programId + "}";
    }
}
