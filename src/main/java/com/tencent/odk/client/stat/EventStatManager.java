/*
 * Collects upload statistics for the event reporter in one process-wide instance. Each static
 * record method first checks StatDispatcher.isEventReportEnabled. It then queues a small Runnable
 * on ThreadPools.checkExecutor (EventCountTask, UploadOkTask, UploadFailedTask, BatchUploadOkTask
 * or BatchUploadFailedTask), and that Runnable updates the public counter fields through the
 * static add, inc and set helpers. The first recordEvent while no report is pending sets the
 * uploading flag and schedules a StatReportTask one statistics cycle later. That task reads the
 * counters into a report, calls resetCounters, and then either reschedules itself or clears the
 * flag. In the code shown, counter updates and the reset all run as tasks on checkExecutor, with
 * no locking.
 */
package com.tencent.odk.client.stat;

import android.content.Context;

import com.tencent.odk.StatConfig;
import com.tencent.odk.client.service.task.StatDispatcher;
import com.tencent.odk.client.utils.HttpCallback;
import com.tencent.odk.client.utils.OdkLogger;
import com.tencent.odk.client.utils.ThreadPools;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class EventStatManager {

	/**
	 * Volatile so that the double-checked locking in getInstance hands other threads a fully built
	 * instance.
	 */
	public static volatile EventStatManager instance;

	/**
	 * Context from the call that created the instance; StatReportTask uses it to read app, device
	 * and network details.
	 */
	public Context context;

	/**
	 * True while a StatReportTask is scheduled or running. scheduleEventUpload sets it with
	 * compareAndSet so only one report loop exists at a time, and StatReportTask clears it when
	 * the loop stops.
	 */
	public AtomicBoolean uploading = new AtomicBoolean(false);

	/**
	 * Sum of the event counts passed to recordEvent since the last reset.
	 */
	public int totalCount = 0;

	/**
	 * Sum of the event counts from recordUploadOk calls; uploadOkTimes counts the calls
	 * themselves.
	 */
	public int uploadOkCount = 0;

	/**
	 * Sum of the event counts from recordUploadFailed calls, whatever their error code.
	 */
	public int uploadFailCount = 0;

	/**
	 * UploadFailedTask fills each error pair below according to the error code: the Count field
	 * sums events and the Times field counts failed calls.
	 */
	public int httpErrorCount = 0;

	public int httpErrorTimes = 0;

	public int reponseMsgErrorCount = 0;

	public int reponseMsgErrorTimes = 0;

	public int otherErrorCount = 0;

	public int otherErrorTimes = 0;

	public int serverErrorCount = 0;

	public int serverErrorTimes = 0;

	/**
	 * Time bounds and totals for single uploads. Two successful uploads taking 100 and 300 leave
	 * min 100, max 300, total 400 and times 2; a Min of 0 means nothing recorded since the last
	 * reset.
	 */
	public int uploadOkMinTime = 0;

	public int uploadOkMaxTime = 0;

	public int uploadOkTotalTime = 0;

	public int uploadOkTimes = 0;

	public int uploadFailedMinTime = 0;

	public int uploadFailedMaxTime = 0;

	public int uploadFailedTotalTime = 0;

	public int uploadFailedTimes = 0;

	public int unknownhostErrorCount = 0;

	public int unknownhostErrorTimes = 0;

	/**
	 * The bath fields mirror the upload fields for batch uploads and are filled by
	 * BatchUploadOkTask and BatchUploadFailedTask.
	 */
	public int bathUploadOkCount = 0;

	public int bathUploadFailedCount = 0;

	public int bathUploadOkMinTime = 0;

	public int bathUploadOkMaxTime = 0;

	public int bathUploadOkTotalTime = 0;

	public int bathUploadOkTimes = 0;

	public int bathUploadFailedMinTime = 0;

	public int bathUploadFailedMaxTime = 0;

	public int bathUploadFailedTotalTime = 0;

	public int bathUploadFailedTimes = 0;

	/**
	 * Passed to HttpClient.post by StatReportSendTask when the report is sent.
	 */
	public HttpCallback uploadCallback = new StatUploadCallback(this);

	/**
	 * Building a manager directly gives counters separate from the shared instance that the record
	 * methods update.
	 */
	public EventStatManager(Context context) {
		this.context = context;
	}

	/**
	 * These static accessors let the task classes in this package read and change the counters;
	 * none of them synchronize.
	 */
	public static int getOtherErrorCount(EventStatManager manager) {
		return manager.otherErrorCount;
	}

	public static int getOtherErrorTimes(EventStatManager manager) {
		return manager.otherErrorTimes;
	}

	public static int getHttpErrorCount(EventStatManager manager) {
		return manager.httpErrorCount;
	}

	public static int getHttpErrorTimes(EventStatManager manager) {
		return manager.httpErrorTimes;
	}

	public static int getServerErrorCount(EventStatManager manager) {
		return manager.serverErrorCount;
	}

	public static int getServerErrorTimes(EventStatManager manager) {
		return manager.serverErrorTimes;
	}

	public static int getReponseMsgErrorCount(EventStatManager manager) {
		return manager.reponseMsgErrorCount;
	}

	public static int getReponseMsgErrorTimes(EventStatManager manager) {
		return manager.reponseMsgErrorTimes;
	}

	public static int getUnknownhostErrorCount(EventStatManager manager) {
		return manager.unknownhostErrorCount;
	}

	public static int getUnknownhostErrorTimes(EventStatManager manager) {
		return manager.unknownhostErrorTimes;
	}

	public static int getUploadOkTimes(EventStatManager manager) {
		return manager.uploadOkTimes;
	}

	public static int getUploadOkTotalTime(EventStatManager manager) {
		return manager.uploadOkTotalTime;
	}

	public static int getUploadFailedTimes(EventStatManager manager) {
		return manager.uploadFailedTimes;
	}

	public static int getUploadFailedTotalTime(EventStatManager manager) {
		return manager.uploadFailedTotalTime;
	}

	public static int getBathUploadOkTimes(EventStatManager manager) {
		return manager.bathUploadOkTimes;
	}

	public static int getBathUploadFailedTimes(EventStatManager manager) {
		return manager.bathUploadFailedTimes;
	}

	public static int getBathUploadOkTotalTime(EventStatManager manager) {
		return manager.bathUploadOkTotalTime;
	}

	public static int getBathUploadFailedTotalTime(EventStatManager manager) {
		return manager.bathUploadFailedTotalTime;
	}

	/**
	 * Returns the value before the increment, as post-increment does; the tasks shown do not use
	 * the result.
	 */
	public static int incUploadOkTimes(EventStatManager manager) {
		return manager.uploadOkTimes++;
	}

	public static int getUploadOkMaxTime(EventStatManager manager) {
		return manager.uploadOkMaxTime;
	}

	public static int getUploadOkMinTime(EventStatManager manager) {
		return manager.uploadOkMinTime;
	}

	public static int incUploadFailedTimes(EventStatManager manager) {
		return manager.uploadFailedTimes++;
	}

	public static int getUploadFailedMaxTime(EventStatManager manager) {
		return manager.uploadFailedMaxTime;
	}

	public static int getUploadFailedMinTime(EventStatManager manager) {
		return manager.uploadFailedMinTime;
	}

	public static int incServerErrorTimes(EventStatManager manager) {
		return manager.serverErrorTimes++;
	}

	public static int incHttpErrorTimes(EventStatManager manager) {
		return manager.httpErrorTimes++;
	}

	public static int incReponseMsgErrorTimes(EventStatManager manager) {
		return manager.reponseMsgErrorTimes++;
	}

	public static int incOtherErrorTimes(EventStatManager manager) {
		return manager.otherErrorTimes++;
	}

	public static int incUnknownhostErrorTimes(EventStatManager manager) {
		return manager.unknownhostErrorTimes++;
	}

	public static int incBathUploadOkTimes(EventStatManager manager) {
		return manager.bathUploadOkTimes++;
	}

	public static int getBathUploadOkMaxTime(EventStatManager manager) {
		return manager.bathUploadOkMaxTime;
	}

	public static int getBathUploadOkMinTime(EventStatManager manager) {
		return manager.bathUploadOkMinTime;
	}

	public static int incBathUploadFailedTimes(EventStatManager manager) {
		return manager.bathUploadFailedTimes++;
	}

	public static int getBathUploadFailedMaxTime(EventStatManager manager) {
		return manager.bathUploadFailedMaxTime;
	}

	public static int getBathUploadFailedMinTime(EventStatManager manager) {
		return manager.bathUploadFailedMinTime;
	}

	public static int getTotalCount(EventStatManager manager) {
		return manager.totalCount;
	}

	public static int getUploadOkCount(EventStatManager manager) {
		return manager.uploadOkCount;
	}

	public static int getUploadFailCount(EventStatManager manager) {
		return manager.uploadFailCount;
	}

	public static int getBathUploadOkCount(EventStatManager manager) {
		return manager.bathUploadOkCount;
	}

	public static int getBathUploadFailedCount(EventStatManager manager) {
		return manager.bathUploadFailedCount;
	}

	/**
	 * Returns the flag object itself, so StatReportTask can clear it with compareAndSet.
	 */
	public static AtomicBoolean getUploadingFlag(EventStatManager manager) {
		return manager.uploading;
	}

	public static Context getContext(EventStatManager manager) {
		return manager.context;
	}

	/**
	 * Public static route to the private reset, called by StatReportTask once it has built its
	 * report string.
	 */
	public static void resetCounters(EventStatManager manager) {
		manager.resetCounters();
	}

	public static HttpCallback getUploadCallback(EventStatManager manager) {
		return manager.uploadCallback;
	}

	/**
	 * Each add helper returns the new sum; the sums are ints, so very large totals wrap past
	 * Integer.MAX_VALUE.
	 */
	public static int addTotalCount(EventStatManager manager, int value) {
		return manager.totalCount += value;
	}

	public static int addUploadOkCount(EventStatManager manager, int value) {
		return manager.uploadOkCount += value;
	}

	public static int addUploadOkTotalTime(EventStatManager manager, int value) {
		return manager.uploadOkTotalTime += value;
	}

	public static int setUploadOkMaxTime(EventStatManager manager, int value) {
		manager.uploadOkMaxTime = value;
		return value;
	}

	public static int setUploadOkMinTime(EventStatManager manager, int value) {
		manager.uploadOkMinTime = value;
		return value;
	}

	public static int addUploadFailCount(EventStatManager manager, int value) {
		return manager.uploadFailCount += value;
	}

	public static int addUploadFailedTotalTime(EventStatManager manager, int value) {
		return manager.uploadFailedTotalTime += value;
	}

	public static int setUploadFailedMaxTime(EventStatManager manager, int value) {
		manager.uploadFailedMaxTime = value;
		return value;
	}

	public static int setUploadFailedMinTime(EventStatManager manager, int value) {
		manager.uploadFailedMinTime = value;
		return value;
	}

	public static int addServerErrorCount(EventStatManager manager, int value) {
		return manager.serverErrorCount += value;
	}

	public static int addHttpErrorCount(EventStatManager manager, int value) {
		return manager.httpErrorCount += value;
	}

	public static int addReponseMsgErrorCount(EventStatManager manager, int value) {
		return manager.reponseMsgErrorCount += value;
	}

	public static int addOtherErrorCount(EventStatManager manager, int value) {
		return manager.otherErrorCount += value;
	}

	public static int addUnknownhostErrorCount(EventStatManager manager, int value) {
		return manager.unknownhostErrorCount += value;
	}

	public static int addBathUploadOkCount(EventStatManager manager, int value) {
		return manager.bathUploadOkCount += value;
	}

	public static int addBathUploadOkTotalTime(EventStatManager manager, int value) {
		return manager.bathUploadOkTotalTime += value;
	}

	public static int setBathUploadOkMaxTime(EventStatManager manager, int value) {
		manager.bathUploadOkMaxTime = value;
		return value;
	}

	public static int setBathUploadOkMinTime(EventStatManager manager, int value) {
		manager.bathUploadOkMinTime = value;
		return value;
	}

	public static int addBathUploadFailedCount(EventStatManager manager, int value) {
		return manager.bathUploadFailedCount += value;
	}

	public static int addBathUploadFailedTotalTime(EventStatManager manager, int value) {
		return manager.bathUploadFailedTotalTime += value;
	}

	public static int setBathUploadFailedMaxTime(EventStatManager manager, int value) {
		manager.bathUploadFailedMaxTime = value;
		return value;
	}

	public static int setBathUploadFailedMinTime(EventStatManager manager, int value) {
		manager.bathUploadFailedMinTime = value;
		return value;
	}

	/**
	 * Zeroes every counter, including the Min fields, which marks them unset again. It leaves
	 * uploading, context and the callback alone, so a scheduled report loop carries on.
	 */
	private void resetCounters() {
		totalCount = 0;
		uploadOkCount = 0;
		uploadFailCount = 0;

		httpErrorCount = 0;
		httpErrorTimes = 0;
		reponseMsgErrorCount = 0;
		reponseMsgErrorTimes = 0;
		otherErrorCount = 0;
		otherErrorTimes = 0;
		serverErrorCount = 0;
		serverErrorTimes = 0;
		uploadOkMinTime = 0;
		uploadOkMaxTime = 0;
		uploadOkTotalTime = 0;
		uploadOkTimes = 0;
		uploadFailedMinTime = 0;
		uploadFailedMaxTime = 0;
		uploadFailedTotalTime = 0;
		uploadFailedTimes = 0;
		unknownhostErrorCount = 0;
		unknownhostErrorTimes = 0;
		bathUploadOkCount = 0;
		bathUploadFailedCount = 0;
		bathUploadOkMinTime = 0;
		bathUploadOkMaxTime = 0;
		bathUploadOkTotalTime = 0;
		bathUploadOkTimes = 0;
		bathUploadFailedMinTime = 0;
		bathUploadFailedMaxTime = 0;
		bathUploadFailedTotalTime = 0;
		bathUploadFailedTimes = 0;
	}

	/**
	 * The unsynchronized check skips the lock once the instance exists. The second check inside
	 * the lock stops two threads from both creating one. Only the context from the creating call
	 * is kept; later ones, including null, are ignored.
	 */
	public static EventStatManager getInstance(Context context) {
		if (instance == null) {
			synchronized (EventStatManager.class) {
				if (instance == null) {
					instance = new EventStatManager(context);
				}
			}
		}
		return instance;
	}

	/**
	 * Every record method does nothing while StatDispatcher reports event reporting disabled, so
	 * counters only grow while it is enabled.
	 */
	public static void recordBatchUploadOk(Context context, int count, int time) {
		if (StatDispatcher.getInstance(context).isEventReportEnabled()) {
			EventStatManager.getInstance(context).addBatchUploadOk(count, time);
		}
	}

	private void addBatchUploadOk(int count, int time) {
		ThreadPools.checkExecutor.execute(new BatchUploadOkTask(this, count, time));
	}

	public static void recordBatchUploadFailed(Context context, int count, int err, int time) {
		if (StatDispatcher.getInstance(context).isEventReportEnabled()) {
			EventStatManager.getInstance(context).addBatchUploadFailed(count, err, time);
		}
	}

	private void addBatchUploadFailed(int count, int err, int time) {
		ThreadPools.checkExecutor.execute(new BatchUploadFailedTask(this, count, time));
	}

	public static void recordEvent(Context context, int count) {
		if (StatDispatcher.getInstance(context).isEventReportEnabled()) {
			EventStatManager.getInstance(context).scheduleEventUpload(count);
		}
	}

	/**
	 * Only the caller whose compareAndSet flips the flag from false to true schedules a
	 * StatReportTask, one statistics cycle in milliseconds later. Every caller, including that
	 * one, still queues its count.
	 */
	private void scheduleEventUpload(int count) {
		if (uploading.compareAndSet(false, true)) {
			OdkLogger.debug("begin event upload statistics");
			ThreadPools.checkExecutor.schedule(new StatReportTask(this), StatConfig.getStatisticsCycle(),
					TimeUnit.MILLISECONDS);
		}
		ThreadPools.checkExecutor.execute(new EventCountTask(this, count));
	}

	public static void recordUploadOk(Context context, int count, int time) {
		if (StatDispatcher.getInstance(context).isEventReportEnabled()) {
			EventStatManager.getInstance(context).addUploadOk(count, time);
		}
	}

	private void addUploadOk(int count, int time) {
		ThreadPools.checkExecutor.execute(new UploadOkTask(this, count, time));
	}

	public static void recordUploadFailed(Context context, int count, int err, int time) {
		if (StatDispatcher.getInstance(context).isEventReportEnabled()) {
			EventStatManager.getInstance(context).addUploadFailed(count, err, time);
		}
	}

	/**
	 * The error code is passed into UploadFailedTask, which uses it to choose the error pair to
	 * update.
	 */
	private void addUploadFailed(int count, int err, int time) {
		ThreadPools.checkExecutor.execute(new UploadFailedTask(this, count, time, err));
	}

}
