/*
 * Handles the reply to a request for a room's admin list. A reply with ret 0 becomes a
 * RoomAdminList and goes to the caller's callback. A nonzero ret, a reply that fails to parse, or
 * a transport error or timeout goes instead to the owner's reportFailure with the same callback.
 * With no callback set, a received reply is dropped unread.
 */
package e.n.f.roomadmin;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.ListRoomAdminRsp;

import app.live.api.sdk.MessageCallback;
import app.sytato.roomadmin.RoomMuteApi;
import app.sytato.roomadmin.model.RoomAdminList;

public class AdminListCallback
    implements MessageCallback
{
    public final RoomAdminImpl owner;
    public final RoomMuteApi.RoomAdminListCallback callback;
    
    public AdminListCallback(RoomAdminImpl roomAdminImpl, RoomMuteApi.RoomAdminListCallback callback)
    {
        this.owner = roomAdminImpl;
        this.callback = callback;
    }
    
    @Override
    public void onData(byte[] data)
    {
        // A null callback means nobody waits for the result, so the bytes are not even parsed.
        if (this.callback == null) {
            return;
        }
        try
        {
            ListRoomAdminRsp rsp = ListRoomAdminRsp.parseFrom(data);
            // Any nonzero ret counts as failure, and the list fields of the reply are not read
            // then.
            if (rsp.ret != 0)
            {
                this.owner.reportFailure("fetchAdminList-> onRecv", false, rsp.ret, rsp.errMsg, this.callback);
                return;
            }
            this.owner.logInfo("fetchAdminList-> onRecv-> retcode=" + rsp.ret + ", errMsg=" + rsp.errMsg, new Object[0]);
            RoomAdminList result = new RoomAdminList();
            result.max = rsp.adminLimit;
            result.isAnchorInRoom = rsp.isMasterInRoom;
            
            // The owner converts the entries, so the list content follows
            // RoomAdminImpl.parseAdminList.
            result.list = RoomAdminImpl.parseAdminList(this.owner, rsp);
            
            this.callback.onRoomAdminList(result);
        }
        catch (InvalidProtocolBufferNanoException e)
        {
            e.printStackTrace();
            // A parse failure is reported with code -1, the exception text, and the timeout flag
            // false.
            this.owner.reportFailure("fetchAdminList-> onRecv-> parse exception", false, -1, e.toString(), this.callback);
        }
    }
    
    @Override
    public void onMessage(boolean isTimeout, int retcode, String errMsg)
    {
        this.owner.reportFailure("fetchAdminList-> onError", isTimeout, retcode, errMsg, this.callback);
    }
}
