package live.chat.message;

import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageExtInfo;

/**
 * Push handler of channel 138. The tree tells no payload of this channel for the chat service, so
 * the push is only logged.
 */
public class HeartbeatTaskCallback implements MessageHandler {
    public final MessageService service;

    public HeartbeatTaskCallback(MessageService service) {
        this.service = service;
    }

    @Override
    public void handle(int type, byte[] data, MessageExtInfo msgExtInfo) {
        service.getHostService().getLogger().i("MessageService", "push " + type + " not decoded, " + (data == null ? 0 : data.length) + " bytes");
    }
}
