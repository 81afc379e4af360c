/*
 * Turns each push with id 128 into a call to every listener of the owning PersonalMessageImpl.
 * Each call passes the uid, the message text decoded as UTF-8, and the message type.
 */
package e.n.f.roomadmin;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.PushMsg_PersonalMessage;

import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageExtInfo;
import app.sytato.roomadmin.RoomAdminQuery;

import java.nio.charset.StandardCharsets;
import java.util.Set;

public class PersonalMessagePush
    implements MessageHandler
{
    public final PersonalMessageImpl owner;
    
    public PersonalMessagePush(PersonalMessageImpl personalMessageImpl)
    {
        this.owner = personalMessageImpl;
    }
    
    @Override
    public void handle(int cmd, byte[] data, MessageExtInfo messageExtInfo)
    {
        // Pushes with other ids are ignored.
        if (cmd != 128) {
            return;
        }
        // With no listeners the payload is not parsed at all.
        if ((PersonalMessageImpl.getListeners(this.owner) == null) || (PersonalMessageImpl.getListeners(this.owner).size() == 0)) {
            return;
        }
        try
        {
            PushMsg_PersonalMessage personalMessageMsg = PushMsg_PersonalMessage.parseFrom(data);
            for (RoomAdminQuery.RoomUserCallback l : (Set<RoomAdminQuery.RoomUserCallback>) PersonalMessageImpl.getListeners(this.owner)) {
                // All listeners receive the same parsed message, with the text decoded again for
                // each listener.
                l.onUserResult(personalMessageMsg.uid, new String(personalMessageMsg.msg, StandardCharsets.UTF_8), personalMessageMsg.msgType);
            }
        }
        catch (InvalidProtocolBufferNanoException e)
        {
            // A malformed push is printed and dropped, and no listener is called.
            e.printStackTrace();
        }
    }
}
