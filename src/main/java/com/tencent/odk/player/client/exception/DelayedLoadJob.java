/*
 * Deferred setup step run on the manager's handler: it opens the database singleton and stores it
 * on the manager. If the network is up, it runs SendStoredExceptionJob once, then registers the
 * manager's callback with the network monitor.
 */
package com.tencent.odk.player.client.exception;

import com.tencent.odk.player.client.service.send.NetworkMonitor;
import com.tencent.odk.player.client.util.OdkPlayerLogger;

public class DelayedLoadJob implements Runnable {

	public final ExceptionReportManager manager;

	public DelayedLoadJob(ExceptionReportManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		try {
			manager.database = ExceptionDatabase.getInstance(manager.context);
			NetworkMonitor networkMonitor = NetworkMonitor.getInstance(manager.context);
			if (networkMonitor.isConnected()) {
				new SendStoredExceptionJob(manager.database).run();
			}
			networkMonitor.addListener(manager.callback);			
		} catch (Throwable tr) {
			OdkPlayerLogger.error("ExceptionReportManager DelayedLoad", tr);
		}
	}
}
