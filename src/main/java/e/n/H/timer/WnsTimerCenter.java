/*
 * Keeps named time windows, each a WnsTimer with start, end and a wifi-only flag, in a map keyed
 * by id. The map is stored as a Base64 string of the serialized map under the preference key
 * WnsTimerCenter. The single instance loads that string at construction, and every add, removal or
 * expiry writes it back, deleting the key when the map is empty. Ids ending in '*' act as prefixes
 * for removal and lookup.
 */
package e.n.H.timer;

import android.text.TextUtils;

import com.tencent.wnsnetsdk.timer.WnsTimer;

import wns.net.sdk.common.net.IpUtil;
import app.util.IoUtils;
import wns.data.security.Prefs;
import wns.log.WnsLogger;

import java.io.IOException;
import java.io.OptionalDataException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class WnsTimerCenter {
    /**
     * Built when the class loads, so preferences are read on whichever thread first touches the
     * class.
     */
    public static WnsTimerCenter instance = new WnsTimerCenter();
    /**
     * Not final: restoreFromString swaps in the deserialized map.
     */
    public ConcurrentHashMap<String, WnsTimer> timers = new ConcurrentHashMap<>();

    public WnsTimerCenter() {
        loadFromPrefs();
    }

    public static WnsTimerCenter getInstance() {
        return instance;
    }

    public final String serialize() {
        // An empty map gives null, which makes saveToPrefs delete the stored key.
        if (this.timers.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = IoUtils.serialize(this.timers);
            if (bytes != null) {
                return IpUtil.toBase64(bytes);
            }
        } catch (IOException e) {
            WnsLogger.errorWithCause("WnsTimerCenter", "", e);
        }
        // A null byte array or an IOException also ends here, and saveToPrefs then deletes the
        // stored value as it does for an empty map.
        return null;
    }

    public final void loadFromPrefs() {
        String string = Prefs.getString("WnsTimerCenter", "");
        if (TextUtils.isEmpty(string)) {
            return;
        }
        restoreFromString(string);
    }

    public final void saveToPrefs() {
        String serialize = serialize();
        if (TextUtils.isEmpty(serialize)) {
            Prefs.remove("WnsTimerCenter").commit();
        } else {
            Prefs.putString("WnsTimerCenter", serialize).commit();
        }
    }

    // A trailing "*" removes every timer whose id starts with the given prefix
    public synchronized int removeTimer(String id) {
        // For a single id the result is 0 when it was removed and -1 when it was absent; an empty
        // id returns 0 and changes nothing.
        int result = 0;
        if (!TextUtils.isEmpty(id)) {
            if (id.endsWith("*")) {
                // Example: "push*" becomes prefix "push" and removes "push1" and "push_a". The
                // result is the count removed, which is 0 when nothing matched.
                result = removeTimersByPrefix(id.substring(0, id.length() - 1));
            } else {
                WnsTimer timer = this.timers.remove(id);
                if (timer != null) {
                    saveToPrefs();
                }
                if (timer == null) {
                    result = -1;
                }
            }
        }
        return result;
    }

    public synchronized int removeTimersByPrefix(String prefix) {
        int i = 0;
        int removed = 0;
        // An empty prefix removes nothing, so "*" alone clears no timers.
        if (!TextUtils.isEmpty(prefix)) {
            Iterator<String> it = this.timers.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                // ConcurrentHashMap iterators allow removal while iterating, so removing through
                // the map while walking its keys does not throw.
                if (key.startsWith(prefix) && this.timers.remove(key) != null) {
                    removed++;
                }
            }
            i = removed;
            // Saved once after the loop, and only if at least one timer was removed.
            if (i > 0) {
                saveToPrefs();
            }
        }
        return i;
    }

    public final boolean hasTimer(String id) {
        return this.timers.containsKey(id);
    }

    public final boolean hasTimerWithPrefix(String prefix) {
        // An empty prefix matches every key, so through isActive "*" is true whenever any timer
        // exists.
        Iterator<String> it = this.timers.keySet().iterator();
        while (it.hasNext()) {
            if (it.next().startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public synchronized int addTimer(String id, long start, long end, boolean wifiOnly) {
        // Returns -1 for an empty id, a window whose start is not before its end, or an end
        // already past. Otherwise the timer is stored, replacing one with the same id, and saved.
        // Example: start 1000 and end 1000 is rejected.
        if (TextUtils.isEmpty(id)) {
            return -1;
        }
        if (start >= end) {
            return -1;
        }
        // A window that has already started is accepted as long as its end is still ahead.
        if (end <= System.currentTimeMillis()) {
            return -1;
        }
        this.timers.put(id, new WnsTimer(id, start, end, wifiOnly));
        saveToPrefs();
        return 0;
    }

    public final void restoreFromString(String string) {
        try {
            byte[] fromBase64 = IpUtil.fromBase64(string);
            if (fromBase64 == null) {
                return;
            }
            ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) IoUtils.deserialize(fromBase64);
            // A null or empty result keeps the current map, so empty stored data leaves the timers
            // as they were.
            if (concurrentHashMap == null || concurrentHashMap.size() <= 0) {
                return;
            }
            this.timers = concurrentHashMap;
        } catch (OptionalDataException e) {
            WnsLogger.errorWithCause("WnsTimerCenter", "", e);
        } catch (ClassNotFoundException e) {
            WnsLogger.errorWithCause("WnsTimerCenter", "", e);
        } catch (IOException e) {
            WnsLogger.errorWithCause("WnsTimerCenter", "", e);
        }
    }

    // Reports running timers, and reports and drops expired ones; returns how many were reported
    public synchronized int notifyTimers(TimerCallback callback) {
        if (callback == null) {
            return -1;
        }
        long currentTimeMillis = System.currentTimeMillis();
        boolean changed = false;
        int count = 0;
        for (WnsTimer wnsTimer : this.timers.values()) {
            // Both bounds are inclusive: with start 1000 and end 2000, a time of 2000 reports as
            // running and 2001 as expired. A window not yet started is skipped and not counted.
            if (currentTimeMillis >= wnsTimer.start && currentTimeMillis <= wnsTimer.end) {
                callback.onTimer(wnsTimer.id, false, wnsTimer.wifiOnly);
                count++;
                continue;
            }
            if (currentTimeMillis > wnsTimer.end) {
                // Removal during iteration over values() is allowed on a ConcurrentHashMap; the
                // timer is gone before the callback hears it expired.
                this.timers.remove(wnsTimer.id);
                callback.onTimer(wnsTimer.id, true, wnsTimer.wifiOnly);
                count++;
                changed = true;
            }
        }
        // Saved once, and only if something expired; running timers alone change nothing.
        if (changed) {
            saveToPrefs();
        }
        return count;
    }

    public synchronized boolean isActive(String id) {
        boolean active;
        // Follows the same id rules as removeTimer: an empty id is false, a trailing '*' checks by
        // prefix, and anything else is an exact id.
        if (TextUtils.isEmpty(id)) {
            active = false;
        } else if (id.endsWith("*")) {
            active = hasTimerWithPrefix(id.substring(0, id.length() - 1));
        } else {
            active = hasTimer(id);
        }
        return active;
    }

    /**
     * Invoked from notifyTimers while the center's lock is held; expired is true only for a timer
     * just removed past its end.
     */
    public interface TimerCallback {
        void onTimer(String id, boolean expired, boolean wifiOnly);
    }
}
