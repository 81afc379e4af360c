package app.live.service.session;

/**
 * The live session's service that hands out the message quality sender.
 */
public interface SessionHolder {

    MessageSender getMessageSender();
}
