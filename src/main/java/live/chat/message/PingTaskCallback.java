package live.chat.message;

/**
 * Push handler of channel 255. The tree tells no payload of this channel for the chat service, so
 * the push is only logged.
 */
public class PingTaskCallback extends UndecodedPushHandler {

    public PingTaskCallback(MessageService service) {
        super(service);
    }
}
