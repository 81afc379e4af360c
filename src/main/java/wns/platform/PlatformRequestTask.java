/*
 * Runs one platform request on a worker thread and records its outcome per network. The requesting
 * flag keeps a second run from overlapping. Afterwards stored schedule info is cleared or pruned
 * by age. In every case the finally block stamps the current network's ApnRecord with the time and
 * result code, saves the store and clears the flag.
 */
package wns.platform;

import android.os.SystemClock;

import app.setting.SettingValues;
import e.n.H.store.ScheInfoStore;
import wns.log.WnsLogger;
import wns.network.state.ApnRecord;
import wns.network.state.ApnRecordStore;
import wns.network.state.NetworkState;

public class PlatformRequestTask implements Runnable
{

	public final PlatformHandler platform;

	public PlatformRequestTask(PlatformHandler handler)
	{
		platform = handler;
	}

	@Override
	public void run()
	{
		if (PlatformHandler.isRequesting(platform))
		{
			WnsLogger.verbose("PlatformHandler", "isRequesting, just ignore..");
			return;
		}
		PlatformHandler.setRequesting(platform, true);

		int retCode = -287;
		try
		{
			WnsLogger.verbose("PlatformHandler", "requestTask start");

			retCode = PlatformHandler.doRequest(platform);

			// The setting is in hours, from 0 to 72 with a default of 12, and is converted to ms.
			// The default gives 43,200,000 ms and 72 gives 259,200,000, which still fits in an
			// int. A value of 0 clears all schedule info instead of pruning it.
			int oncheInfoClear = SettingValues.getIntValue("sche_info_expire_time", 0, 72, 12) * 60 * 60 * 1000;
			if (oncheInfoClear == 0)
			{
				ScheInfoStore.clearSche();
			}
			else
			{
				ScheInfoStore.deleteExpiredSche(oncheInfoClear, 0);
			}
		}
		catch (Throwable ex)
		{
			ex.printStackTrace();
			// Any throwable, including a JSON error from parsing, is recorded as -287, so the
			// check task uses the failure interval next time.
			retCode = -287;
		}
		finally
		{
			// The key is read after the request, which refreshed NetworkState itself, so the
			// record belongs to the network current at the end.
			ApnRecord record = ApnRecordStore.getRecord(NetworkState.getNetworkKey());

			record.lastReqTime = SystemClock.elapsedRealtime();
			record.lastCode = retCode;

			ApnRecordStore.save();
			PlatformHandler.setRequesting(platform, false);
		}

	}
}
