/*
 * Builds login analytics events as flat key-value string lists and hands them to the configured
 * EventReporter under the name Event_Login. Nothing is sent when no reporter is set. It also keeps
 * a synchronized map of long values keyed by a long: each value can be taken once, and stale
 * entries are purged on every put.
 */
package login.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LoginReporter {
	public static HashMap<Long, Long> timestamps = new HashMap<Long, Long>();

	public static void reportEvent(String... args) {
		LoginConfig.EventReporter reporter = LoginConfig.getEventReporter();
		if (reporter == null) return;

		reporter.report("Event_Login", args);
	}

	public static void reportLoginStart(String from, boolean isSwitch) {
		// Each event starts with LoginModule=0 and an EventType. IsMainAccount is "1" when
		// isSwitch is true.
		reportEvent("LoginModule", "0", "EventType", "4", "Source", "1", "LoginType",
				from, "IsMainAccount", isSwitch ? "1" : "0");
	}

	public static void reportSdkLoginResult(String from, int errCode) {
		reportEvent("LoginModule", "0", "EventType", "2", "LoginType", from, "ErrorCode", String.valueOf(errCode));
	}

	public static void reportLoginResult(String from, boolean isSwitch, int errCode, long costTime) {
		reportEvent("LoginModule", "0", "EventType", "5", "LoginType", from, "IsMainAccount", isSwitch ? "1" : "0", "ErrorCode", String.valueOf(errCode), "TotalTime", String.valueOf(costTime));
	}

	public static void reportLoginCancel(String from, int errCode, long costTime) {
        reportEvent("LoginModule", "0", "EventType", "7", "LoginType", from, "ErrorCode", String.valueOf(errCode), "TotalTime", String.valueOf(costTime));
	}

	/**
	 * Purging happens before the insert, so the map holds only recent entries plus the new one.
	 */
	public static void putTimestamp(long pkey, long value) {
		synchronized (timestamps) {
			clearExpiredTimestamps();

			timestamps.put(pkey, value);
		}
	}

	/**
	 * The entry is removed, so a second take for the same key returns -1, as does a key never
	 * stored or already purged.
	 */
	public static long takeTimestamp(long pkey) {
		synchronized (timestamps) {
			Long value = timestamps.remove(pkey);
			if (value == null) return -1;
			return value.longValue();
		}
	}

	// Drops entries older than ten minutes
	public static void clearExpiredTimestamps() {
		// Java monitors are re-entrant, so this lock is taken again without blocking when
		// putTimestamp calls here.
		synchronized (timestamps) {
			if (timestamps.isEmpty()) {
				return;
			}

			long now = System.currentTimeMillis();
			Iterator<Map.Entry<Long, Long>> it = timestamps.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<Long, Long> entry = it.next();
				Long value = entry.getValue();
				// With now = 1,000,000 ms, the cutoff is 400,000 ms: a value of 399,999 is removed
				// and 400,000 is kept.
				if (value == null || value.longValue() < (now - 10 * 60 * 1000)) {
					it.remove();
				}
			}
		}
	}

	/**
	 * Maps account type 1 to "2" and type 2 to "1", matching the "2" that WxLoginCallback reports
	 * and the "1" that QqLoginCallback reports; any other type gives "0".
	 */
	public static String loginTypeName(int type) {
		switch (type) {
			case 1:
				return "2";
			case 2:
				return "1";
			default:
				return "0";
		}
	}
}
