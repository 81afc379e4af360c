package app.roominfo.model;

import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;
import com.tencent.ilivesdk.roomservice_interface.model.RoomLiveStatus;

/**
 * What the room service knows of the room once it is entered: the room, its anchor, the live
 * program, the player and the request that entered it. The room page keeps it in its
 * RoomComponentHolder and counts as ready once room, anchor and live info are all set.
 */
public class RoomAudienceInfo {
    public RoomComponent roomInfo;
    public AnchorInfoState anchorInfo;
    public LiveBasicInfo liveInfo;
    public PlayerComponent playerComponent;
    public PlayerMode playerMode;
    public EnterRoomInfo enterRoomInfo;
    /**
     * The user who holds the page (the anchor himself on an anchor page).
     */
    public OwnerInfo owner;
    /**
     * The room's pull streams with their urls.
     */
    public RoomStreamInfo streamInfo;
    /**
     * The live state the room service learned on entering; null while the live is in progress.
     */
    public RoomLiveStatus liveStatus;
    /**
     * The extra data that the check of the entry brought.
     */
    public RoomExtraInfo extraInfo;

    public RoomLiveStatus getLiveStatus() {
        return liveStatus;
    }
}
