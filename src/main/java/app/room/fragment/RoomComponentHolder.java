/*
 * Holds what a room page reads: the room audience info with its room, anchor, live and player
 * parts, the enter-room info, and a RecordFlags instance. Getters for parts of roomComponents
 * return null while it is unset. isReady reports whether the three core parts are all present.
 */
package app.room.fragment;

import com.tencent.ilive.base.page.BaseComponent;
import app.ixrevio.state.RecordFlags;
import app.roominfo.model.AnchorInfoState;
import app.roominfo.model.PlayerComponent;
import app.roominfo.model.RoomAudienceInfo;
import app.roominfo.model.RoomComponent;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;

public class RoomComponentHolder implements BaseComponent {

    public RoomAudienceInfo roomComponents;
    public EnterRoomInfo enterRoomInfo;
    /**
     * Created with the holder, so getReporter returns an instance unless the public field is
     * reassigned.
     */
    public RecordFlags reporter = new RecordFlags();
    /**
     * 当前页面组件是否已经就绪
     */
    public boolean isReady() {
        // playerComponent is not part of this check, so getPlayerComponent can still return null
        // on a ready holder.
        if (roomComponents != null
                && roomComponents.roomInfo != null
                && roomComponents.anchorInfo != null
                && roomComponents.liveInfo != null) {
            return true;
        } else {
            return false;
        }
    }

    public AnchorInfoState getLiveComponent() {
        // Returns the anchor info part, not liveInfo, or null while roomComponents is unset.
        return roomComponents == null ? null : roomComponents.anchorInfo;
    }

    public EnterRoomInfo getEnterRoomInfo() {
        return enterRoomInfo;
    }

    public RoomComponent getRoomComponent() {
        return roomComponents == null ? null : roomComponents.roomInfo;
    }

    public RecordFlags getReporter() {
        return reporter;
    }

    public PlayerComponent getPlayerComponent() {
        return roomComponents == null ? null : roomComponents.playerComponent;
    }

    public void setEnterRoomInfo(EnterRoomInfo enterRoomInfo) {
        this.enterRoomInfo = enterRoomInfo;
    }

}
