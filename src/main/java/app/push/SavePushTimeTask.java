/*
 * Runnable that PushHandler queues for each delivered message subject to deduplication; it records
 * that message's AddTime for its uin in PushFilter.
 */
package app.push;

public class SavePushTimeTask implements Runnable
{
    public final PushHandler handler;
    public final long uin;
    public final long addTime;

    public SavePushTimeTask(PushHandler handler, long uin, long addTime)
    {
        this.handler = handler;
        this.uin = uin;
        this.addTime = addTime;
    }

    @Override
    public void run()
    {
        PushFilter.getInstance().addPushTime(uin, addTime);
    }
}
