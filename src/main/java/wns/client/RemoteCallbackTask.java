/*
 * Runs a pending request's business callback with the reply bundle, guarded by a CallbackMonitor.
 * The owner's async-deal guard holds the start time while the callback runs and goes back to 0
 * afterwards. The monitor is scheduled before the callback and cancelled after it. A callback that
 * returns true marks the request finished, so later deliveries for the same request skip the
 * callback.
 */
package wns.client;

import android.os.Bundle;
import android.os.SystemClock;

import com.tencent.wnsnetsdk.client.WnsServiceHost;

import push.ipc.RemoteRequest;
import wns.log.WnsLogger;

public class RemoteCallbackTask implements Runnable
{
	public final WnsServiceHost.PendingRequest request;
	public final Bundle bundle;

	public RemoteCallbackTask(WnsServiceHost.PendingRequest owner, Bundle bundle)
	{
		request = owner;
		this.bundle = bundle;
	}

	@Override
	public void run()
	{
		WnsServiceHost.updateAsyncDealGuard( request.owner, SystemClock.elapsedRealtime() );
		
		WnsLogger.debug( "WnsClient", "bizcallback begin, guard = " + WnsServiceHost.asyncDealGuardOf( request.owner ) + ", args = " + WnsServiceHost.getRemoteDataOf( request ) );
		
		WnsServiceHost host = request.owner;
		// The monitor is built from the same start time that was just stored in the guard, so both
		// measure from one moment.
		WnsServiceHost.CallbackMonitor callbackMonitor = host.new CallbackMonitor( WnsServiceHost.asyncDealGuardOf( host ) );
		callbackMonitor.schedule();
		try
		{
			RemoteRequest callback = WnsServiceHost.getCallbackOf( request );
			// A missing callback or an already finished request leaves the request untouched, but
			// the monitor and guard steps still run.
			if( callback != null && !WnsServiceHost.isFinishedOf( request ) )
			{
				boolean finished = callback.onRemoteCallback( WnsServiceHost.getRemoteDataOf( request ), bundle );
				// Only a true result marks the request finished; a false result lets further
				// callbacks through.
				if( finished )
				{
					WnsServiceHost.markFinished( request, finished );
				}
			}
		}
		catch( Exception ex )
		{
			WnsLogger.errorWithCause( "Binder", "Remote Exception Protection : ", ex );
		}
		
		callbackMonitor.cancel();
		
		// The cost printed here is the time elapsed since the guard's start value, which is read
		// before the reset below.
		WnsLogger.debug( "WnsClient", "bizcallback end, guard = " + WnsServiceHost.asyncDealGuardOf( request.owner ) + ",cost(ms) = " + ( SystemClock.elapsedRealtime() - WnsServiceHost.asyncDealGuardOf( request.owner ) ) );
		
		WnsServiceHost.updateAsyncDealGuard( request.owner, 0L );
	}
}
