package app.live.service.session;

import app.live.service.session.model.QualityInfo;
import app.live.service.session.model.QualityReport;

/**
 * Collects chat message quality data: the send time of each received message, the steps a sent
 * message went through, and the current time stamp that outgoing messages carry.
 */
public interface MessageSender {

    void addInfo(QualityInfo info);

    void addReport(QualityReport report);

    long getTimestamp();
}
