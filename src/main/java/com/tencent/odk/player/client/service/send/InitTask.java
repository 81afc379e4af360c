/*
 * Deferred start-up posted to the handler by the StatManager constructor. It opens the private
 * preferences, brings up storage, network monitoring, user, config and tracking singletons in
 * order, then creates a fresh session id and sends a launch event. Preferences are attached first
 * because StatManager's user, config and resend methods read prefs. A failure at any step is
 * logged and reported with code 1001 instead of propagating, so the remaining steps are skipped.
 */
package com.tencent.odk.player.client.service.send;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.odk.player.StatService;
import com.tencent.odk.player.client.statistics.StatisticsManager;
import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.util.TaskExecutor;
import com.tencent.odk.player.client.repository.AppInfo;
import com.tencent.odk.player.client.repository.AppInfoRepository;
import com.tencent.odk.player.client.repository.ConfigRepository;
import com.tencent.odk.player.client.service.event.LaunchEvent;
import com.tencent.odk.player.client.storage.ActivityTracker;
import com.tencent.odk.player.client.storage.EventDao;

import java.util.Random;

public class InitTask implements Runnable {

    public final StatManager manager;


    public InitTask(StatManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            // The preference file name is this prefix followed by player_odk_pri_pre_db, in
            // private mode.
            String prefsName = AppInfoRepository.getPrefsPrefix(StatManager.getContext());
            SharedPreferences prefs = StatManager.getContext()
                    .getSharedPreferences(prefsName
                            + "player_odk_pri_pre_db", Context.MODE_PRIVATE);
            StatManager.setPrefs(manager, prefs);
            EventDao.getInstance(StatManager.getContext());
            NetworkMonitor networkMonitor = NetworkMonitor.getInstance(StatManager.getContext());
            AppInfo.initUser(StatManager.getContext());
            ConfigRepository.initIfNeeded(StatManager.getContext());

            AppInfoRepository.init(StatManager.getContext());
            ActivityTracker.init(StatManager.getContext());
            // From here on, network changes trigger the manager's FlushCallback.
            networkMonitor.addListener(StatManager.getFlusher(manager));

            StatisticsManager.getInstance(StatManager.getContext());

            OdkPlayerLogger.info("odk player init completed, appkey is "
                    + AppInfo.getAppKey(StatManager.getContext())
                    + " channel is " + AppInfo.getInstallChannel(StatManager.getContext())
                    + " , sdk version is 4.2.9.004");
            long nowMillis = System.currentTimeMillis();
            // A Random seeded with the current time gives a session id from 0 to Integer.MAX_VALUE
            // - 1. It is stored before LaunchEvent is built so that the event and later
            // CustomEvents share the same id.
            StatManager.setSessionId(new Random(nowMillis).nextInt(Integer.MAX_VALUE));
            LaunchEvent ole = new LaunchEvent(StatManager.getContext(),
                    StatManager.getSessionId());
            String eventJson = ole.toJsonString();
            // Sending runs on TaskExecutor, and the manager's handler is passed along to the send
            // task.
            TaskExecutor.execute(new EventSendTask(StatManager.getContext(),eventJson,
                    StatManager.getHandler(manager)));
        } catch (Throwable e) {
            OdkPlayerLogger.logException("init", e);
            StatService.reportException(StatManager.getContext(), "delayed init " + e.toString(), e,
                    1001);
        }
    }
}
