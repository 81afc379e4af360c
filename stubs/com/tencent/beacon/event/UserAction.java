// Stand-in for the outside beacon/qimei reporting SDK (com.tencent.beacon), written from its callers:
// events are accepted and dropped (logged at debug level when logging is on).
package com.tencent.beacon.event;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.beacon.upload.InitHandleListener;
import com.tencent.beacon.upload.UploadHandleListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

public final class UserAction {
    private static final String TAG = "BeaconStub";
    private static Context context;
    private static String appKey;
    private static String channelId;
    private static String userId;
    private static String qimei = "";
    private static boolean logOn;
    private static ScheduledExecutorService scheduler;
    private static Map<String, String> additionalInfo = Collections.emptyMap();

    private UserAction() {
    }

    /**
     * Starts the reporter. The device id is made once per install and kept; the listener hears of
     * the start and of the id on the main thread.
     */
    public static synchronized boolean initUserAction(Context ctx, boolean debug, long delayMs, InitHandleListener listener, UploadHandleListener uploadListener) {
        if (ctx == null) {
            return false;
        }
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        SharedPreferences sp = context.getSharedPreferences("beacon_stub", Context.MODE_PRIVATE);
        qimei = sp.getString("qimei", null);
        if (qimei == null) {
            qimei = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("qimei", qimei).apply();
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onStrategyQuerySuccess();
                listener.onInitEnd();
            });
        }
        return true;
    }

    /** The device id, empty until initUserAction ran. */
    public static String getQIMEI() {
        return qimei;
    }

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static void setChannelID(String channel) {
        channelId = channel;
    }

    public static void setUserID(String id) {
        userId = id;
    }

    public static void setScheduledService(ScheduledExecutorService service) {
        scheduler = service;
    }

    public static void setAdditionalInfo(Map<String, String> info) {
        additionalInfo = info == null ? Collections.<String, String>emptyMap() : new HashMap<>(info);
    }

    public static void setLogAble(boolean log, boolean detail) {
        logOn = log;
    }

    /** Accepts an event and drops it; returns whether it was accepted. */
    public static boolean onUserAction(String eventName, boolean success, long elapse, long size, Map<String, String> params, boolean realTime, boolean immediate) {
        if (eventName == null || eventName.isEmpty()) {
            return false;
        }
        if (logOn) {
            Log.d(TAG, "event " + eventName + " app=" + appKey + " params=" + (params == null ? 0 : params.size()));
        }
        return true;
    }
}
