/*
 * Handles the reply to a set-admin request. A ret of 0 passes the target uid and the server's
 * maxAllowAdmin to onLongPairResult. A nonzero ret, a parse failure or a transport error goes to
 * the owner's reportFailure.
 */
package e.n.f.roomadmin;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.SetRoomAdminRsp;

import app.live.api.sdk.MessageCallback;
import app.sytato.roomadmin.RoomMuteApi;

public class SetAdminCallback
    implements MessageCallback
{
    public final RoomAdminImpl owner;
    public final RoomMuteApi.LongPairCallback callback;
    public final long uid;
    
    public SetAdminCallback(RoomAdminImpl roomAdminImpl, RoomMuteApi.LongPairCallback callback, long uid)
    {
        this.owner = roomAdminImpl;
        this.callback = callback;
        this.uid = uid;
    }
    
    @Override
    public void onData(byte[] data)
    {
        // With no callback, the reply is not parsed.
        if (this.callback == null) {
            return;
        }
        try
        {
            SetRoomAdminRsp rsp = SetRoomAdminRsp.parseFrom(data);
            this.owner.logInfo("setAdminimpl-> onRecv-> retcode=" + rsp.ret + ", errMsg=" + rsp.errMsg, new Object[0]);
            if (rsp.ret != 0)
            {
                this.owner.reportFailure("setAdminimpl-> onRecv", false, rsp.ret, rsp.errMsg, this.callback);
                return;
            }
            // The second value is the admin limit from the reply, not a second user id.
            this.callback.onLongPairResult(this.uid, rsp.maxAllowAdmin);
        }
        catch (InvalidProtocolBufferNanoException e)
        {
            e.printStackTrace();
            // Parse errors are reported with code -1 and the exception text.
            this.owner.reportFailure("setAdminimpl-> onRecv-> parse exception", false, -1, e.toString(), this.callback);
        }
    }
    
    @Override
    public void onMessage(boolean isTimeout, int retcode, String errMsg)
    {
        this.owner.reportFailure("setAdminimpl-> onError", isTimeout, retcode, errMsg, this.callback);
    }
}
