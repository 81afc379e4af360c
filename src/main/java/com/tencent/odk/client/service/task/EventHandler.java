/*
 * Runnable that takes one or more EventRecord objects and either sends them to the report server
 * or saves them through EventStore. With a ready network, it first stores the events if the
 * dispatcher has seen a crash; otherwise it schedules a SendTimeoutTask three seconds out. It then
 * posts the events as a compressed, encrypted JSON array, and NormalSendCallback receives the HTTP
 * result. Without a network it stores the events and asks the dispatcher to flush everything. The
 * static accessors expose its fields to other classes, and invokeInsertEvents lets them call the
 * private insertEvents.
 */
package com.tencent.odk.client.service.task;

import android.content.Context;

import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.iostat.EventRecord;
import com.tencent.odk.client.iostat.EventStore;
import com.tencent.odk.client.utils.CommonUtils;
import com.tencent.odk.client.utils.HttpCallback;
import com.tencent.odk.client.utils.HttpClient;
import com.tencent.odk.client.utils.OdkLogger;
import com.tencent.odk.client.utils.TaskExecutor;
import com.tencent.odk.client.utils.ThreadPools;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 事件处理器
 *
 */
public class EventHandler implements Runnable {

	public volatile List events = null;

	public EventStore dao;

	/**
	 * Starts at 1. run sets it to 2 before storing after a crash, and a failed store moves 2 back
	 * to 1.
	 */
	public AtomicInteger saveState = new AtomicInteger(1);

	public HttpCallback callback = new NormalSendCallback(this);

	/**
	 * Number of events handed in: 1 for the single-event constructor, or the list size otherwise;
	 * it is passed to buildReportUrl.
	 */
	public int count = 1;

	/**
	 * nanoTime recorded just before writeEvents on the network path; it stays 0 until then.
	 */
	public long lastTime = 0;

	public Context context;

	public EventHandler(final Context context, final EventRecord event,
	                    final TaskExecutor executor) {
		this.context = context;
		dao = EventStore.getInstance(context);
		events = new ArrayList(1);
		events.add(event);

	}

	public EventHandler(final Context context, final List eventList,
	                    final TaskExecutor executor) {

		this.context = context;
		dao = EventStore.getInstance(context);
		events = eventList;
		count = eventList.size();
	}

	public static int getCount(EventHandler handler) {
		return handler.count;
	}

	public static long getLastTime(EventHandler handler) {
		return handler.lastTime;
	}

	public static AtomicInteger getSaveState(EventHandler handler) {
		return handler.saveState;
	}

	public static List<EventRecord> getEvents(EventHandler handler) {
		return handler.events;
	}

	public static EventStore getStore(EventHandler handler) {
		return handler.dao;
	}

	public static void invokeInsertEvents(EventHandler handler, boolean resetCount) {
		handler.insertEvents(resetCount);
	}

	@Override
	public void run() {
		try {
			if (NetworkMonitor.getInstance(context).isNetworkReady()) {
				if (StatDispatcher.getInstance(context).crashed) {
					// 当前存在crash事件，需要先存储
					OdkLogger.debug("need save first");
					saveState.set(2);
					// resetCount is true only on this crash path; the offline path passes false.
					insertEvents(true);
				} else {
					// 3秒后执行发送超时检查
					ThreadPools.checkExecutor.schedule(new SendTimeoutTask
							(this, null), 3000, TimeUnit.MILLISECONDS);
				}
				// Recorded after the crash-store or timeout scheduling and before the request body
				// is built.
				lastTime = System.nanoTime();
				writeEvents();
			} else {
				// 现在网络没有连接，事件先存起来
				insertEvents(false);
				// After storing locally, the dispatcher is asked to flush all cached events as
				// well.
				StatDispatcher.getInstance(context).submitFlushAll();
			}
		} catch (Throwable e) {
			OdkLogger.error("handleEvent", e);
			ExceptionReportManager.getInstance(context)
					.reportException(e, 8001,
							"handleEvent " + e.toString());
			StatDispatcher.getInstance(
					context).submitFlushAll();
		}
	}

	// 写事件到服务端
	public void writeEvents() {
		StringBuilder builder = new StringBuilder(1000);
		builder.append("[");
		for (EventRecord event : (List<EventRecord>) events) {
			String msg = event.toJson();

			msg = CommonUtils.appendIntField(msg, 0);

			builder.append(msg);
			builder.append(',');
		}
		// Removes the comma after the last object, so [a,b, becomes [a,b before the closing
		// bracket is added.
		builder.deleteCharAt(builder.length() - 1);
		builder.append("]");
		String json = builder.toString();

		byte[] body = CommonUtils.compressAndEncrypt(json);

		String host = CommonUtils.buildReportUrl(context, count);

		HttpClient.post(host, body, callback);
	}

	/**
	 * 保存事件到本地
	 */
	private void insertEvents(boolean resetCount) {
		try {
			dao.storeEvents(events, resetCount);
		} catch (Throwable e) {
			OdkLogger.error("insert event", e);
			ExceptionReportManager.getInstance(context).reportException(e,
					8001,
					"insert event " + e.toString());

			// Undoes only the 2 set in run; if saveState is already 1 it stays 1.
			saveState.compareAndSet(2, 1);

		}
	}
}
