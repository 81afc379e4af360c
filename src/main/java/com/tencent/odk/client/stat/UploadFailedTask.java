/*
 * Adds one failed single upload to the EventStatManager counters. It adds its event count, one
 * more attempt and its time to the total, and widens the max and min times where this time falls
 * outside them. It then also adds the same event count, and one occurrence, to the error pair
 * chosen by the error code.
 */
package com.tencent.odk.client.stat;

public class UploadFailedTask implements Runnable {

	public final EventStatManager manager;

	public final int count, time, code;

	public UploadFailedTask(EventStatManager manager, int count, int time, int code) {
		this.manager = manager;

		this.count = count;
		this.time = time;
		this.code = code;
	}

	@Override
	public void run() {
		EventStatManager.addUploadFailCount(manager, this.count);
		EventStatManager.incUploadFailedTimes(manager);
		EventStatManager.addUploadFailedTotalTime(manager, this.time);
		if (this.time > EventStatManager.getUploadFailedMaxTime(manager)) {
			EventStatManager.setUploadFailedMaxTime(manager, this.time);
		}
		// 0 marks an unset min, so the first failure after a reset always sets it: min 0 and time
		// 90 give 90, then time 40 gives 40.
		if (this.time < EventStatManager.getUploadFailedMinTime(manager) || EventStatManager
				.getUploadFailedMinTime(manager) == 0) {
			EventStatManager.setUploadFailedMinTime(manager, this.time);
		}
		// classify the failure by its error code
		switch (this.code) {
			// Code 4004 goes to the http pair, 4003 to the server pair, 4006 to the reponseMsg
			// pair and 4009 to the unknownhost pair.
			case 4004:
				EventStatManager.addHttpErrorCount(manager, this.count);
				EventStatManager.incHttpErrorTimes(manager);
				break;

			// Codes 4008, 4010, 4011 and 4012, and any code not listed, all land in the other
			// pair: code 5000 with count 3 adds 3 to otherErrorCount and 1 to otherErrorTimes.
			case 4008:
			case 4010:
			case 4011:
			case 4012:
				EventStatManager.addOtherErrorCount(manager, this.count);
				EventStatManager.incOtherErrorTimes(manager);
				break;
			case 4003:
				EventStatManager.addServerErrorCount(manager, this.count);
				EventStatManager.incServerErrorTimes(manager);
				break;
			case 4006:
				EventStatManager.addReponseMsgErrorCount(manager, this.count);
				EventStatManager.incReponseMsgErrorTimes(manager);
				break;

			case 4009:
				EventStatManager.addUnknownhostErrorCount(manager, this.count);
				EventStatManager.incUnknownhostErrorTimes(manager);
				break;
			default:
				EventStatManager.addOtherErrorCount(manager, this.count);
				EventStatManager.incOtherErrorTimes(manager);
				break;
		}
	}

}
