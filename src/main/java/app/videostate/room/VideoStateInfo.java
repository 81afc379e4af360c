package app.videostate.room;

/**
 * A room's live/stop state as pushed by the server, handed to the StateCallback.
 */
public class VideoStateInfo {
    public long uin;
    public int operType;
    public int liveType;
    public int avTypeChange;
    public long delay;
    public int closeType;
    public String closeDescription;
    public String sceneId;

    @Override
    public String toString() {
        return "VideoStateInfo{uin=" + uin + ", operType=" + operType + ", liveType=" + liveType
                + ", closeType=" + closeType + ", sceneId=" + sceneId + "}";
    }
}
