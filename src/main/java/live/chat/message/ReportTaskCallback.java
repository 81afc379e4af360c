package live.chat.message;

import app.common.ByteStreamReader;
import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageExtInfo;
import app.live.model.LiveMessage;

import java.io.IOException;

/**
 * Public chat broadcasts of channel 48. The channel carries pushes of several apps under one
 * header (as the rank and free-love pushes read it): app id, one skipped uint32, then a block
 * with a uint16 length that holds a type byte and the uint16-length protobuf body. Only the chat
 * service's own app id (bizId) is taken; its body is a BroadCastMsg.
 */
public class ReportTaskCallback implements MessageHandler {
    public final MessageService service;

    public ReportTaskCallback(MessageService service) {
        this.service = service;
    }

    @Override
    public void handle(int type, byte[] data, MessageExtInfo msgExtInfo) {
        if (data == null) {
            return;
        }
        try {
            ByteStreamReader reader = new ByteStreamReader(data);
            int appId = (int) reader.readUInt();
            if (appId != service.bizId) {
                return;
            }
            reader.readUInt();
            byte[] ext = new byte[reader.readUShort()];
            reader.readBytes(ext);
            ByteStreamReader extReader = new ByteStreamReader(ext);
            extReader.readByte();
            byte[] body = new byte[extReader.readUShort()];
            extReader.readBytes(body);

            // Malformed bodies give null and are dropped.
            LiveMessage message = service.parseBroadcast(body);
            if (message == null) {
                return;
            }
            message.extInfo = msgExtInfo;
            service.extraProvider.processIncoming(message);
            service.pendingMessages.add(message);
            // One read record per chat, under the chat barrage type 3 and the sender's client type.
            service.reportCounter(3, (int) message.header.clientType);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
