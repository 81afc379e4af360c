package app.live.room.service;

/**
 * What the room push channel polls for: the push type and the room it belongs to.
 */
public class PollParams {
    public int type;
    public long roomId;
    public String channelId;
    public String programId;

    @Override
    public String toString() {
        return "PollParams{type=" + type + ", roomId=" + roomId + ", channelId=" + channelId
                + ", programId=" + programId + "}";
    }
}
