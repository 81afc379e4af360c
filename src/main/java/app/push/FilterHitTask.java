/*
 * Runnable that PushHandler queues for each message it drops as a duplicate. On an executor thread
 * it checks PushFilter for the uin and AddTime pair. Only the first sighting of a pair is
 * recorded, logged and reported as a new filter hit, so repeats of that pair stay silent.
 */
package app.push;

import wns.log.WnsLogger;
import wns.report.ReportChannel;

public class FilterHitTask implements Runnable
{
    public final PushHandler handler;
    public final long uin;
    public final long addTime;

    public FilterHitTask(PushHandler handler, long uin, long addTime)
    {
        this.handler = handler;
        this.uin = uin;
        this.addTime = addTime;
    }

    @Override
    public void run()
    {
        if(!PushFilter.getInstance().hasPushTime(uin, addTime))
        {
            WnsLogger.info("BusinessPush", "new filter hit,addtime=" + addTime);
            PushFilter.getInstance().addPushTime(uin, addTime);
            ReportChannel.getInstance().report("wns.push.newfilter", uin, 0, 0);
        }
    }
}
