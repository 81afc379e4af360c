/*
 * Receives server push messages and acts only on command 254, the push that reports a kick-out
 * from the room. The payload is decoded as PushMsg_KickOutSomebody, and its msg bytes are turned
 * into a UTF-8 string. That string is passed to onFailure of every non-null StringCallback
 * registered with kickOutImpl.
 */
package e.n.f.roomadmin;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.PushMsg_KickOutSomebody;

import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageExtInfo;
import app.sytato.roomadmin.RoomAdminProxy;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 被踢出房间推送消息
 */
public class KickOutPushHandler implements MessageHandler {

    public final KickOutRoomImpl kickOutImpl;

    public KickOutPushHandler(KickOutRoomImpl kick) {
        this.kickOutImpl = kick;
    }

    @Override
    public void handle(int cmd, byte[] data, MessageExtInfo ext) {
        // Any other command falls through the switch and has no effect.
        switch (cmd) {
            case 254: // 0xfe
                kickOutImpl.logInfo("recv set kick out of room push (0xfe)");
                try {
                    PushMsg_KickOutSomebody rsp = PushMsg_KickOutSomebody.parseFrom(data);
                    String message = new String(rsp.msg, StandardCharsets.UTF_8);
                    kickOutImpl.logInfo("recv set kick out of room push (0xfe) -> msg="+message);
                    // The listener collection is fetched through the static getListeners accessor
                    // and cast to a list of StringCallback. If the collection is null or empty,
                    // nobody is notified.
                    if (KickOutRoomImpl.getListeners(kickOutImpl) !=null && !KickOutRoomImpl.getListeners(kickOutImpl).isEmpty()) {
                        for (RoomAdminProxy.StringCallback item : (List<RoomAdminProxy.StringCallback>) KickOutRoomImpl.getListeners(kickOutImpl)) {
                            if (item != null) {
                                item.onFailure(message);
                            }
                        }
                    }
                } catch (InvalidProtocolBufferNanoException ex) {
                    // A malformed payload is only logged, and the listeners are not told about it.
                    ex.printStackTrace();
                    kickOutImpl.logInfo("recv set admin push (0xfd) -> parse exception: "+ex.toString());
                }
                break;
        }
    }
}
