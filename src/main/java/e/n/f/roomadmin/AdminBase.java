/*
 * Shared base for room-admin requests: it holds a room context and a log tag, wraps the context's
 * logger, and sends the admin-menu query over the context's socket channel. The reply goes to an
 * AdminReasonCallback, which ends in onMenuList with either the server's reasons or, through
 * fillDefaultMenus, four built-in ones. onMenuList does nothing here, so results only take effect
 * where a subclass overrides it. checkIds and checkIdsWithCallback screen ids before a request is
 * sent, and reportFailure logs a failure and forwards it to an optional ErrorCallback.
 */
package e.n.f.roomadmin;

import com.google.protobuf.nano.MessageNano;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.AdminMenuListReq;

import app.live.api.sdk.SocketClient;
import app.sytato.roomadmin.ErrorCallback;
import app.sytato.roomadmin.RoomContext;
import app.sytato.roomadmin.model.AdminReason;

import java.util.ArrayList;
import java.util.List;

public class AdminBase {
    public RoomContext roomContext;
    public String tag;

    public AdminBase(RoomContext context, String tag) {
        this.roomContext = context;
        this.tag = tag;
    }

    /**
     * Logging is skipped without error when roomContext is null, while queryAdminMenu dereferences
     * roomContext directly.
     */
    public void logInfo(String message, Object... extra) {
        if (roomContext != null) {
            roomContext.getLogger().i(tag, message, extra);
        }
    }

    public void logError(String message, Object... extra) {
        if (roomContext != null) {
            roomContext.getLogger().e(tag, message, extra);
        }
    }

    /**
     * firstRequest goes into the request's source field and is also kept by the callback, so the
     * same value reaches onMenuList whichever way the reply resolves.
     */
    public void queryAdminMenu(final int firstRequest) {
        AdminMenuListReq req = new AdminMenuListReq();
        req.source = firstRequest;

        SocketClient channel = roomContext.getChannel();
        String type = "ilive-ilive_room_admin_svr-ilive_admin_svr-AdminMenuList";
        channel.send(type, MessageNano.toByteArray(req), new AdminReasonCallback(this, firstRequest));
    }

    public void onMenuList(int source, List<AdminReason> list) {

    }

    /**
     * Delivers reasons with ids 1 to 4 through onMenuList under the caller's source, just as a
     * successful server reply would.
     */
    public final void fillDefaultMenus(int firstRequest) {
        List<AdminReason> reasons = new ArrayList<>();
        reasons.add(new AdminReason(1, "扰乱秩序"));
        reasons.add(new AdminReason(2, "谩骂主播"));
        reasons.add(new AdminReason(3, "发广告"));
        reasons.add(new AdminReason(4, "其它原因"));

        onMenuList(firstRequest, reasons);
    }

    public void reportFailure(String preMessage, boolean isTimeout, int code,
                                    String msg, ErrorCallback callback) {
        logError(preMessage + " | isTimeout=" + isTimeout + ", code=" + code + ", msg=" + msg);
        if (callback != null) {
            callback.onError(isTimeout, code, msg);
        }
    }

    /**
     * The result depends only on the ids; a null callback is logged but does not make the result
     * true.
     */
    public boolean checkIdsWithCallback(String preMessage, ErrorCallback callback, long... ids) {
        boolean hasError = checkIds(preMessage, ids);

        if (callback == null) {
            logError(preMessage + "callback is null");
        }

        return hasError;
    }

    public boolean checkIds(String preMessage, long... ids) {
        boolean hasError = false;
        for (long id : ids) {
            if (id <= 0) {
                hasError = true;
            }

            // For preMessage "setAdmin" and ids 5 and 0, the logged text is "setAdmin, 5, 0" and
            // the result is true, because 0 is not positive.
            preMessage += ", " + id;
        }

        logError(preMessage);
        return hasError;
    }
}
