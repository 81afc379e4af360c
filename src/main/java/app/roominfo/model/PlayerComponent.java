package app.roominfo.model;

/**
 * How the entered live is played: the pull stream (tag, url and id) the room's media enters with,
 * and the RTC room id of a live played as a room.
 */
public class PlayerComponent {
    public String tag;
    public String streamUrl;
    public String streamId;
    public String roomId;
    /**
     * The user signature the room's media enters the RTC room with.
     */
    public byte[] userSig;
}
