package live.chat.message;

/**
 * Push handler of channel 33. The tree tells no payload of this channel for the chat service, so
 * the push is only logged.
 */
public class SyncTaskCallback extends UndecodedPushHandler {

    public SyncTaskCallback(MessageService service) {
        super(service);
    }
}
