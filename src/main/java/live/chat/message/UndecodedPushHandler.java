package live.chat.message;

import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.message.MessageExtInfo;

/**
 * A push channel of the chat service whose payload the tree does not tell: the push is only logged.
 */
public class UndecodedPushHandler implements MessageHandler {
    public final MessageService service;

    public UndecodedPushHandler(MessageService service) {
        this.service = service;
    }

    @Override
    public void handle(int type, byte[] data, MessageExtInfo msgExtInfo) {
        service.getHostService().getLogger().i("MessageService", "push " + type + " not decoded, " + (data == null ? 0 : data.length) + " bytes");
    }
}
