package app.sytato.roomadmin.model;

import com.tencent.ilivesdk.supervisionservice_interface.model.SpvSimpleUserInfo;

/**
 * A room admin and whether the admin is in the room now.
 */
public class RoomMemberInfo {
    public SpvSimpleUserInfo userInfo;
    public boolean isInRoom;

    @Override
    public String toString() {
        return "RoomMemberInfo{userInfo=" + userInfo + ", isInRoom=" + isInRoom + "}";
    }
}
