/*
 * Posted once by startPlatform. If the setting (0 or 1, default 1) is 1, it schedules the first
 * check 10 ms later.
 */
package wns.platform;

import app.setting.SettingValues;

public class PlatformStartTask implements Runnable
{

	public final PlatformHandler platform;

	public PlatformStartTask(PlatformHandler handler)
	{
		platform = handler;
	}

	@Override
	public void run()
	{
		int updateOn = SettingValues.getIntValue("http_platform_start_update_on", 0, 1, 1);
		if (updateOn == 1)
		{
			PlatformHandler.scheduleCheck(platform, 10L);
		}
	}

}
