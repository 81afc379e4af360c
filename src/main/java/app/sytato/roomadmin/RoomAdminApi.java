package app.sytato.roomadmin;

import java.util.List;

import app.sytato.roomadmin.model.AdminReason;
import app.sytato.roomadmin.model.RoomAdminInfo;

/**
 * Chat bans: ban (banChat) and unban (unbanChat) a user, ask whether a user is banned
 * (isChatBanned) and page through the banned list.
 */
public interface RoomAdminApi {

    void isChatBanned(long masterUid, long roomId, long opUid, SuccessCallback cb);

    void banChat(long masterUid, long roomId, long opUid, int reasonId, UserIdCallback cb);

    void unbanChat(long masterUid, long roomId, long opUid, UserIdCallback cb);

    List<AdminReason> getBanReasons();

    void fetchBannedUsers(long masterUid, long roomId, int from, int to, AdminListCallback cb);

    interface SuccessCallback extends ErrorCallback {
        void onSuccess(long uid, boolean result);
    }

    interface UserIdCallback extends ErrorCallback {
        void onResult(long uid);
    }

    interface AdminListCallback extends ErrorCallback {
        void onAdminList(List<RoomAdminInfo> list, int total, boolean isEnd);
    }
}
