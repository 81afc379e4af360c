/*
 * Empties the dispatcher's in-memory event cache. An empty cache only signals that the commit has
 * finished. With a ready network the pending events are sent. Without one, all cached events are
 * persisted and the commit is then signalled as finished.
 */
package com.tencent.odk.client.service.task;

import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.utils.OdkLogger;

public class CommitMemEventsTask implements Runnable {
	public final StatDispatcher service;

	public CommitMemEventsTask(final StatDispatcher service) {
		this.service = service;
	}

	@Override
	public void run() {
		try {
			if (StatDispatcher.getEventCache(service).getSize() == 0) {
				StatDispatcher.notifyCommitFinished(service);
				return;
			}
			if (NetworkMonitor.getInstance(StatDispatcher.getAppContext())
					.isNetworkReady()) {
				// Unlike the other two paths, this branch does not call notifyCommitFinished
				// itself.
				StatDispatcher.sendPendingEvents(service);
			} else {
				// 网络未连接，缓存队列事件持久化
				StatDispatcher.flushAllEvents(service);
				StatDispatcher.notifyCommitFinished(service);
			}
		} catch (Exception e) {
			OdkLogger.error("commitAllEventsInMem", e);
            ExceptionReportManager.getInstance(StatDispatcher.getAppContext()).reportException(e, 8001, "commitAllEventsInMem error : "+e);
		}
	}
}
