package app.sytato.roomadmin;

/**
 * Personal messages pushed to the current user by the room's admins.
 */
public interface RoomAdminQuery {

    interface RoomUserCallback {
        void onUserResult(long uid, String msg, int msgType);
    }
}
