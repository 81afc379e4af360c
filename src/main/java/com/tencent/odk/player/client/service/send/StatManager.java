/*
 * Process-wide entry point that holds the application context, the session id, a named handler and
 * the preferences used for user, config and resend data. getInstance creates a single instance
 * lazily; its constructor stores the context and posts InitTask, which later attaches prefs and
 * sets the session. Custom events are posted as TrackEventTask to the same handler that InitTask
 * was posted to. Methods that read prefs depend on InitTask having already run.
 */
package com.tencent.odk.player.client.service.send;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Properties;

import org.json.JSONObject;

import com.tencent.odk.player.client.exception.ExceptionReportManager;
import com.tencent.odk.player.client.util.CommonUtils;
import com.tencent.odk.player.client.util.OdkPlayerLogger;
import com.tencent.odk.player.client.util.NamedHandler;
import com.tencent.odk.player.client.util.TaskExecutor;
import com.tencent.odk.player.client.repository.vo.StoredEvent;

public class StatManager {

    /**
     * Volatile so the double-checked getInstance sees only a fully constructed object.
     */
    public static volatile StatManager instance = null;
    public static volatile long sessionId = 0;
    /**
     * Static and overwritten by each constructor run, so getContext and getAppContext return the
     * same shared context to all callers.
     */
    public static Context context;
    public NamedHandler handler = new NamedHandler("player_odk_main_handler", true);
    /**
     * Set just before InitTask is posted; while it is false, trackCustomEvent drops events and
     * logs an error.
     */
    public volatile boolean started = false;
    public SharedPreferences prefs;

    public Flusher flusher = new FlushCallback(this);

    /**
     * A null context throws. Other failures are logged and reported with code 1001, and started
     * stays false if the failure happens before it is set.
     */
    public StatManager(Context ctx) {
        if (ctx == null) {
            OdkPlayerLogger.error("ODK init The Context can not be null!");
            throw new IllegalArgumentException("init context is null");
        }
        try {
            // Prefers the application context over the one passed in, falling back to the caller's
            // context only when none is returned.
            Context appContext = ctx.getApplicationContext();
            if (appContext == null) {
                OdkPlayerLogger.warn("ODK init The application is null, use customer context");
                context = ctx;
            } else {
                context = appContext;
            }
            started = true;
            handler.post(new InitTask(this));
        } catch (Throwable e) {
            OdkPlayerLogger.logException("init", e);
            ExceptionReportManager.getInstance(context).reportException(e, 1001,
                    "player odk init error " + e.toString());
        }
    }

    public static SharedPreferences setPrefs(StatManager manager, SharedPreferences prefs) {
        manager.prefs = prefs;
        return prefs;
    }

    public static long setSessionId(long id) {
        sessionId = id;
        return id;
    }

    public static Context getContext() {
        return context;
    }

    public static long currentSessionId() {
        return sessionId;
    }

    public static long getSessionId() {
        return sessionId;
    }

    /**
     * Reads the time stored under resend_num (0 when absent) and allows a resend only when
     * CommonUtils.isToday rejects that time.
     */
    private boolean canResend() {
        long numLatestDate = prefs.getLong("resend_num", 0);
        boolean disableResend = CommonUtils.isToday(numLatestDate);
        return !disableResend;
    }

    /**
     * Stores the current time under resend_num, which canResend then checks with isToday.
     */
    public void markResendSent() {
        OdkPlayerLogger.debug("send record num ok");
        prefs.edit().putLong("resend_num",
                System.currentTimeMillis()).commit();
    }

    public String getCfgContent() {
        return prefs.getString("cfg_content", "");
    }

    //saved preferences start
    /**
     * save config content
     * @param configContent
     * @param configVersion
     */
    public void saveCfgContent(String configContent, String configVersion) {
        prefs.edit().putString("cfg_content", configContent).commit();
    }




    /**
     * Returns null when no user entry is stored, and also when the stored entry cannot be parsed,
     * in which case the error is logged and reported with code 8001. usi defaults to false when
     * absent, and other missing fields take their optX defaults of an empty string or 0.
     */
    public StoredEvent queryUser() {
        String userStr = prefs.getString("user", "");
        if (TextUtils.isEmpty(userStr)) {
            return null;
        }
        StoredEvent user = null;
        try {
            JSONObject u;
            u = new JSONObject(userStr);
            String uid = u.optString("uid");
            int ut = u.optInt("ut");
            String av = u.optString("av");
            long ts = u.optLong("ts");
            boolean usi = false;
            if (u.has("usi")) {
                usi = u.getBoolean("usi");
            }
            user = new StoredEvent(uid, ut, av, ts, usi);
        } catch (Throwable e) {
            OdkPlayerLogger.logException("queryUser", e);
            ExceptionReportManager.getInstance(context).reportException(e, 8001,
                    "queryUser error : " + e.toString());
        }

        return user;
    }

    /**
     * Writes the profile as JSON under the key user, in the same shape that queryUser reads back;
     * commit writes synchronously. Failures are logged and reported with code 8001.
     */
    public void insertUser(StoredEvent user) {
        SharedPreferences.Editor editor = prefs.edit();
        try {
            JSONObject u = new JSONObject();
            u.put("uid", user.getUserId());
            u.put("ut", user.getUserStatus());
            u.put("av", user.getAppVersion());
            u.put("ts", user.getUserTime());
            u.put("usi", user.hasDeviceId());
            editor.putString("user", u.toString());
            editor.commit();
        } catch (Throwable e) {
            OdkPlayerLogger.logException("insertUser", e);
            ExceptionReportManager.getInstance(context).reportException(e, 8001,
                    "insertUser error : " + e.toString());
        }
    }
    //saved preferences end

    public static StatManager getInstance(Context context) {
        // Double-checked locking, so only the first caller's context creates the instance and
        // later context arguments are ignored.
        if (instance == null) {
            synchronized (StatManager.class) {
                if (instance == null) {
                    instance = new StatManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Hands becomingSent to a RecordCountReportJob on TaskExecutor only when canResend allows it.
     */
    public void resendRecords(long becomingSent) {
        if (canResend()) {
            TaskExecutor.execute(new RecordCountReportJob(context, becomingSent));
        }
    }

    /**
     * get context
     * @return context
     */
    public static Context getAppContext() {
        return context;
    }

    public void setUser(final StoredEvent profile) {
        insertUser(profile);
    }

    /**
     * Posts a TrackEventTask, so the event is built and checked for size on the handler rather
     * than on the caller's thread.
     */
    public void trackCustomEvent(final Context context, final String eventId, final String[] s,
            final Properties properties) {
        if (started) {
            handler.post(new TrackEventTask(this, eventId, s, properties));
        } else {
            OdkPlayerLogger.error("trackCustomEndEvent handler not start");
        }
    }

    public static NamedHandler getHandler(StatManager manager) {
        return manager.handler;
    }

    public static Flusher getFlusher(StatManager manager) {
        return manager.flusher;
    }

}
