package live.chat.message;

import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageExtInfo;

/**
 * Push handler of channel 200, the user enter/exit push (PushUserEnterRoom, decoded by the
 * audience service). The chat service makes no chat message of it, so the push is only logged.
 */
public class SendTaskCallback implements MessageHandler {
    public final MessageService service;

    public SendTaskCallback(MessageService service) {
        this.service = service;
    }

    @Override
    public void handle(int type, byte[] data, MessageExtInfo msgExtInfo) {
        service.getHostService().getLogger().i("MessageService", "push " + type + " not decoded, " + (data == null ? 0 : data.length) + " bytes");
    }
}
