package app.sytato.roomadmin;

import app.sytato.roomadmin.model.RoomAdminList;

/**
 * Room admins: query the admin list, ask whether a user is admin (muteUser), appoint (releaseMute)
 * and cancel (unmuteUser) an admin. Ids are (anchor uid, room id, target uid).
 */
public interface RoomMuteApi {

    void releaseMute(long anchorUid, long roomId, long uid, LongPairCallback callback);

    void queryMute(long anchorUid, long roomId, RoomAdminListCallback callback);

    void muteUser(long anchorUid, long roomId, long uid, MuteSuccessCallback callback);

    void unmuteUser(long anchorUid, long roomId, long uid, LongPairCallback callback);

    /** Result as two longs, e.g. the target uid and the room's admin limit. */
    interface LongPairCallback extends ErrorCallback {
        void onLongPairResult(long first, long second);
    }

    interface MuteSuccessCallback extends ErrorCallback {
        void onSuccess(long uid, boolean isAdmin);
    }

    interface RoomAdminListCallback extends ErrorCallback {
        void onRoomAdminList(RoomAdminList adminList);
    }

    /** Told when the admin push changes the current user's admin flag. */
    interface BoolCallback {
        void onBoolResult(boolean isAdmin, String msg);
    }
}
