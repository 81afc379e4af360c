/*
 * Periodic check posted on MainHandler. It refreshes NetworkState, looks up the ApnRecord for the
 * current network key, and runs the handler's requestTask on TaskExecutor when a forced update is
 * pending or the record is older than the interval for its last result code. No request is started
 * while another one is running.
 */
package wns.platform;

import android.os.SystemClock;

import app.task.TaskExecutor;
import wns.log.WnsLogger;
import wns.network.state.ApnRecord;
import wns.network.state.ApnRecordStore;
import wns.network.state.NetworkState;

public class PlatformCheckTask implements Runnable
{

	public final PlatformHandler platform;

	public PlatformCheckTask(PlatformHandler handler)
	{
		platform = handler;
	}

	@Override
	public void run()
	{
		WnsLogger.verbose("PlatformHandler", "checkTask start");

		//状态检测
		NetworkState.updateNetworkInfo();

		ApnRecord record = ApnRecordStore.getRecord(NetworkState.getNetworkKey());

		long now = SystemClock.elapsedRealtime();

		int interval = PlatformHandler.getUpdateInterval(platform, record.lastCode);
		// elapsedRealtime restarts at boot, so a stored time later than now also triggers a
		// request. For example, with lastCode 0 and the default interval of 1,800,000 ms,
		// lastReqTime 1,000,000 and now 2,000,000 differ by 1,000,000, so no request is made
		// unless one is pending.
		boolean needReq = PlatformHandler.isUpdatePending(platform) || (now - record.lastReqTime > interval || now < record.lastReqTime);

		if (needReq && !PlatformHandler.isRequesting(platform))
		{
			WnsLogger.verbose("PlatformHandler", "post requestTask, forceReq:" + PlatformHandler.isUpdatePending(platform));
			TaskExecutor.getExecutor().execute(PlatformHandler.getRequestTask(platform));

			// The pending flag is cleared only after a request has been posted, so a forced update
			// skipped because a request was in flight stays pending for the next check.
			PlatformHandler.setUpdatePending(platform, false);
		}

	}

}
