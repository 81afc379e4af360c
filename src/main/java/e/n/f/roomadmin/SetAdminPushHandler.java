/*
 * Reacts to pushes with sub-id 253 that grant or revoke admin rights. It decodes the flag and its
 * message, then stores the status on the owning RoomAdminImpl as 1 or 0. It then calls every
 * non-null BoolCallback that getAdminList returns, passing the flag and the message. A repeated
 * grant is logged and otherwise ignored.
 */
package e.n.f.roomadmin;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.PushMsg_SetAdmin;

import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageExtInfo;
import app.sytato.roomadmin.RoomMuteApi;

import java.nio.charset.StandardCharsets;

public class SetAdminPushHandler
    implements MessageHandler
{
    public final RoomAdminImpl owner;
    
    public SetAdminPushHandler(RoomAdminImpl roomAdminImpl)
    {
        this.owner = roomAdminImpl;
    }
    
    @Override
    public void handle(int sub_id, byte[] data, MessageExtInfo messageExtInfo)
    {
        // Only sub-id 253 is handled; other sub-ids do nothing.
        switch (sub_id)
        {
        case 253: 
            this.owner.logInfo("recv set admin push (0xfd)", new Object[0]);
            try
            {
                PushMsg_SetAdmin setAdmin = PushMsg_SetAdmin.parseFrom(data);
                boolean isAdmin = setAdmin.setAdmin;
                String msg = new String(setAdmin.msg, StandardCharsets.UTF_8);
                String sig = new String(setAdmin.sig, StandardCharsets.UTF_8);
                this.owner.logInfo("recv set admin push (0xfd) -> isAdmin" + isAdmin + ", msg=" + msg + ", rightsMask=" + setAdmin.rightsMask + ", sig=" + sig, new Object[0]);
                int mapStatus = isAdmin ? 1 : 0;
                // the same positive status pushed twice is ignored
                if ((RoomAdminImpl.getAdminStatus(this.owner) > 0) && (mapStatus == RoomAdminImpl.getAdminStatus(this.owner)))
                {
                    this.owner.logInfo("recv set admin push (0xfd) -> recv push again", new Object[0]);
                }
                else
                {
                    // The duplicate test needs a stored status above 0, so a revoke arriving while
                    // the status is already 0 is stored again and notifies listeners again. For
                    // example, status 1 followed by a grant push is dropped, while status 0
                    // followed by a revoke push notifies.
                    RoomAdminImpl.setAdminStatus(this.owner, mapStatus);
                    // The list is read through the owner, and a null or empty list means nobody is
                    // notified.
                    if ((RoomAdminImpl.getAdminList(this.owner) != null) && (!RoomAdminImpl.getAdminList(this.owner).isEmpty())) {
                        for (RoomMuteApi.BoolCallback l : RoomAdminImpl.getAdminList(this.owner)) {
                            if (l != null) {
                                l.onBoolResult(isAdmin, msg);
                            }
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferNanoException e)
            {
                e.printStackTrace();
                // A malformed push is only logged, and the stored status is left unchanged.
                this.owner.logInfo("recv set admin push (0xfd) -> parse exception: " + e.toString(), new Object[0]);
            }
            break;
        }
    }
}
