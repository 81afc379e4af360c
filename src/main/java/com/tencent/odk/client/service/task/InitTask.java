/*
 * Start-up task for the dispatcher. It opens a per-process SharedPreferences file, stores it on
 * the dispatcher and decides whether this user reports statistics. It then prepares EventStore and
 * the network listener, records traffic baselines, initializes user, device and system settings,
 * runs the query-user task on this thread and starts a new session. Only when all of that succeeds
 * is the started flag set to true, which the report tasks check before doing work; any exception
 * sets it to false. With a ready network and the APP_LAUNCH strategy, it finally sends events
 * stored earlier.
 */
package com.tencent.odk.client.service.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.tencent.odk.OdkStatReportStrategy;
import com.tencent.odk.StatConfig;
import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.repository.DeviceInfo;
import com.tencent.odk.client.repository.SystemConfigRepository;
import com.tencent.odk.client.repository.UserRepository;
import com.tencent.odk.client.iostat.EventStore;
import com.tencent.odk.client.utils.CommonUtils;
import com.tencent.odk.client.utils.OdkLogger;

import java.util.Random;

public class InitTask implements Runnable {
	public final StatDispatcher service;

	public InitTask(final StatDispatcher service) {
		this.service = service;
	}

	/**
	 * 检测当前用户是否开启事件上报，统计开关
	 * 
	 */
	private boolean checkStatisticsEnabled() {
		try {
			// When canResend is true, a fresh roll replaces the saved choice. Otherwise the saved
			// stat value is used, where -1 means nothing is saved yet and also triggers a roll. An
			// exception falls through to false, so reporting stays off.
			if (StatDispatcher.canResend(service)) {
				// 为新的一天重新打开统计开关
				return rollStatisticsSwitch();
			} else {
				int enabled = StatDispatcher.getPreferences(
						service).getInt("stat", -1);
				if (enabled != -1) {
					if (enabled == 1) {
						OdkLogger.debug("this user can statistics event report");
						return true;
					} else {
						OdkLogger.debug("this user can not statistics "
								+ "event report");
						return false;
					}
				} else {
					// 当天的开关还未设置
					return rollStatisticsSwitch();
				}
			}

		} catch (Exception e) {
			OdkLogger.error("isThisUserEnableStatistics", e);
            ExceptionReportManager.getInstance(StatDispatcher.getAppContext()).reportException(e, 8001, "isThisUserEnableStatistics error : "+e.toString());
		}

		return false;

	}

	/**
	 * 产生事件上报开关打开的概率
	 * 
	 * @return true:打开，false:不打开
	 */
	public boolean rollStatisticsSwitch() {
		// nextInt(10000) gives 0 to 9999, so the scale works in ten-thousandths: a scale of 2500
		// turns reporting on for rolls 0 to 2499, about a quarter of users.
		int rand = new Random().nextInt(10000);
		int isOpen;
		if (rand < StatConfig.getStatisticsScale()) {
			isOpen = 1;
			OdkLogger.debug("a new day, rand is " + rand + " this user "
					+ "can statistics event report");
		} else {
			isOpen = 0;
			OdkLogger.debug("a new day, rand is " + rand + " this user "
					+ "can not statistics event report");

		}
		Editor editor = StatDispatcher.getPreferences(
				service).edit();
		// commit writes synchronously, so the choice is saved under stat before the result is
		// returned.
		editor.putInt("stat", isOpen).commit();
		return isOpen == 1 ? true : false;
	}

	@Override
	public void run() {
		try {
			// 按进程名区分私有配置
			String processName = DeviceInfo
					.getCurProcessName(StatDispatcher.getAppContext());
			SharedPreferences pre = StatDispatcher.getAppContext()
					.getSharedPreferences(
							processName + "odk_pri_pre_db" , Context.MODE_PRIVATE);
			// Must come before checkStatisticsEnabled, which reads and writes through these
			// preferences.
			StatDispatcher.setPreferences(service,pre);

			// 检测当前用户是否打开事件统计上报，统计上报码控制
			if (StatConfig.isEnableStatisticsEventReport()) {
				// When the config switch is off, the dispatcher's enabled state is left as it was.
				StatDispatcher.setEventReportEnabled(
						service, checkStatisticsEnabled());
			}

			// 初始化事件存储
			EventStore.getInstance(StatDispatcher.getAppContext());
			NetworkMonitor monitor = NetworkMonitor.getInstance(StatDispatcher
					.getAppContext());

			monitor.addListener(StatDispatcher.getListener(service));

			// 设置当前总流量
			StatDispatcher.setTxBaseline(service, CommonUtils
					.getCurrentTotalFlow(StatDispatcher.getAppContext()));
			StatDispatcher.setRxBaseline(service, CommonUtils
					.getMobileTotalFlow(StatDispatcher.getAppContext()));

			OdkLogger.debug("app start total mobile flow is "
					+ StatDispatcher.getRxBaseline(service)
					+ " wififlow is " + StatDispatcher.getTxBaseline(service) + "");

			UserRepository.initUser(StatDispatcher.getAppContext());

			DeviceInfo.initMacAddress(StatDispatcher.getAppContext());

			// 初始化系统参数
			SystemConfigRepository.ensureInitialized(StatDispatcher.getAppContext());

			// run is called directly, so the query completes on this thread before the session
			// starts.
			StatDispatcher.getQueryUserTask(service).run();

			StatDispatcher.getSender(service).startNewSession(false, System.currentTimeMillis());

			OdkLogger
					.info("init completed, appkey is " + UserRepository.getAppKey(StatDispatcher.getAppContext())
							+ " channel is " + UserRepository.getInstallChannel
							(StatDispatcher.getAppContext())+
							" , sdk version is 5.1.9.012 report strategy : "
							+ StatConfig.getReportStrategy(StatDispatcher.getAppContext()));

			// Set only after every step above has returned; tasks such as ReportErrorTask return
			// early while it is false.
			StatDispatcher.getStarted(service).set(true);

			// 启动发送旧数据
			if ( monitor.isNetworkReady()
					&& StatConfig.getReportStrategy( StatDispatcher.getAppContext() ) ==
					OdkStatReportStrategy.APP_LAUNCH ){
				EventStore.getInstance( StatDispatcher.getAppContext() ).sendStoredEvents();
			}

		} catch (Exception e) {
			OdkLogger.error("init", e);
			OdkLogger.error("init failed, odk will be disabled");
			ExceptionReportManager.getInstance(StatDispatcher.getAppContext()).reportException(e, 1001, "init "+ e.toString());

			// Any failure above leaves the dispatcher marked as not started.
			StatDispatcher.getStarted(service).set(false);
		}
	}
}
