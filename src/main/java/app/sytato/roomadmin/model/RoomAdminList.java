package app.sytato.roomadmin.model;

import java.util.List;

/**
 * The room's admins; max is the server's admin limit, not the size of the list.
 */
public class RoomAdminList {
    public List<RoomMemberInfo> list;
    public int max;
    public boolean isAnchorInRoom;
}
