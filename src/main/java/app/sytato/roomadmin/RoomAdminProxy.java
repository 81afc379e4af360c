package app.sytato.roomadmin;

import java.util.List;

import app.sytato.roomadmin.model.AdminReason;
import app.sytato.roomadmin.model.RoomAdminInfo;

/**
 * Kick-outs: kick a user out of the room with a reason, cancel it, and page through the kicked
 * users. getKickOutReasons holds the kick-out reasons.
 */
public interface RoomAdminProxy {

    List<AdminReason> getKickOutReasons();

    void kickOutUser(long uid, long roomId, long targetUid, int reasonId, ResultCallback callback);

    void cancelKickOut(long uid, long roomId, long targetUid, ResultCallback callback);

    void queryKickOutHistory(long uid, long roomId, int pageNum, int maxCount, AdminListCallbackV2 callback);

    interface ResultCallback extends ErrorCallback {
        void onResultV2(long uid);
    }

    /** Told the text of a kick-out push about the current user. */
    interface StringCallback {
        void onFailure(String message);
    }

    interface AdminListCallbackV2 extends ErrorCallback {
        void onAdminListV2(List<RoomAdminInfo> list, int total, boolean isEnd);
    }
}
