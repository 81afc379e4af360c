/*
 * Task that sends a pending request to the remote WNS service, or runs the request locally when no
 * remote service can be obtained. Requests already marked finished are skipped.
 */
package wns.client;

import android.os.RemoteException;

import com.tencent.wnsnetsdk.client.WnsServiceHost;

import push.ipc.WnsService;

public class RemoteCallbackStub extends WnsServiceHost.SafeRunnable
{
	public final WnsServiceHost.PendingRequest request;

	public RemoteCallbackStub(WnsServiceHost.PendingRequest owner)
	{
		// SafeRunnable is an inner class of WnsServiceHost, so the request's owning host must be
		// passed as the enclosing instance of the superclass.
		owner.owner.super();
		
		request = owner;
	}

	@Override
	public void execute() throws RemoteException
	{
		if( WnsServiceHost.isFinishedOf( request ) )
		{
			return;
		}

		WnsService remote = request.owner.ensureRemoteService();
		if( remote != null )
		{
			// The fail-on-remove flag is false only while sendRequest is in progress and is set
			// back to true once it returns.
			request.setFailOnRemove( false );
			remote.sendRequest( WnsServiceHost.readCommand( request ), request.getData().getPayload(), request );
			request.setFailOnRemove( true );
		}
		else
		{
			// With no remote service, this task is first removed from the owner's timeout handler
			// (the token is the task itself), and then the request runs in this process.
			WnsServiceHost.timeoutThreadOf( request.owner ).getHandler().removeCallbacks( this, this );
			request.run();
		}
	}
}
