/*
 * Decodes a downstream packet into a Push and routes tagged messages to per-tag listeners. It
 * drops duplicates by comparing each message's AddTime with the last acknowledged push time and
 * hands the remaining messages to the registered PushListener. Per-message bookkeeping runs
 * off-thread through FilterHitTask and SavePushTimeTask. The acknowledged time and the
 * SessionManager push target are updated inline once a batch is accepted. handle is serialized on
 * this object, and if setListener has not been called, every push is reported as failure 610.
 */
package app.push;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.jce.PUSHAPI.Push;
import com.tencent.wnsnetsdk.jce.PUSHAPI.STMsg;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;

import app.request.PushResponseRequest;
import app.task.TaskExecutor;
import wns.log.WnsLogger;
import wns.report.ReportChannel;
import wns.report.Statistic;
import net.valsarex.SessionManager;
import e.n.H.deviceinfo.JceEncoder;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class PushHandler implements DownstreamHandler
{
    /**
     * Eager singleton; the constructor registers the log-upload tag handler, so that tag is
     * routable from the first push.
     */
    public static PushHandler instance = new PushHandler();

    public static PushHandler getInstance()
    {
        return instance;
    }

    /**
     * Appended to the uin to form the PushFilter key of the last acknowledged push time, e.g. uin
     * 12345 gives key 12345WnsShare.
     */
    public static String keySuffix = "WnsShare";

    public PushListener listener = null;
    /**
     * Maps a message's MsgTag to the listener that consumes it instead of PushListener.
     */
    public ConcurrentHashMap<String, PushItemListener> tagHandlers = new ConcurrentHashMap<String, PushItemListener>();

    public PushHandler()
    {
        tagHandlers.put("wns.logupload", LogUploadHandler.getInstance());
    }

    @Override
    public boolean handle(QmfDownstream stream)
    {
        // Every path in this block returns false; the outcome shows only through the listener,
        // PushFilter and SessionManager.
        synchronized (this)
        {
            try
            {
                if (stream == null)
                {
                    WnsLogger.info("BusinessPush", "Push's content is null");
                    // Codes 607 to 610 each mark one rejection below: null stream, null BusiBuff,
                    // undecodable Push, and no listener.
                    this.reportPushFail(0, 607);
                    return false;
                }
                if (stream.BusiBuff == null)
                {
                    this.reportPushFail(stream.Uin, 608);
                    return false;
                }

                Push push = JceEncoder.decode(Push.class, stream.BusiBuff);
                if (push == null)
                {
                    this.reportPushFail(stream.Uin, 609);
                    WnsLogger.error("BusinessPush", "Push null");
                    return false;
                }

                // Messages whose AddTime is not newer than this are treated as duplicates unless
                // their flag exempts them.
                long oldPushTime = PushFilter.getInstance().getPushTime(stream.Uin + keySuffix);
                WnsLogger.info("BusinessPush", "oldPushTime=" + oldPushTime);

                if (listener != null)
                {
                    ArrayList<STMsg> filtered = new ArrayList<STMsg>();
                    boolean ignoreCheck = false;
                    boolean allInternal = true;
                    int duplicateMsgCount = 0;
                    int realMsgCount = 0;
                    // An empty vecMsg leaves allInternal true, so the batch is acknowledged
                    // without onPush. A null vecMsg throws into the catch, which returns without
                    // acknowledging.
                    for (STMsg item : push.vecMsg)
                    {
                        boolean handled = false;
                        if (!TextUtils.isEmpty(item.MsgTag))
                        {
                            WnsLogger.info("BusinessPush", "recv push with tag " + item.MsgTag);
                            PushItemListener itemListener = tagHandlers.get(item.MsgTag);
                            if (itemListener != null)
                            {
                                itemListener.onMessage(item, stream.Uin);
                                handled = true;
                            }
                        }

                        // A message consumed by its tag listener is not deduplicated, counted or
                        // passed to PushListener.
                        if (handled)
                        {
                            continue;
                        }

                        // flag bit 1: skip deduplication
                        ignoreCheck = (item.getFlag() & 1) != 0;
                        WnsLogger.info("BusinessPush", "push AddTime = " + item.AddTime + ", ignoreDeduplication = " + ignoreCheck);

                        long k = stream.Uin;
                        long v = item.AddTime;

                        // Example: with oldPushTime 100, an unflagged message at AddTime 90 or 100
                        // is dropped as a duplicate. One at 120 is delivered and its time saved,
                        // and a flagged one at 80 is delivered without saving.
                        if (!ignoreCheck && oldPushTime >= item.AddTime)
                        {
                            TaskExecutor.getExecutor().execute(new FilterHitTask(this, k, v));
                            duplicateMsgCount++;
                            continue;
                        }

                        realMsgCount++;

                        filtered.add(item);

                        // Only messages subject to deduplication are recorded in PushFilter.
                        if (!ignoreCheck)
                        {
                            TaskExecutor.getExecutor().execute(new SavePushTimeTask(this, k, v));
                        }
                        // Stays true only when every message was tag-handled or dropped as a
                        // duplicate.
                        allInternal = false;
                    }

                    WnsLogger.info("BusinessPush", "duplicate push count = " + duplicateMsgCount + ", real push count=" + realMsgCount);
                    this.reportPushCount(duplicateMsgCount, realMsgCount, stream.Uin);
                    // When nothing is left for the listener, short-circuiting skips onPush and the
                    // batch is acknowledged anyway; otherwise acknowledgement needs onPush to
                    // return true.
                    if (allInternal || listener.onPush(stream.Uin, filtered, (byte) 0))
                    {
                        // ignoreCheck holds the flag of the last message that reached the flag
                        // check, so that one message decides whether push.ptime is stored. It is
                        // false when no message reached the check.
                        if (!ignoreCheck)
                        {
                            WnsLogger.info("BusinessPush", "update pushTime " + push.ptime + ", and acking svr");
                            PushFilter.getInstance().setPushTime(stream.Uin + keySuffix, push.ptime);
                        }
                        // Sets ptime and Mark as this uin's push target in SessionManager whether
                        // or not the time was stored.
                        SessionManager.getInstance().setPushTarget(stream.Uin, new PushResponseRequest.PushTarget(push.ptime, push.Mark));
                        return false;
                    }
                    else
                    {
                        WnsLogger.info("BusinessPush", "did not send ack,onlyInternalPush=" + allInternal);
                        return false;
                    }
                }
                else
                {
                    WnsLogger.info("BusinessPush", "no push listener!");
                    this.reportPushFail(stream.Uin, 610);
                    return false;
                }
            }
            catch (Exception e)
            {
                WnsLogger.errorWithCause("BusinessPush", "handlePush fail", e);
                return false;
            }
        }
    }

    /**
     * The uin is 0 when the stream itself was null.
     */
    public final void reportPushFail(long uin, int errCode)
    {
        ReportChannel.getInstance().report("wns.push.fail", uin, errCode, 0);
    }

    /**
     * 设置监听器
     *
     * @param listener PushListener
     */
    public void setListener(PushListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void handleAsync(final QmfDownstream stream, final Callback callback)
    {

    }


    /**
     * Adds one statistic per message and flushes after each: field 11 is 1 for filtered messages
     * and 0 for delivered ones. upload runs even when both counts are 0.
     */
    public final void reportPushCount(int filted, int push, long uin)
    {
        for (int j = 0; j < filted; j++)
        {
            Statistic statistic = ReportChannel.getInstance().newStatistic();
            statistic.setValue(9, uin);
            statistic.setValue(10, "wns.push.count");
            statistic.setValue(12, 0);
            statistic.setValue(11, 1);
            ReportChannel.getInstance().report(statistic);
            ReportChannel.getInstance().flush();
        }

        for (int j = 0; j < push; j++)
        {
            Statistic statistic = ReportChannel.getInstance().newStatistic();
            statistic.setValue(9, uin);
            statistic.setValue(10, "wns.push.count");
            statistic.setValue(12, 0);
            statistic.setValue(11, 0);
            ReportChannel.getInstance().report(statistic);
            ReportChannel.getInstance().flush();
        }

        ReportChannel.getInstance().upload();
    }
}
