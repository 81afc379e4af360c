package live.chat.message;

/**
 * Push handler of channel 200, the user enter/exit push (PushUserEnterRoom, decoded by the
 * audience service). The chat service makes no chat message of it, so the push is only logged.
 */
public class SendTaskCallback extends UndecodedPushHandler {

    public SendTaskCallback(MessageService service) {
        super(service);
    }
}
