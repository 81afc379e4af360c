package app.bridge;

public class RetryTask implements Runnable
{
    public final TaskHandler owner;
    
    public RetryTask(TaskHandler owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void run()
    {
        SharkManager.getHandler(this.owner.manager).removeMessages(2);
        if ((SharkManager.getLastTime(this.owner.manager) <= 0L) || (Math.abs(System.currentTimeMillis() - SharkManager.getLastTime(this.owner.manager)) > 60000L)) {
            try
            {
                SharkManager.getClient(this.owner.manager).request(new RetryCallback(this));
            }
            catch (Exception e)
            {
                synchronized (SharkManager.getLock(this.owner.manager))
                {
                    SharkManager.setRetryPending(this.owner.manager, false);
                }
                SharkManager.handleError(this.owner.manager, -20000014);
            }
        } else {
            synchronized (SharkManager.getLock(this.owner.manager))
            {
                SharkManager.setRetryPending(this.owner.manager, false);
            }
            SharkManager.setBusy(this.owner.manager, false);
            
            SharkManager.getHandler(this.owner.manager).sendEmptyMessage(1);
            SharkManager.getHandler(this.owner.manager).removeMessages(5);
            SharkManager.getHandler(this.owner.manager).sendEmptyMessageDelayed(5, 5000L);
        }
    }
}
