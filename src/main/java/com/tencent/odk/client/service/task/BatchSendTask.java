/*
 * Callback for one batch upload, created with the list of events that was sent. When it reports
 * success or failure, it records the batch size and the elapsed time with EventStatManager. After
 * a failure it asks EventStore to restore the sending events; after a success it asks EventStore
 * to delete them.
 */
package com.tencent.odk.client.service.task;

import android.content.Context;

import com.tencent.odk.client.stat.EventStatManager;
import com.tencent.odk.client.iostat.EventStore;
import com.tencent.odk.client.utils.CommonUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * 批量发送事件列表
 *
 */
public class BatchSendTask extends SendCallback {

	/**
	 * Taken at construction, so elapsed time in both callbacks is measured from when this object
	 * was built.
	 */
	public long startTime = System.nanoTime();

	public List events;

	public BatchSendTask(Context context, List events) {
		super(context, "bath send", events.size());
		this.events = events;
	}

	@Override
	public void onFailure(int statusCode) {

		int duration = (int) CommonUtils
				.microsToSeconds(System.nanoTime() - startTime);
		EventStatManager.recordBatchUploadFailed(context, events.size(),
				statusCode, duration);

		// 发送失败，恢复事件的备用索引
		EventStore.getInstance(context).recoverySendingEvent(events);

	}

	@Override
	public void onSuccess(JSONObject response) {

		int duration = (int) CommonUtils
				.microsToSeconds(System.nanoTime() - startTime);
		EventStatManager.recordBatchUploadOk(context, events.size(), duration);

		// 发送完成删除已发送事件
		EventStore.getInstance(context).deleteSentEvents(events);
	}
}
