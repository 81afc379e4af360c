package live.chat.message;

/**
 * Push handler of channel 138. The tree tells no payload of this channel for the chat service, so
 * the push is only logged.
 */
public class HeartbeatTaskCallback extends UndecodedPushHandler {

    public HeartbeatTaskCallback(MessageService service) {
        super(service);
    }
}
