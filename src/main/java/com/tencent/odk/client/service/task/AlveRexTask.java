/*
 * Background task that reads two values from UserRepository for the app context and passes them to
 * the dispatcher, the first as user id and the second as account id. The account id is set only
 * when the first value is non-empty as well. The finally block resets the dispatcher's
 * fetching-pending flag even when reading throws.
 */
package com.tencent.odk.client.service.task;

import android.text.TextUtils;

import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.repository.UserRepository;
import com.tencent.odk.client.utils.OdkLogger;

public class AlveRexTask implements Runnable {
	public final StatDispatcher service;

	public AlveRexTask(StatDispatcher service) {
		this.service = service;
	}

	@Override
	public void run() {

		try {
			String alveRex = UserRepository.getSimInfoSlot0(StatDispatcher.getAppContext());
			String omgBizId = UserRepository.getSimInfoSlot1(StatDispatcher.getAppContext());
			if (!TextUtils.isEmpty(alveRex)) {
				StatDispatcher.setUserId(service, alveRex);
				if (!TextUtils.isEmpty(omgBizId)) {
					StatDispatcher.setAccountId(service, omgBizId);
				}
			}
		} catch (Throwable exception) {
			ExceptionReportManager.getInstance(StatDispatcher.getAppContext()).reportException(exception, 8001, "get local alverex " + exception.toString());
			OdkLogger.error("get alverex", exception);

		} finally {
			// compareAndSet(true, false) turns the flag off only if it is on; if it is already
			// false it stays false.
			StatDispatcher.getFetchingPending(service).compareAndSet(true, false);
		}
	}
}
