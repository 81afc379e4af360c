/*
 * Flusher that DelayedLoadJob registers with the network monitor; each flush asks the manager to
 * queue a SendStoredExceptionJob run on its handler.
 */
package com.tencent.odk.player.client.exception;

import com.tencent.odk.player.client.service.send.Flusher;

public class ExceptionReportCallback implements Flusher {

	public final ExceptionReportManager manager;
	
	public ExceptionReportCallback(ExceptionReportManager manager) {
		this.manager = manager;
	}

	@Override
	public void flush() {
		manager.sendStoredExceptions();
	}

}
