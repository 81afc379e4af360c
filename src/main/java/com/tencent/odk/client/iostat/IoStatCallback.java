/*
 * Logs a warning when an I/O statistics report gets an HTTP result code other than 200; the
 * response body and error are ignored.
 */
package com.tencent.odk.client.iostat;

import com.tencent.odk.client.utils.HttpCallback;
import com.tencent.odk.client.utils.OdkLogger;

public class IoStatCallback implements HttpCallback {

	public final IoStatCollector owner;

	public IoStatCallback(IoStatCollector owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(int resultCode, String response, Throwable error) {
		if (resultCode != 200) {
			OdkLogger.warn("report io stat failed");
		}
	} 

}
