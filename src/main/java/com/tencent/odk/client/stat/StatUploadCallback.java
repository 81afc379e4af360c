/*
 * Handles responses to stats report posts by logging a warning for any status other than 200; it
 * reads neither the body nor the error and does not touch the manager.
 */
package com.tencent.odk.client.stat;

import com.tencent.odk.client.utils.HttpCallback;
import com.tencent.odk.client.utils.OdkLogger;

public class StatUploadCallback implements HttpCallback {

	public final EventStatManager manager;

	public StatUploadCallback(EventStatManager manager) {
		this.manager = manager;
	}

	@Override
	public void onResponse(int statusCode, String response, Throwable error) {
		if (statusCode != 200) {
			OdkLogger.warn("report event stat failed");
		}
	}
}
