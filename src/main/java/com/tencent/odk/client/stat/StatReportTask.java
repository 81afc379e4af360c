/*
 * Runs the periodic statistics report for EventStatManager on ThreadPools.checkExecutor. Each run
 * stops and clears the manager's uploading flag when all five event sums are 0 or the network is
 * not ready. Otherwise it schedules its own next run, captures the counters and device details
 * into a query string, resets the counters, and hands the string to a StatReportSendTask through
 * ThreadPools.executeSendData. The loop therefore lasts while events keep being recorded, ends at
 * the first cycle with nothing counted, and restarts on the next recordEvent.
 */
package com.tencent.odk.client.stat;

import android.os.Build;

import com.tencent.odk.StatConfig;
import com.tencent.odk.client.iostat.EventStore;
import com.tencent.odk.client.repository.DeviceInfo;
import com.tencent.odk.client.repository.UserRepository;
import com.tencent.odk.client.service.task.NetworkMonitor;
import com.tencent.odk.client.service.task.StatDispatcher;
import com.tencent.odk.client.utils.CommonUtils;
import com.tencent.odk.client.utils.OdkLogger;
import com.tencent.odk.client.utils.ThreadPools;

import monitor.TelephonyHooks;

import java.util.concurrent.TimeUnit;

public class StatReportTask implements Runnable {

	/**
	 * Shared manager whose context and counters are read, and then reset, on each run.
	 */
	public final EventStatManager manager;

	public StatReportTask(EventStatManager manager) {
		this.manager = manager;
	}

	/**
	 * Builds the report as key=value pairs joined by &, reading each counter once through the
	 * manager's static getters.
	 */
	private String buildReportParams() {

		// 300 is only the starting capacity; the builder grows as the string does.
		StringBuilder sb = new StringBuilder(300);

		sb.append("BossId=<BOSS_ID>&Pwd=<BOSS_PASSWORD>");
		sb.append("&appkey=").append(UserRepository.getAppKey(EventStatManager.getContext(this.manager)));

		StatDispatcher dispatcher = StatDispatcher.getInstance(EventStatManager.getContext(this.manager));
		// The whole string goes through CommonUtils.sanitizeField. Model, manufacturer and
		// fingerprint have & replaced by - first, so a model "A&B" is sent as "A-B" and cannot
		// open an extra field. cTime is seconds (milliseconds divided by 1000),
		// serverErrorMsgCount is always 0, localDbCount comes from EventStore, and _dc takes a new
		// Math.random value on every call.
		String report = CommonUtils.sanitizeField(
				sb.append("&alverex=").append(dispatcher.getUserId())
						.append("&omgbizid=").append(dispatcher.getAccountId())
						.append("&android_id=").append(UserRepository.getAndroidId(EventStatManager.getContext(this.manager)))
						.append("&imei=").append(UserRepository.getUserId(EventStatManager.getContext(this.manager)))
						.append("&mac=").append(DeviceInfo.getMacAddress(EventStatManager.getContext(this.manager)))
						.append("&model=").append(TelephonyHooks.getModel().replaceAll("&", "-"))
						.append("&mf=").append(android.os.Build.MANUFACTURER.replaceAll("&", "-"))
						.append("&os=").append("1")
						.append("&os_ver=").append(Build.VERSION.RELEASE)
						.append("&sdk_ver=").append("5.1.9.012")
						.append("&app_ver=").append(UserRepository.getAppVersion(EventStatManager.getContext(this.manager)))
						.append("&ch=").append(StatConfig.getInstallchannel(EventStatManager.getContext(this.manager)))
						.append("&cTime=").append(System.currentTimeMillis() / 1000)
						.append("&rom=").append(android.os.Build.FINGERPRINT.replaceAll("&", "-"))
						.append("&op=").append(DeviceInfo.getScreenSize(EventStatManager.getContext(this.manager)))
						.append("&cn=").append(DeviceInfo.getNetworkTypeName(EventStatManager.getContext(this.manager)))
						.append("&ct=").append(DeviceInfo.getNetworkTypeCode(EventStatManager.getContext(this.manager)))

						.append("&totalCount=").append(EventStatManager.getTotalCount(this.manager))
						.append("&uploadOkCount=").append(EventStatManager.getUploadOkCount(this.manager))
						.append("&uploadFaileCount=").append(EventStatManager.getUploadFailCount(this.manager))
						.append("&otherErrorCount=").append(EventStatManager.getOtherErrorCount(manager))
						.append("&otherErrorTimes=").append(EventStatManager.getOtherErrorTimes(manager))
						.append("&httpErrorCount=").append(EventStatManager.getHttpErrorCount(manager))
						.append("&httpErrorTimes=").append(EventStatManager.getHttpErrorTimes(manager))
						.append("&serverErrorCount=").append(EventStatManager.getServerErrorCount(manager))
						.append("&serverErrorTimes=").append(EventStatManager.getServerErrorTimes(manager))
						.append("&reponseMsgErrorCount=").append(EventStatManager.getReponseMsgErrorCount(manager))
						.append("&reponseMsgErrorTimes=").append(EventStatManager.getReponseMsgErrorTimes(manager))
						.append("&serverErrorMsgCount=").append(0)
						.append("&unknownhostErrorCount=").append(EventStatManager.getUnknownhostErrorCount(manager))
						.append("&unknownhostErrorTimes=").append(EventStatManager.getUnknownhostErrorTimes(manager))
						.append("&uploadOkMinTime=").append(EventStatManager.getUploadOkMinTime(manager))
						.append("&uploadOkMaxTime=").append(EventStatManager.getUploadOkMaxTime(manager))
						.append("&uploadOkTimes=").append(EventStatManager.getUploadOkTimes(manager))
						.append("&uploadOkTotalTime=").append(EventStatManager.getUploadOkTotalTime(manager))
						.append("&uploadFailedMaxTime=").append(EventStatManager.getUploadFailedMaxTime(manager))
						.append("&uploadFailedTimes=").append(EventStatManager.getUploadFailedTimes(manager))
						.append("&uploadFailedMinTime=").append(EventStatManager.getUploadFailedMinTime(manager))
						.append("&uploadFailedTotalTime=").append(EventStatManager.getUploadFailedTotalTime(manager))
						.append("&localDbCount=").append(EventStore.getInstance(EventStatManager.getContext(this.manager)).getStoredCount())
						.append("&bathUploadOkMaxTime=").append(EventStatManager.getBathUploadOkMaxTime(manager))
						.append("&bathUploadFailedMaxTime=").append(EventStatManager.getBathUploadFailedMaxTime(manager))
						.append("&bathUploadOkCount=").append(EventStatManager.getBathUploadOkCount(manager))
						.append("&bathUploadFailedCount=").append(EventStatManager.getBathUploadFailedCount(manager))
						.append("&bathUploadOkTimes=").append(EventStatManager.getBathUploadOkTimes(manager))
						.append("&bathUploadFailedTimes=").append(EventStatManager.getBathUploadFailedTimes(manager))
						.append("&bathUploadOkTotalTime=").append(EventStatManager.getBathUploadOkTotalTime(manager))
						.append("&bathUploadFailedTotalTime=").append(EventStatManager.getBathUploadFailedTotalTime(manager))
						.append("&bathUploadOkMinTime=").append(EventStatManager.getBathUploadOkMinTime(manager))
						.append("&bathUploadFailedMinTime=").append(EventStatManager.getBathUploadFailedMinTime(manager))
						.append("&_dc=").append(Math.random()).toString()
		);

		// Logs the full report at debug level, including the device identifiers it contains.
		OdkLogger.debug("report : " + report);
		return report;
	}

	@Override
	public void run() {

		// With all five event sums at 0, the cycle sends nothing. The flag returns to false so the
		// next recordEvent schedules a fresh report, and this task is not rescheduled.
		if (EventStatManager.getTotalCount(this.manager) == 0 && EventStatManager
				.getUploadOkCount(this.manager) == 0 && EventStatManager
				.getUploadFailCount(this.manager) == 0 && EventStatManager
				.getBathUploadOkCount(this.manager) == 0 && EventStatManager
				.getBathUploadFailedCount(this.manager) == 0) {
			EventStatManager.getUploadingFlag(this.manager).compareAndSet(true, false);
			OdkLogger.debug("no event, cancel event statistics");
			return;
		}

		// Without network the report is dropped and the loop ends. resetCounters is not reached,
		// so the counters stay for the report loop the next recordEvent starts.
		if (!NetworkMonitor.getInstance(EventStatManager.getContext(this.manager)).isNetworkReady()) {
			EventStatManager.getUploadingFlag(this.manager).compareAndSet(true, false);
			OdkLogger.debug("no network, cancel event statistics");
			return;
		}

		// The next run is scheduled before the report is built, so the loop continues one
		// statistics cycle later even if building the report throws.
		ThreadPools.checkExecutor.schedule(this, StatConfig.getStatisticsCycle(), TimeUnit.MILLISECONDS);

		String param = this.buildReportParams();

		// The reset comes after the build, so the sent string carries this cycle's figures and the
		// next cycle counts from zero.
		EventStatManager.resetCounters(this.manager);

		StatReportSendTask task = new StatReportSendTask(this, param);
		// The post is handed to ThreadPools.executeSendData instead of being made within this run
		// on checkExecutor.
		ThreadPools.executeSendData(task);
	}
}
