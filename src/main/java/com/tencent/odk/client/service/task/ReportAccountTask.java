/*
 * Records an account for the user and reports it. Once the dispatcher has started, it writes the
 * account string into UserRepository's user data, builds an AdditionEvent and passes its JSON and
 * index to reportEventDuration. Failures are logged and reported with code 8001 together with the
 * account.
 */
package com.tencent.odk.client.service.task;

import com.tencent.odk.StatAccount;
import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.repository.UserRepository;
import com.tencent.odk.client.service.event.AdditionEvent;
import com.tencent.odk.client.utils.OdkLogger;

public class ReportAccountTask implements Runnable {
	public final StatAccount account;
	public final StatDispatcher service;

	public ReportAccountTask(final StatDispatcher service,
			final StatAccount account) {
		this.service = service;
		this.account = account;
	}

	@Override
	public void run() {
		try {
			// Until InitTask sets the started flag, the task does nothing and the account is not
			// stored.
			if (!StatDispatcher.getStarted(service).get()) {
				return;
			}
			UserRepository.setUserData(account.getAccount());

			AdditionEvent ev = new AdditionEvent(
					StatDispatcher.getAppContext());
			String json = ev.toJson();
			service.reportEventDuration(json, ev.getEventIndex());
		} catch (Throwable e) {
			OdkLogger.error("reportAccount", e);
			ExceptionReportManager.getInstance(
					StatDispatcher.getAppContext()).reportException(
					e,
					8001,
					"reportAccount " + account.getAccount() + " "
							+ e.toString());
		}
	}
}
