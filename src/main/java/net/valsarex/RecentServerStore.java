/*
 * Keeps, for each network key, the server data that last worked, in a HashMap in front of the WNS
 * preferences. load reads the map first and only falls back to the preferences, where the value is
 * a Java-serialized RecentlyServerData stored as Base64 text without line breaks; it caches what
 * it decodes there. save updates the map and then writes the same encoding back. Both methods are
 * synchronized on the store, so the map is not touched by two of them at once.
 */
package net.valsarex;

import android.text.TextUtils;
import android.util.Base64;

import com.tencent.wnsnetsdk.session.RecentlyServerData;

import wns.data.security.Prefs;
import wns.log.WnsLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The servers that last worked, per network key. Kept in memory and persisted in the WNS prefs,
 * one serialized entry per key, so they survive a restart.
 */
public class RecentServerStore {

    public static final MultiServerManagerFactory factory = new MultiServerManagerFactory();

    public static RecentServerStore getInstance() {
        return factory.get();
    }

    /**
     * Filled by load and save. An entry that failed to decode is never put here, so every later
     * load of that key reads the preferences again.
     */
    public final Map<String, RecentlyServerData> cache = new HashMap<>();

    /**
     * The stored servers of the network, null when none were saved or the entry cannot be read.
     */
    public synchronized RecentlyServerData load(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        RecentlyServerData data = cache.get(key);
        if (data != null) {
            return data;
        }
        // A missing entry reads as the empty default, which the next check turns into null.
        String content = Prefs.getString(prefsKey(key), "");
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(content, Base64.NO_WRAP)));
            data = (RecentlyServerData) in.readObject();
            in.close();
            cache.put(key, data);
            return data;
        } catch (Exception e) {
            WnsLogger.errorWithCause("RecentServerStore", "load recently server fail, key = " + key, e);
            return null;
        }
    }

    public synchronized void save(String key, RecentlyServerData data) {
        if (TextUtils.isEmpty(key) || data == null) {
            return;
        }
        // The map is updated before serializing, so a failed write still leaves the value
        // available to load until the process ends.
        cache.put(key, data);
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(data);
            out.close();
            Prefs.putString(prefsKey(key), Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).commit();
        } catch (Exception e) {
            WnsLogger.errorWithCause("RecentServerStore", "save recently server fail, key = " + key, e);
        }
    }

    /**
     * For key "abc" the preference entry is "recently_server_abc".
     */
    public static String prefsKey(String key) {
        return "recently_server_" + key;
    }
}
