/*
 * Runnable that turns one exception into a report string and then either sends it or stores it.
 * run hashes the message plus the stack trace and builds the report with buildReportData, which
 * subclasses extend with extra fields. When the network is up, it sends the first occurrence of
 * each hash live and stores later ones with the same hash in the database; offline, it stores
 * every report. The hash and report text stay on the instance because SendExceptionJob reads them
 * back after a failed send to build the stored record.
 */
package com.tencent.odk.player.client.exception;

import android.content.Context;

import com.tencent.odk.player.client.repository.AppInfo;
import com.tencent.odk.player.client.repository.AppInfoRepository;
import com.tencent.odk.player.client.service.send.NetworkMonitor;
import com.tencent.odk.player.client.util.CommonUtils;
import com.tencent.odk.player.client.util.DateUtils;
import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.util.StringHashUtils;

import monitor.TelephonyHooks;

public class HandleExceptionJob implements Runnable {
	
	public NetworkMonitor networkMonitor;

	public Context context;
	
	public ExceptionDatabase database;

	public Throwable throwable;

	public String message;

	/**
	 * Holds the caller's thread name, received as commonDataEncode, which buildReportData writes
	 * as thread_name for types other than 1.
	 */
	public String stackSummary = "";
	
	public String reportText = "";

	public String md5 = "";

	public int errorCode;
	
	/**
	 * Selects the report header and field set (1, 2 or 3); any other value makes buildReportData
	 * return an empty builder.
	 */
	public int type;

	public HandleExceptionJob(Context context, Throwable throwable, int errorCode, String commonDataEncode,
			String paramMessage, int type) {
		this.context = context;
		this.message = paramMessage;	
		this.stackSummary = commonDataEncode;
		this.errorCode = errorCode;
		this.throwable = throwable;
		// Both singletons are fetched at construction, on the posting thread, not when run
		// executes.
		this.networkMonitor = NetworkMonitor.getInstance(context);
		this.database = ExceptionDatabase.getInstance(context);
		this.type = type;
	}

	public void run() {
		try {
			String stackTrace = CommonUtils.getStackTrace(throwable, 5000);
			String totalErrorMsg = message + stackTrace;
			// The dedup key covers only the message and the trace, so the same failure with
			// another error code or on another thread shares a hash.
			this.md5 = StringHashUtils.md5(totalErrorMsg);
			OdkPlayerLogger.debug("totalErrorMsg = " + totalErrorMsg + ",md5 = " + md5);

			this.reportText = this.buildReportData(context, stackTrace, message, this.stackSummary, errorCode, type).toString();
			if (networkMonitor.isConnected()) {
				ExceptionReportManager exceptionReportManager = ExceptionReportManager.getInstance(context);
				// Check and add happen under the set's lock, so they cannot interleave with
				// SendExceptionJob.onFailure removing the hash.
				synchronized (exceptionReportManager.reportedMd5s) {
					if (exceptionReportManager.reportedMd5s.contains(md5)) {
						OdkPlayerLogger.debug("this error has happend , only saved to db");
						saveToDatabase(reportText);
						return;
					}
					// Added before the send; onFailure removes it again so that a later occurrence
					// can be sent live.
					exceptionReportManager.reportedMd5s.add(md5);
				}
				sendRecord(buildUrl(reportText, System.currentTimeMillis(), 1));
			} else {
				saveToDatabase(reportText);
			}
		} catch (Throwable tr) {
			OdkPlayerLogger.error("HandleExceptionJob run", tr);
		}
	}

	/**
	 * The stored name is this job's reportText, the same string run passes in. Type is left unset,
	 * and hasLocalException fills in the row id and times when a duplicate row exists.
	 */
	StoredException buildRecord(String reportContent) {
		StoredException storedException = new StoredException();
		storedException.setName(reportText);
		storedException.setTime(System.currentTimeMillis());
		storedException.setContent(md5);
		return storedException;
	}
	
	private void sendRecord(String reportContent) {
		new SendExceptionJob(this, reportContent).sendData(reportContent);
	}
	
	private void saveToDatabase(String exceptionContent) {
		StoredException exception = buildRecord(exceptionContent);
		database.saveException(exception);
	}

	/**
	 * Types 2 and 3 add db_ver and package_name, and after the trace they add RAM, thread, storage
	 * and process fields. Type 1 carries only the shared fields.
	 */
	public StringBuilder buildReportData(Context context, String stackTrace, String errorMessage,
			String commonDataEncode, int errorCode, int type) {
		StringBuilder sb = new StringBuilder(200);
		if (type == 1) {
			sb.append("BossId=<BOSS_ID_1>&Pwd=<BOSS_PWD_1>&appid=");
		} else if (type == 2) {
			sb.append("BossId=<BOSS_ID_2>&Pwd=<BOSS_PWD_2>&appid=");
		} else if (type == 3) {
			sb.append("BossId=<BOSS_ID_3>&Pwd=<BOSS_PWD_3>&appid=");
		} else {
			OdkPlayerLogger.warn("getBeginReportData unknow type:" + type);
			return sb;
		}
		sb.append(AppInfo.getAppKey(context));
		sb.append("&alverex=" + AppInfo.getAppSignature(context));	
		sb.append("&omgbizid=");
		sb.append("&android_id=");
		sb.append(AppInfo.readAndroidId(context));
		sb.append("&model=");
		// Free-text values have & replaced with - so that they cannot split the parameter string.
		// The app key, android id and the other values are appended unchanged.
		sb.append(TelephonyHooks.getModel().replaceAll("&", "-"));
		sb.append("&mf=");
		sb.append(android.os.Build.MANUFACTURER.replaceAll("&", "-"));
		sb.append("&os=2");
		sb.append("&os_ver=");
		sb.append(android.os.Build.VERSION.RELEASE);
		sb.append("&sdk_ver=");
		sb.append("4.2.9.004");
		sb.append("&app_ver=");
		sb.append(AppInfo.getAppVersion(context));
		if (type != 1)
		{
			sb.append("&db_ver=");
			sb.append(1);
			sb.append("&package_name=");
			sb.append(context.getPackageName());
		}
		sb.append("&rom=");
		sb.append(android.os.Build.FINGERPRINT.replaceAll("&", "-"));
		sb.append("&op=");
		sb.append(AppInfoRepository.getOperator(context));
		sb.append("&cn=");
		sb.append(AppInfoRepository.getCn(context));
		sb.append("&ct=");
		sb.append(AppInfoRepository.getConnectionType(context));
		sb.append("&root=");
		sb.append(AppInfoRepository.getRootStatus(context));
		sb.append("&error_code=");
		sb.append(errorCode);
		sb.append("&error_msg=");
		// A null message becomes an empty error_msg.
		sb.append(errorMessage == null ? "" : errorMessage.replaceAll("&", "-"));
		
		// error_trace
		sb.append("&error_trace=");
		// The trace is recomputed from throwable rather than taken from the stackTrace parameter.
		sb.append(CommonUtils.getStackTrace(throwable , 5000).replaceAll("&", "-"));
		if (type != 1)
		{
			sb.append("&ram=");
			sb.append(AppInfoRepository.getTotalRam(context));
			sb.append("&thread_name=");
			sb.append(commonDataEncode);
			sb.append("&free_ram=");
			sb.append(AppInfoRepository.getFreeRam());
			sb.append("&free_sd=");
			sb.append(AppInfoRepository.getFreeSdSpace(context));
			sb.append("&free_rom=");
			sb.append(AppInfoRepository.getFreeRomSpace());
			sb.append("&process_name=");
			sb.append(AppInfoRepository.getProcessName(context));
		}
		return sb;
	}

	/**
	 * Appends the frequency, the time formatted as yyyyMMddHHmmss and a random _dc value, then
	 * passes the whole string through CommonUtils.encode. For example, frequency 1 adds
	 * &frequency=1&time= followed by 14 digits and &_dc= followed by a value in [0, 1).
	 */
	public static String buildUrl(String reportContent, long time, int frequency) {
		StringBuilder url = new StringBuilder(reportContent);
		url.append("&frequency=");
		url.append(frequency);
		url.append("&time=");
		url.append(DateUtils.format(time, "yyyyMMddHHmmss"));
		// 随机参数，使每次上报的内容都不相同
		url.append("&_dc=");
		url.append(Math.random());
		return CommonUtils.encode(url.toString());
	}

}
