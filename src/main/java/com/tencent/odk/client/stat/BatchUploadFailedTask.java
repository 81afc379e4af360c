/*
 * Adds one failed batch upload to the shared EventStatManager counters. It adds the event count,
 * one more attempt and its time to the running total, then widens the max and min times if this
 * time falls outside them.
 */
package com.tencent.odk.client.stat;

public class BatchUploadFailedTask implements Runnable {

	public final EventStatManager manager;

	public final int count, time;

	public BatchUploadFailedTask(EventStatManager manager, int count, int time) {
		this.manager = manager;

		this.count = count;
		this.time = time;
	}

	@Override
	public void run() {
		EventStatManager.addBathUploadFailedCount(manager, this.count);
		EventStatManager.incBathUploadFailedTimes(manager);
		EventStatManager.addBathUploadFailedTotalTime(manager, this.time);

		if (this.time > EventStatManager.getBathUploadFailedMaxTime(manager)) {
			EventStatManager.setBathUploadFailedMaxTime(manager, this.time);
		}

		// A min of 0 means no time has been recorded since the last reset, so it is always
		// replaced: min 0 and time 120 give 120, then time 80 lowers it to 80.
		if (this.time < EventStatManager.getBathUploadFailedMinTime(manager) || EventStatManager
				.getBathUploadFailedMinTime(manager) == 0) {
			EventStatManager.setBathUploadFailedMinTime(manager, this.time);
		}
	}

}
