package e.n.p.request;

import android.content.Context;
import android.content.SharedPreferences;

import app.util2.Utils;

/**
 * Lets each process check its ids with the server once a day: tryHeartBeat says whether the
 * process may talk to the server now, updateHeartBeatState records a successful check.
 */
public class HeartBeatManager {

    public static volatile HeartBeatManager instance;

    public final SharedPreferences prefs;
    public String processName = "";

    public HeartBeatManager(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        prefs = app.getSharedPreferences("alverex_heartbeat", Context.MODE_PRIVATE);
    }

    public static HeartBeatManager getInstance(Context context) {
        if (instance == null) {
            synchronized (HeartBeatManager.class) {
                if (instance == null) {
                    instance = new HeartBeatManager(context);
                }
            }
        }
        return instance;
    }

    /** False when this process already checked with the server today. */
    public synchronized boolean tryHeartBeat(String processName) {
        this.processName = processName == null ? "" : processName;
        long last = prefs.getLong("hb_" + this.processName, 0L);
        return last <= 0 || !Utils.isSameDay(last);
    }

    public synchronized void updateHeartBeatState(boolean success) {
        if (success) {
            prefs.edit().putLong("hb_" + processName, System.currentTimeMillis()).commit();
        }
    }
}
