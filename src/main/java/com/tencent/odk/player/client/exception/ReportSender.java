/*
 * Base for report senders: sendData hands non-empty data to TaskExecutor as an HttpSendJob, and
 * subclasses define what happens in onSuccess and onFailure.
 */
package com.tencent.odk.player.client.exception;

import android.text.TextUtils;

import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.util.ResultCallback;
import com.tencent.odk.player.client.util.TaskExecutor;

public abstract class ReportSender {
	/**
	 * Built with a reference to this sender, and passed to HttpSender as the result callback for
	 * every post this sender makes.
	 */
	public ResultCallback sender = new ResultDispatcher(this);

	public void sendData(String data) {
		// Null or empty data is dropped and no callback is invoked.
		if (TextUtils.isEmpty(data)) {
			return;
		}
		try {
			TaskExecutor.execute(new HttpSendJob(this, data));
		} catch (Throwable tr) {
			OdkPlayerLogger.error("report error sendData", tr);
		}
	}
	
	public abstract void onSuccess();

	public abstract void onFailure();
}
