/*
 * Adds one successful single upload to the EventStatManager counters, queued by addUploadOk on
 * ThreadPools.checkExecutor. It adds the event count to uploadOkCount, one to uploadOkTimes and
 * the time to the total, then updates the max and min times.
 */
package com.tencent.odk.client.stat;

public class UploadOkTask implements Runnable {

	public final EventStatManager manager;

	public final int count, time;

	public UploadOkTask(EventStatManager manager, int count, int time) {
		this.manager = manager;

		this.count = count;
		this.time = time;
	}

	@Override
	public void run() {
		EventStatManager.addUploadOkCount(manager, this.count);
		EventStatManager.incUploadOkTimes(manager);
		EventStatManager.addUploadOkTotalTime(manager, this.time);

		if (this.time > EventStatManager.getUploadOkMaxTime(manager)) {
			EventStatManager.setUploadOkMaxTime(manager, this.time);
		}

		// After a reset, times 200 then 150 set the min to 200 and then 150, while the max stays
		// 200.
		if (this.time < EventStatManager.getUploadOkMinTime(manager) || EventStatManager
				.getUploadOkMinTime(manager) == 0) {
			EventStatManager.setUploadOkMinTime(manager, this.time);
		}

	}

}
