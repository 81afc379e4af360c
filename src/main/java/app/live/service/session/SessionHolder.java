package app.live.service.session;

/**
 * The live session's service that hands out the message quality sender and the stream quality
 * reporter.
 */
public interface SessionHolder {

    MessageSender getMessageSender();

    QualityReporter getQualityReporter();
}
