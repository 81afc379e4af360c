/*
 * Runs once per statistics cycle for an IoStatCollector. It stops and clears the collector's
 * flushScheduled flag when reporting is off or nothing was recorded. Otherwise it schedules its
 * own next run, turns the counters and device details into an '&'-joined key=value report, and
 * zeroes the counters. If the network is ready it sends the report through a ReportTask; if not,
 * it hands the report to EventStore.
 */
package com.tencent.odk.client.iostat;

import android.os.Build;

import com.tencent.odk.StatConfig;
import com.tencent.odk.client.repository.DeviceInfo;
import com.tencent.odk.client.repository.UserRepository;
import com.tencent.odk.client.service.task.NetworkMonitor;
import com.tencent.odk.client.service.task.StatDispatcher;
import com.tencent.odk.client.utils.OdkLogger;
import com.tencent.odk.client.utils.CommonUtils;
import com.tencent.odk.client.utils.ThreadPools;
import monitor.TelephonyHooks;

import java.util.concurrent.TimeUnit;

public class IoStatReporter implements Runnable {

	public final IoStatCollector owner;

	public IoStatReporter(IoStatCollector owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Reporting can be switched off after the run was scheduled, so it is checked again here.
		boolean enable = StatDispatcher.getInstance(null).isEventReportEnabled();
		if (!enable) {
			// Clearing the flag lets the next recorded operation schedule a new reporter when
			// reporting is back on.
			owner.flushScheduled.compareAndSet(true, false);
			return;
		}
		// With no operations in the cycle, the chain of reports ends. The flag is cleared so the
		// next record call starts a new one.
		if (owner.queryTimes == 0 && owner.updateTimes == 0 && owner.deleteTimes == 0
				&& owner.insertTimes == 0) {
			owner.flushScheduled.compareAndSet(true, false);
			OdkLogger.debug("no sql operator, cancel io statistics");
			return;
		}
		// Rescheduling before the report is built keeps the chain going while the flag stays true,
		// so the recorders do not schedule a second reporter.
		ThreadPools.checkExecutor.schedule(this,
                StatConfig.getStatisticsCycle(), TimeUnit.MILLISECONDS);

        // Build first, then reset, under the collector's lock. The report takes this cycle's
        // values, and anything recorded after the reset goes into the next cycle.
        String content;
        synchronized (owner) {
            content = buildStatUrl();
            owner.resetCounters();
        }

        // The counters were already reset above, so this cycle's content survives an offline
        // period only through EventStore.
        NetworkMonitor monitor = NetworkMonitor.getInstance(owner.getContext());
        if (!monitor.isNetworkReady()) {
            EventStore.getInstance(owner.getContext()).saveIoStatContent(content);
            return;
        }
		// The network send runs on the send-data pool, not on the timer thread.
		ThreadPools.executeSendData(new ReportTask(this, content));
	}

	/**
	 * Builds '&'-separated key=value pairs from the app, device and network details, followed by
	 * every collector counter. Runs inside synchronized(owner), so the counters can't change while
	 * it reads them.
	 */
	private String buildStatUrl() {
		StringBuilder builder = new StringBuilder(300);

		builder.append("BossId=YOUR_BOSS_ID&Pwd=YOUR_BOSS_PASSWORD");
		builder.append("&appkey=").append(
				UserRepository.getAppKey(owner.getContext()));
		StatDispatcher dispatcher = StatDispatcher
				.getInstance(owner.getContext());
		builder.append("&alverex=").append(dispatcher.getUserId());
		builder.append("&android_id=").append(
				UserRepository.getAndroidId(owner.getContext()));
		builder.append("&imei=").append(
				UserRepository.getUserId(owner.getContext()));
		builder.append("&mac=").append(DeviceInfo.getMacAddress(owner.getContext()));
		// '&' is the pair separator, so it is replaced with '-' in free-form device strings
		// (model, manufacturer, fingerprint) to keep the pairs intact.
		builder.append("&model=").append(
				TelephonyHooks.getModel().replaceAll("&", "-"));
		builder.append("&mf=").append(Build.MANUFACTURER.replaceAll("&", "-")); // manufacture
		builder.append("&os=1");
		builder.append("&os_ver=").append(Build.VERSION.RELEASE); // OS version
		builder.append("&sdk_ver=").append("5.1.9.012");

		builder.append("&app_ver=").append(
				UserRepository.getAppVersion(owner.getContext()));
		builder.append("&ch=").append(
				StatConfig.getInstallchannel(owner.getContext()));
		// Whole seconds; for example, 12,345 ms gives 12.
		builder.append("&cTime=").append(System.currentTimeMillis() / 1000);
		builder.append("&rom=").append(
				Build.FINGERPRINT.replaceAll("&", "-")); // rom

		builder.append("&op=").append(DeviceInfo.getScreenSize(owner.getContext()));
		String networkTypeName = DeviceInfo.getNetworkTypeName(owner.getContext());
		builder.append("&cn=").append(networkTypeName);
		builder.append("&ct=").append(DeviceInfo.getNetworkTypeCode(owner.getContext()));
		String curProcessName = DeviceInfo.getCurProcessName(owner.getContext());
		builder.append("&process_name=").append(curProcessName);
        builder.append("&availableRomSize=").append(DeviceInfo.getRomAvailableSpace());

		// The count stored in EventStore goes in at build time, next to this cycle's counters.
		builder.append("&dbCount=").append(EventStore.getInstance(owner.getContext()).getStoredCount());
        builder.append("&insert_times=").append(owner.getInsertTimes());
        builder.append("&real_insert_count=").append(owner.getRealInsertCount());
        builder.append("&need_insert_count=").append(owner.getNeedInsertCount());
        builder.append("&insert_total_time=").append(owner.getInsertTotalTime());
        builder.append("&insert_min_time=").append(owner.getInsertMinTime());
        builder.append("&insert_max_time=").append(owner.getInsertMaxTime());
        builder.append("&insert_ok_times=").append(owner.getInsertOkTimes());
        builder.append("&insert_failed_times=").append(owner.getInsertFailedTimes());
        builder.append("&insert_not_total_completed_times=").append(owner.getInsertNotTotalCompletedTimes());
        builder.append("&update_times=").append(owner.getUpdateTimes());
        builder.append("&real_update_count=").append(owner.getRealUpdateCount());
        builder.append("&need_update_count=").append(owner.getNeedUpdateCount());
        builder.append("&update_total_time=").append(owner.getUpdateTotalTime());
        builder.append("&update_min_time=").append(owner.getUpdateMinTime());
        builder.append("&update_max_time=").append(owner.getUpdateMaxTime());
        builder.append("&update_ok_times=").append(owner.getUpdateOkTimes());
        builder.append("&update_failed_times=").append(owner.getUpdateFailedTimes());
        builder.append("&update_not_total_completed_times=").append(owner.getUpdateNotTotalCompletedTimes());
        builder.append("&delete_times=").append(owner.getDeleteTimes());
        builder.append("&real_delete_count=").append(owner.getRealDeleteCount());
        builder.append("&need_delete_count=").append(owner.getNeedDeleteCount());
        builder.append("&delete_total_time=").append(owner.getDeleteTotalTime());
        builder.append("&delete_min_time=").append(owner.getDeleteMinTime());
        builder.append("&delete_max_time=").append(owner.getDeleteMaxTime());
        builder.append("&delete_ok_times=").append(owner.getDeleteOkTimes());
        builder.append("&delete_failed_times=").append(owner.getDeleteFailedTimes());
        builder.append("&delete_not_total_completed_times=").append(owner.getDeleteNotTotalCompletedTimes());
        builder.append("&query_times=").append(owner.getQueryTimes());
        builder.append("&query_total_time=").append(owner.getQueryTotalTime());
        builder.append("&query_min_time=").append(owner.getQueryMinTime());
        builder.append("&query_max_time=").append(owner.getQueryMaxTime());
        builder.append("&query_count=").append(owner.getQueryCount());
        builder.append("&query_db_count=").append(owner.getQueryDbCount());

        // A random value, so no two report bodies are identical.
        builder.append("&_dc=").append(Math.random());
		String url = builder.toString();
        // Applied to the whole assembled string, so it covers every field, the counters included.
        url = CommonUtils.sanitizeField(url);
		OdkLogger.debug("io stat : " + url);

		return url;
	}

}
