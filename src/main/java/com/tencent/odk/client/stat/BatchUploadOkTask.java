/*
 * Adds one successful batch upload to the EventStatManager counters, run on
 * ThreadPools.checkExecutor by addBatchUploadOk. It adds the event count, one more attempt and its
 * time to the total, then updates the max and min times.
 */
package com.tencent.odk.client.stat;

public class BatchUploadOkTask implements Runnable {

	public final EventStatManager manager;

	public final int count, time;

	public BatchUploadOkTask(EventStatManager manager, int count, int time) {
		this.manager = manager;

		this.count = count;
		this.time = time;
	}

	@Override
	public void run() {
		EventStatManager.addBathUploadOkCount(manager, this.count);
		EventStatManager.incBathUploadOkTimes(manager);
		EventStatManager.addBathUploadOkTotalTime(manager, this.time);
		if (this.time > EventStatManager.getBathUploadOkMaxTime(manager)) {
			EventStatManager.setBathUploadOkMaxTime(manager, this.time);
		}
		// The == 0 test treats an unset min as empty, so after a reset the first time becomes the
		// min whatever its size.
		if (this.time < EventStatManager.getBathUploadOkMinTime(manager) || EventStatManager.getBathUploadOkMinTime(
				manager) == 0) {
			EventStatManager.setBathUploadOkMinTime(manager, this.time);
		}
	}

}
