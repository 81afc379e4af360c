/*
 * Appends a timestamped entry to the string cached under a slot's key, as a Runnable, so the
 * read-modify-write runs wherever the task is executed. Each record is the current millis, a pipe,
 * the entry and a dollar sign, and replace starts from an empty string instead of the existing
 * value.
 */
package app.bridge;

public class AppendCacheTask implements Runnable
{
	public final CacheStore cache;
	public final String entry;
	public final boolean replace;
	public final int slot;
	public final StatReporter store;

	public AppendCacheTask(final StatReporter store, final int slot, final String entry, final CacheStore cache, final boolean replace)
	{
		this.store = store;
		this.slot = slot;
		this.entry = entry;
		this.cache = cache;
		this.replace = replace;
	}

	@Override
	public void run()
	{
		try
		{
			// A retry interval of -1 turns recording off, so nothing is read or written.
			if (RuntimeConfig.getInstance().getAlarmRetryInterval() == -1L)
			{
				return;
			}
			// Null or empty entries are ignored, leaving the cached value as it was.
			if (this.entry != null && this.entry.length() > 0)
			{
				final String keyFor = StatReporter.keyFor(this.slot);
				final String value = this.cache.get(keyFor, null);
				String s;
				if (value == null || this.replace)
				{
					s = "";
				}
				else
				{
					s = value;
				}
				final StringBuilder sb = new StringBuilder();
				sb.append(s);
				sb.append(System.currentTimeMillis());
				sb.append("|");
				sb.append(this.entry);
				sb.append("$");
				// A record that would take the stored string past 16384 characters is dropped, and
				// the old value stays untouched.
				if (sb.length() > 16384)
				{
					return;
				}
				this.cache.put(keyFor, sb.toString());
			}
		}
		catch (Throwable t)
		{
		}
	}
}
