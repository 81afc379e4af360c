/*
 * Tests the quality message handler with a recording sender behind a minimal session holder. Each
 * incoming message becomes a quality info. Its send time comes from extra 233 when those bytes
 * parse as a number, and from the message's own send time otherwise. reportQuality adds a report
 * with its step and program id. The outgoing extra carries the sender's timestamp as text under id
 * 233, and is empty without a session holder.
 */
package app.bytes;

import static org.junit.Assert.assertEquals;

import com.tencent.protobuf.iliveWordSvr.nano.ExtData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.live.model.LiveMessage;
import app.live.service.session.MessageSender;
import app.live.service.session.QualityReporter;
import app.live.service.session.SessionHolder;
import app.live.service.session.model.QualityInfo;
import app.live.service.session.model.QualityReport;

@RunWith(RobolectricTestRunner.class)
public class QualityMessageHandlerTest {

    /**
     * Records what the handler hands it and returns a fixed timestamp, so the outgoing extra's
     * text can be compared exactly.
     */
    static class Sender implements MessageSender {
        final List<QualityInfo> infos = new ArrayList<>();
        final List<QualityReport> reports = new ArrayList<>();

        @Override
        public void addInfo(QualityInfo info) {
            infos.add(info);
        }

        @Override
        public void addReport(QualityReport report) {
            reports.add(report);
        }

        @Override
        public long getTimestamp() {
            return 1700000000123L;
        }
    }

    /**
     * Builds a message for room 1001 and program p1 with send time 5, plus one extra with id 233
     * for each text given, holding the text's UTF-8 bytes. With no texts there are no extras.
     */
    private static LiveMessage message(String... extraTexts) {
        LiveMessage msg = new LiveMessage();
        msg.roomId = "1001";
        msg.programId = "p1";
        msg.sendTime = 5L;
        for (String text : extraTexts) {
            LiveMessage.MessageExtra extra = msg.new MessageExtra();
            extra.id = 233;
            extra.value = text.getBytes(StandardCharsets.UTF_8);
            msg.body.extras.add(extra);
        }
        return msg;
    }

    private static SessionHolder holder(MessageSender sender) {
        return new SessionHolder() {
            public MessageSender getMessageSender() { return sender; }
            public QualityReporter getQualityReporter() { return null; }
        };
    }

    @Test
    public void incomingMessageReportsSendTimeFromExtra233() {
        Sender sender = new Sender();
        QualityMessageHandler handler = new QualityMessageHandler(holder(sender));

        handler.processIncoming(message("12345"));
        // This extra does not parse as a number, so its info falls back to the message's send time
        // of 5.
        handler.processIncoming(message("not a number"));
        handler.reportQuality(3, message());

        // Two infos come from the two incoming messages; reportQuality added a report, not an
        // info.
        assertEquals(2, sender.infos.size());
        assertEquals(12345L, sender.infos.get(0).sendTime);
        assertEquals("1001", sender.infos.get(0).roomId);
        assertEquals(5L, sender.infos.get(1).sendTime);
        assertEquals(3, sender.reports.get(0).step);
        assertEquals("p1", sender.reports.get(0).programId);
    }

    @Test
    public void outgoingExtraCarriesTheSenderTimestampOnlyWithASession() {
        ExtData data = new QualityMessageHandler(holder(new Sender())).buildExtData();
        assertEquals(233, data.id);
        assertEquals("1700000000123", new String(data.value, StandardCharsets.UTF_8));

        // A null holder gives an ExtData with id 0 and a zero-length value rather than failing.
        ExtData empty = new QualityMessageHandler(null).buildExtData();
        assertEquals(0, empty.id);
        assertEquals(0, empty.value.length);
    }
}
