/*
 * Runnable that, when run, logs that the service is dead and asks WnsServiceHost to fail the
 * queued tasks of the wrapped task's owner host with code 528.
 */
package wns.client;

import com.tencent.wnsnetsdk.client.WnsServiceHost;

import wns.log.WnsLogger;

public class QueuedRequestTask implements Runnable
{
	public final WnsServiceHost.SafeRunnable task;
	
	public QueuedRequestTask( WnsServiceHost.SafeRunnable remote )
	{
		task = remote;
	}
	
	@Override
	public void run()
	{
		WnsLogger.warn( "WnsClient", "Service is dead, just callback queued request" );
		
		WnsServiceHost.failPendingTasksWith( task.owner, 528 );
	}

}
