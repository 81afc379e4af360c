/*
 * Carries send-time data between outgoing and incoming live messages through extra id 233, whose
 * value is a decimal timestamp in UTF-8 text. buildExtData stamps an outgoing extra with the
 * MessageSender's timestamp. processIncoming reads the stamp back into sendTime and hands a
 * QualityInfo to the same sender, and reportQuality adds per-step QualityReports there. The sender
 * comes from the SessionHolder at construction. When it is absent, these three methods do nothing
 * or return an empty ExtData.
 */
package app.bytes;

import com.tencent.protobuf.iliveWordSvr.nano.ExtData;

import app.live.model.LiveMessage;
import app.live.api.log.Logger2;
import app.live.service.session.MessageSender;
import app.live.service.session.SessionHolder;
import app.live.service.session.model.QualityInfo;
import app.live.service.session.model.QualityReport;

import java.nio.charset.StandardCharsets;

public class QualityMessageHandler
{
    public MessageSender qualityReporter;

    public QualityMessageHandler(SessionHolder sessionHolder)
    {
        if (sessionHolder != null) {
            qualityReporter = sessionHolder.getMessageSender();
        }
    }

    public final QualityInfo toQualityMessage(LiveMessage server)
    {
        return new QualityInfo(server.roomId, server.programId, server.sendTime);
    }

    public void processIncoming(LiveMessage server)
    {
        if ((server == null) || (server.body == null) || (qualityReporter == null)) {
            return;
        }
        // Every extra with id 233 is parsed in turn, so the last parseable one wins. Text such as
        // "12345" becomes 12345, while unparseable text leaves sendTime unchanged.
        for (LiveMessage.MessageExtra extra : server.body.extras) {
            if (extra.id == 233) {
                if (extra.value != null) {
                    try
                    {
                        String timeStamp = new String(extra.value, StandardCharsets.UTF_8);
                        server.sendTime = Long.parseLong(timeStamp);
                        Logger2.log("MessageQualityService", "send time stamp : " + server.sendTime);
                    }
                    catch (NumberFormatException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
        // The info is added even when no stamp was found, carrying whatever sendTime the message
        // already had.
        qualityReporter.addInfo(toQualityMessage(server));
    }


    public final QualityReport toQualityReport(int step, LiveMessage server)
    {
        return new QualityReport(server.roomId, server.programId, step);
    }

    public ExtData buildExtData()
    {
        ExtData data = new ExtData();
        if (qualityReporter == null) {
            return data;
        }
        data.id = 233;
        data.value = String.valueOf(qualityReporter.getTimestamp()).getBytes(StandardCharsets.UTF_8);
        return data;
    }

    public void reportQuality(int step, LiveMessage server)
    {
        if ((server == null) || (qualityReporter == null)) {
            return;
        }
        qualityReporter.addReport(toQualityReport(step, server));
    }
}
