/*
 * Process-wide entry point for exception reporting that posts its work as jobs on one named
 * handler instead of doing it on the caller's thread. The constructor queues DelayedLoadJob, which
 * later sets database and registers callback with the network monitor. The insert, failure and
 * delete jobs check database for null and do nothing until it is set. The reportException
 * overloads choose the job kind (batch type 1, counted type 2, plain type 3) by argument type, and
 * the other methods queue send, insert, failure and delete jobs for stored records.
 */
package com.tencent.odk.player.client.exception;

import android.content.Context;

import com.tencent.odk.player.client.service.send.Flusher;
import com.tencent.odk.player.client.service.send.StatManager;
import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.util.NamedHandler;

import java.util.HashSet;
import java.util.Set;

/*管理类*/
public class ExceptionReportManager {  
	public NamedHandler errorReportHandler = new NamedHandler("player_odk_error_report_handler", false);
	public Context context;
	public ExceptionDatabase database;
	/**
	 * Hashes of reports that this process has tried to send live. HandleExceptionJob and
	 * SendExceptionJob both lock on this set; a repeated hash is stored instead of sent.
	 */
	public Set reportedMd5s = new HashSet();
	public Flusher callback = new ExceptionReportCallback(this);
	public static volatile ExceptionReportManager instance = null;

	public ExceptionReportManager(Context context) {
		if (context == null) {
			// A null context falls back to the app context held by StatManager, and construction
			// throws if that is also null.
			this.context = StatManager.getAppContext();
			if (this.context == null) {
				throw new IllegalArgumentException("ExceptionReportManager init context can not be null");
			}
		} else {
			this.context = context.getApplicationContext();
			if (this.context == null) { // getApplicationContext may return null
				this.context = context;
			}
		}
		try {		
			// Until this job runs on the handler, database stays null.
			errorReportHandler.post(new DelayedLoadJob(this));
		} catch (Throwable e) {
			OdkPlayerLogger.error("ExceptionReportManager init", e);
		}
	}

	public static ExceptionReportManager getInstance(Context context) {
		if (instance == null) {
			synchronized (ExceptionReportManager.class) {
				if (instance == null) {
					instance = new ExceptionReportManager(context);
				}
			}
		}
		return instance;
	}

	public void reportException(Throwable throwable, int errorCode, String errorMessage, int eventCount) {
		// The thread name is captured here on the caller's thread, because the job runs later on
		// the handler. The job writes it as thread_name.
		errorReportHandler.post(new BatchExceptionJob(this.context, throwable, errorCode, Thread.currentThread().getName(), errorMessage, eventCount));
	}

	/**
	 * Overload resolution decides which job is built: an int eventCount selects the batch overload
	 * above, and only a long selects this counted one.
	 */
	public void reportException(Throwable throwable, int errorCode, String errorMessage, long eventCount) {
		errorReportHandler.post(new CountedExceptionJob(this.context, throwable, errorCode, Thread.currentThread().getName(), errorMessage, eventCount));
	}

	public void reportException(Throwable throwable, int errorCode, String errorMessage) {
		errorReportHandler.post(new HandleExceptionJob(this.context, throwable, errorCode, Thread.currentThread().getName(), errorMessage, 3));
		
	}

	public void sendStoredExceptions() {
		try {
			// The database reference is read when the job runs, after DelayedLoadJob has set it.
			errorReportHandler.post(new Runnable() {
				@Override
				public void run() {
					new SendStoredExceptionJob(database).run();
				}
			});
		} catch (Throwable tr) {
			OdkPlayerLogger.error("sendStoredException", tr);
		}
	}

	public void insertException(StoredException storedException) {
		// SendExceptionJob.onFailure uses this to store a report whose live send failed.
		errorReportHandler.post(new InsertExceptionJob(this, storedException));
	}
	
	public void onSendFailed(StoredException storedException) {
		errorReportHandler.post(new OnSendFailedJob(this, storedException));
	}
	
	public void deleteException(StoredException storedException) {
		errorReportHandler.post(new DeleteStoredExceptionJob(this, storedException));
	}
}
