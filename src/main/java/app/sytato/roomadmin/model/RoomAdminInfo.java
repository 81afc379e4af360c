package app.sytato.roomadmin.model;

import com.tencent.ilivesdk.supervisionservice_interface.model.SpvSimpleUserInfo;

/**
 * A banned or kicked-out user and the time of the operation.
 */
public class RoomAdminInfo {
    public SpvSimpleUserInfo userInfo;
    public long endTime;

    @Override
    public String toString() {
        return "RoomAdminInfo{userInfo=" + userInfo + ", endTime=" + endTime + "}";
    }
}
