package app.live.room.api.model;

/**
 * The room of a live as the enter-room reply gives it.
 */
public class RoomInfo {
    public long roomId;
    public String programId;
    public String roomName;
    public String coverUrl;
    public long anchorId;
    public String operationId;

    @Override
    public String toString() {
        return "RoomInfo{roomId=" + roomId + ", programId=" + programId + ", roomName=" + roomName
                + ", anchorId=" + anchorId + ", operationId=" + operationId + "}";
    }
}
