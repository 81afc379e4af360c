package com.tencent.ilive.uicomponent.minicardcomponent_interface;

/**
 * A user as the mini card knows them: the uid, the business uid, the client type, and whether the
 * user is a room admin or muted (forbidden to chat) in this room.
 */
public class MiniCardUidInfo {

    public long uid;

    public String businessUid;

    public int clientType;

    public boolean mIsRoomAdmin;

    public boolean mIsForbiddenState;

    public MiniCardUidInfo() {
    }

    public MiniCardUidInfo(long uid, String businessUid) {
        this.uid = uid;
        this.businessUid = businessUid;
    }

    @Override
    public String toString() {
        return "[MiniCardUidInfo:uid=" + this.uid + ";businessUid=" + this.businessUid + "]";
    }
}
