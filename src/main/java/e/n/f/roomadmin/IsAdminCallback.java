/*
 * Receives the reply to an is-admin query for one user and reports the answer to a
 * MuteSuccessCallback. The uid passed back is kept from construction, because it is not read from
 * the reply. Failures from the server code, from parsing or from the transport go to the owner's
 * reportFailure.
 */
package e.n.f.roomadmin;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.IsRoomAdminRsp;

import app.live.api.sdk.MessageCallback;
import app.sytato.roomadmin.RoomMuteApi;

public class IsAdminCallback
    implements MessageCallback
{
    public final RoomAdminImpl owner;
    public final RoomMuteApi.MuteSuccessCallback callback;
    public final long uid;
    
    public IsAdminCallback(RoomAdminImpl roomAdminImpl, RoomMuteApi.MuteSuccessCallback callback, long uid)
    {
        this.owner = roomAdminImpl;
        this.callback = callback;
        this.uid = uid;
    }
    
    @Override
    public void onData(byte[] data)
    {
        if (this.callback == null) {
            return;
        }
        try
        {
            IsRoomAdminRsp rsp = IsRoomAdminRsp.parseFrom(data);
            this.owner.logInfo("isAdmin-> onRecv-> retcode=" + rsp.ret + ", errMsg=" + rsp.errMsg, new Object[0]);
            if (rsp.ret != 0)
            {
                this.owner.reportFailure("isAdmin-> onRecv", false, rsp.ret, rsp.errMsg, this.callback);
                return;
            }
            // Only isAdmin equal to 1 yields true; 0 or any other value yields false.
            this.callback.onSuccess(this.uid, rsp.isAdmin == 1);
        }
        catch (InvalidProtocolBufferNanoException e)
        {
            e.printStackTrace();
            // Parse errors are reported with code -1 and the exception text.
            this.owner.reportFailure("isAdmin-> onRecv-> parse exception", false, -1, e.toString(), this.callback);
        }
    }
    
    @Override
    public void onMessage(boolean isTimeout, int retcode, String errMsg)
    {
        this.owner.reportFailure("isAdmin-> onError", isTimeout, retcode, errMsg, this.callback);
    }
}
