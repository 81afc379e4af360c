/*
 * Filters incoming push messages before they reach a MessageSink. dispatch first reports receipt
 * with the NTP time when the message asks for it. Then, holding the lock on nonConstSeen, it drops
 * the message if the sink rejects its msgId, or if its msgId-orderId key is already in the list
 * for its speed; otherwise it delivers it. CONST and NON_CONST keys are kept in separate lists,
 * each trimmed once it holds more than 200 keys. Reporting happens before any filtering, so a
 * dropped duplicate is still reported.
 */
package app.norneria.timeshift.dedup;

import android.content.Context;

import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;
import com.tencent.falco.base.libapi.ntptime.NtpTime;

import app.common.ObservableList;
import app.live.util.Logger2;
import app.live.api.report.ReportService;
import app.session.AppSession;
import app.norneria.timeshift.pool.PushMessage;
import e.n.f.Sa.a.stat.PushStatReporter;

public class MessageDeduplicator {
    private static final int REPEAT_CACHE_MAX_SIZE = 200;
    public Context context;
    public String openId;

    public final MessageSink filter;
    public final ReportService channel;
    public final long uid;

    public final ObservableList<String> nonConstSeen = new ObservableList<>();
    public final ObservableList<String> constSeen  = new ObservableList<>();

    public MessageDeduplicator(MessageSink filter, ReportService channel, AppSession session) {
        this.filter  = filter;
        this.channel = channel;
        // With no session, uid becomes -1, context becomes null and openId becomes the empty
        // string.
        this.uid     = (session == null) ? -1L : session.getUid();
        this.context = (session == null) ? null : session.getApplication();
        this.openId  = (session == null) ? "" : session.getLanguage();
    }

    public void dispatch(PushMessage message) {
        if (message == null) {
            return;
        }

        if (message.needReport) {
            long currentTime = NtpTime.getInstance().getNtpTime();
            PushStatReporter.reportPushReceive(channel.getLogBuilder(), message, uid,context,openId,currentTime);
        }

        // The lock on nonConstSeen covers the checks on both lists and the delivery, so two
        // threads cannot both pass the same key. With a null sink, nothing is delivered.
        synchronized (nonConstSeen) {
            if (filter == null || filter.shouldDrop(message.msgId)) {
                return;
            }

            // For example, msgId 12 with orderId "a7" gives the key "12-a7". With the default
            // empty orderId it gives "12-".
            String key = message.msgId + "-" + message.orderId;
            // A message whose speed is neither NON_CONST nor CONST, including null, skips both
            // checks and is delivered.
            if (message.speed == MsgSpeed.NON_CONST && isNonConstDuplicate(key)) {
                return;
            }
            if (message.speed == MsgSpeed.CONST && isConstDuplicate(key)) {
                return;
            }

            filter.deliver(message);
        }
    }

    /**
     * Returns true if the key is already listed. Otherwise it records the key and returns false,
     * so the first sighting passes and later ones within the window are dropped.
     */
    public final boolean isNonConstDuplicate(String key) {
        if (nonConstSeen.contains(key)) {
            Logger2.info(
                    "DeduplicationManager",
                    String.format("Push: Drop non const message.Repeat or wrong msgInfo = %s",
                    key)
            );
            return true;
        }
        nonConstSeen.add(key);
        // The 201st key triggers a single removeOldest.
        if (nonConstSeen.size() > REPEAT_CACHE_MAX_SIZE) {
            nonConstSeen.removeOldest();
        }
        return false;
    }

    public final boolean isConstDuplicate(String key) {
        if (constSeen.contains(key)) {
            Logger2.info(
                    "DeduplicationManager",
                    String.format("Push: Drop const message.Repeat or wrong msgInfo = %s",
                    key)
            );
            return true;
        }
        constSeen.add(key);
        if (constSeen.size() > REPEAT_CACHE_MAX_SIZE) {
            constSeen.removeOldest();
        }
        return false;
    }

    /** 下游接口 */
    public interface MessageSink {
        boolean shouldDrop(int msgId);
        void    deliver(PushMessage msg);
    }
}
