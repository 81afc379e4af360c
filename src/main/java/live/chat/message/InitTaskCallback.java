package live.chat.message;

/**
 * Push handler of channel 227. The tree tells no payload of this channel for the chat service, so
 * the push is only logged.
 */
public class InitTaskCallback extends UndecodedPushHandler {

    public InitTaskCallback(MessageService service) {
        super(service);
    }
}
