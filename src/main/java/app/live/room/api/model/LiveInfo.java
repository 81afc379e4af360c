package app.live.room.api.model;

/**
 * What the room service knows of the live it entered: the room, its anchor, the live's id and the
 * extra data that came with the enter reply.
 */
public class LiveInfo {
    public RoomInfo roomInfo;
    public AnchorInfo anchorInfo;
    public BasicInfo basicInfo;
    public ExtraInfo extraInfo;

    public static class AnchorInfo {
        public long uid;
        public long uin;
        public String businessUid;
        public String nickName;
    }

    public static class BasicInfo {
        public long liveId;
    }

    public static class ExtraInfo {
        public byte[] extraData;
        public int extraType;
    }
}
