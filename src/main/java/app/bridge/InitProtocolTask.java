/*
 * Runnable that passes the stored listener to SharkCore.initWithCallback on whatever thread runs
 * it; SharkQueue.initAsync queues it as an urgent task.
 */
package app.bridge;

import api.SdkApi.InitListener;

public final class InitProtocolTask implements Runnable {
	public final InitListener callback;
	
	public InitProtocolTask(final InitListener Callback) {
		this.callback = Callback;
	}

	@Override
	public void run() {
		SharkCore.getInstance().initWithCallback(callback);
		
	}

}
