/*
 * Adds the event count passed to recordEvent to the manager's totalCount, run on
 * ThreadPools.checkExecutor.
 */
package com.tencent.odk.client.stat;

public class EventCountTask implements Runnable {

	public final EventStatManager manager;

	public final int count;

	public EventCountTask(EventStatManager manager, int eventCount) {
		this.manager = manager;
		this.count = eventCount;
	}

	@Override
	public void run() {
		EventStatManager.addTotalCount(manager, this.count);
	}

}
