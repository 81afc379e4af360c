package app.roominfo.model;

/**
 * The entered room: its ids, names and cover, the anchor's ids, the program and the room's state
 * flags.
 */
public class RoomComponent {
    public long id;
    public long roomId;
    public long anchorUid;
    public long anchorId;
    public String programId;
    /**
     * The live program operated in the room.
     */
    public String operationId;
    public String roomName;
    public String roomTitle;
    public String coverUrl;
    public String centerPid;
    public int status;
    public int level;
    public byte[] extraData;
    public boolean enabled;
    public boolean active;
    public String jumpUrl;
    public int roomType;
}
