/*
 * Executor job created by GroupPushHandler.handleAsync. It runs the synchronous handle and calls
 * the callback only when handle returns true. A null callback is allowed, and a failed handle
 * gives no callback at all.
 */
package app.push;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;

public class HandlePushTask implements Runnable
{
    public final GroupPushHandler handler;
    public final QmfDownstream downstream;
    public final DownstreamHandler.Callback callback;

    public HandlePushTask(GroupPushHandler handler, QmfDownstream downstream, DownstreamHandler.Callback callback)
    {
        this.handler = handler;
        this.downstream = downstream;
        this.callback = callback;
    }

    @Override
    public void run()
    {
        if (handler.handle(downstream))
        {
            if (callback != null)
            {
                callback.onComplete();
            }
        }
    }
}
