/*
 * Completes a kick-out history query by parsing GetKickOutUserRsp and logging its code. When ret
 * is 0, it passes the list built by KickOutRoomImpl.parseKickOutList, the total sum and an end
 * flag to onAdminListV2. A nonzero ret, a parse error or a transport error goes to
 * kickOutImpl.reportFailure.
 */
package e.n.f.roomadmin;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.GetKickOutUserRsp;

import app.live.api.sdk.MessageCallback;
import app.sytato.roomadmin.RoomAdminProxy;

import java.util.List;

/**
 * 查询被踢出房间历史 的回调
 */
public class QueryKickOutHistoryCallback implements MessageCallback {
    public final RoomAdminProxy.AdminListCallbackV2 callback;
    public final KickOutRoomImpl kickOutImpl;

    public QueryKickOutHistoryCallback(KickOutRoomImpl kick, RoomAdminProxy.AdminListCallbackV2 call) {
        this.kickOutImpl = kick;
        this.callback = call;
    }

    @Override
    public void onData(byte[] bytes) {
        if (callback == null) {
            return;
        }
        try {
            GetKickOutUserRsp rsp = GetKickOutUserRsp.parseFrom(bytes);
            // Logging happens before the ret check, so failed replies also show up in the log.
            kickOutImpl.logInfo("queryKickOutHistory-> onRecv-> retcode=" + rsp.ret + ", errMsg=" + rsp.errMsg);
            if (rsp.ret != 0) {
                kickOutImpl.reportFailure("queryKickOutHistory-> onRecv", false, rsp.ret, rsp.errMsg, callback);
                return;
            }
            int total = rsp.sum;
            // isEnd becomes true only for the value 1.
            boolean isEnd = (rsp.isEnd == 1);
            // The raw List from parseKickOutList is passed on without being checked here.
            List items = KickOutRoomImpl.parseKickOutList(kickOutImpl, rsp);
            callback.onAdminListV2(items, total, isEnd);
        } catch (InvalidProtocolBufferNanoException ex) {
            ex.printStackTrace();
            kickOutImpl.reportFailure("queryKickOutHistory-> onRecv-> parse exception", false, -1, ex.toString(), callback);
        }
    }

    @Override
    public void onMessage(boolean isTimeout, int code, String message) {
        kickOutImpl.reportFailure("queryKickOutHistory-> onError", isTimeout, code, message, callback);
    }
}
