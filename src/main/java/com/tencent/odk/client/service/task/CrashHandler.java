/*
 * Uncaught-exception handler. It marks the dispatcher as crashed and, when auto exception capture
 * is on, writes an error event for the crash straight into EventStore. It then passes the
 * exception on to the previous default handler. The inHandler flag lets only the first call do
 * this work, and nothing here resets it, so later calls only set the crashed flag.
 */
package com.tencent.odk.client.service.task;

import android.content.Context;

import com.tencent.odk.StatConfig;
import com.tencent.odk.client.service.event.ErrorEvent;
import com.tencent.odk.client.service.event.ErrorType;
import com.tencent.odk.client.iostat.EventStore;
import com.tencent.odk.client.utils.OdkLogger;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 全局崩溃捕获器
 *
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	public Thread.UncaughtExceptionHandler defaultHandler;

	public Context context;

	public AtomicBoolean inHandler = new AtomicBoolean(false);

	/**
	 * @param context 上下文对象
	 */
	public CrashHandler(Context context,
						Thread.UncaughtExceptionHandler defaultHandler) {
		this.context = context;
		this.defaultHandler = defaultHandler;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// Set before the guard, so every crash marks the dispatcher; EventHandler.run reads this
		// flag to store events before sending.
		StatDispatcher.getInstance(context).crashed = true;
		if (inHandler.compareAndSet(false, true)) {
			if (StatConfig.isAutoExceptionCaught()) {
				try {
					// 新建一个异常事件上报
					ErrorEvent ev = new ErrorEvent(context,
							ErrorType.AUTO_EXCEPTION, ex.getMessage(), ex, thread);
					String msg = ev.toJson();
					// 不经过线程池，直接存储
					EventStore.getInstance(context).insertException(msg);
				} catch (Throwable e) {
					OdkLogger.error(e.getMessage(), e);
				}
			} else {
				OdkLogger.warn("crash happened, but ODK AutoExceptionCaught is desable.");
			}
			// The instanceof check stops a hand-off to another CrashHandler, whose own flag would
			// let it store the crash a second time.
			if (defaultHandler != null
					&& !(defaultHandler instanceof CrashHandler)) {
				defaultHandler.uncaughtException(thread, ex);
			}
		}
	}

}
