/*
 * Appends one serialized StatRecord, with count 1, the current time and the given mode, to the
 * string stored under a slot's key, as a Runnable. Recording is skipped when the retry interval is
 * -1 or the stored string already exceeds 8192 characters, and any failure is swallowed.
 */
package app.bridge;

import java.util.ArrayList;

public class RecordUploadTask implements Runnable
{
	public final int mode;
	public final int slot;
	public final StatReporter store;

	public RecordUploadTask(StatReporter statReporter, int n, int n2)
	{
		this.store = statReporter;
		this.slot = n;
		this.mode = n2;
	}

	@Override
	public void run()
	{
		try
		{
			if (RuntimeConfig.getInstance().getAlarmRetryInterval() == -1L)
			{
				return;
			}
			final String key = StatReporter.keyFor(this.slot);
			final long n = System.currentTimeMillis();
			final String string = this.store.getStore().get(key, (String) null);
			// Only the existing value is checked against the limit, so one appended record can
			// take the total past 8192.
			if (string != null && string.length() > 8192)
			{
				return;
			}
			final ArrayList<StatRecord> list = new ArrayList<StatRecord>();
			final StatRecord record = new StatRecord();
			record.id = this.slot;
			record.timestamp = n;
			record.count = 1;
			record.mode = this.mode;
			list.add(record);
			final String serialize = StatReporter.serialize(list);
			// A null serialization leaves the store unchanged.
			if (serialize != null)
			{
				// 持久化 put
				final StringBuilder sb = new StringBuilder();
				// A missing value (null) means the new record starts the stored string.
				if (string != null)
				{
					sb.append(string);
				}
				sb.append(serialize);
				this.store.getStore().put(key, sb.toString());
			}
		}
		catch (Throwable t)
		{
		}
	}
}
