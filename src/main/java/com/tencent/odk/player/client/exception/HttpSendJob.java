/*
 * Posts one report body to the configured report URL, passing the sender's result callback to
 * HttpSender. Any throw is logged and swallowed.
 */
package com.tencent.odk.player.client.exception;

import com.tencent.odk.player.StatConfig;
import com.tencent.odk.player.client.util.HttpSender;
import com.tencent.odk.player.client.util.OdkPlayerLogger;

public class HttpSendJob implements Runnable {
	
	public final ReportSender sender; 
	
	public final String data;

	public HttpSendJob(ReportSender sender, String data) {
		this.sender = sender;
		this.data = data;
	}

	@Override
	public void run() {
		try {
			// getBytes uses the platform default charset to turn the encoded report into the
			// request body.
			HttpSender.post(StatConfig.getBossReportUrl(), data.getBytes(), sender.sender);
		} catch (Throwable tr) {
			OdkPlayerLogger.error("report error http excute", tr);
		}
	}

}
