/*
 * Keeps encoded id strings and a last-time marker in SharedPreferences, with one key per id type
 * taken from keyForType. A single editor, created in the constructor, is reused and committed
 * after each write. Unlike the file stores, a missing id reads back as null rather than an empty
 * string.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.util2.AlverexLogger;
import app.util2.Utils;
import e.n.p.env.AlveRex;
import alverex.AlverexManager;

public class PrefsStorage extends AbstractIdStore{

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public PrefsStorage(Context context) {
        super(context);
        initPreferences(context);
        editor = prefs.edit();
    }

    /**
     * A process whose name differs from the package name gets its own pre_alverex_<process> file.
     * The main process, or any exception while reading the names, falls back to the default
     * preferences file.
     */
    public final void initPreferences(Context context) {
        try {
            String packageName = context.getPackageName();
            String processName = Utils.getCurrentProcessName(context);
            if (packageName != null && !packageName.equals(processName)) {
                prefs = context.getSharedPreferences("pre_alverex_" + processName, Context.MODE_PRIVATE);
                return;
            }
        } catch (Exception e) {
            AlverexLogger.logWarnWithThrowable("initPreference error", e);
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void writeTimeRaw(String time) {
        synchronized (this) {
            // The key is prefixed with the app id, giving "<appId>_last_time".
            editor.putString(AlverexManager.appId + "_" + "last_time", time);
            editor.commit();
        }
    }

    /**
     * Returns the value written by writeTimeRaw, or an empty string when none was stored.
     */
    @Override
    public String getSuffix() {
        synchronized (this) {
            return prefs.getString(AlverexManager.appId + "_" + "last_time", "");
        }
    }

    @Override
    public String readRawValue(int type) {
        synchronized (this) {

            String value = prefs.getString(keyForType(type), null);
            AlverexLogger.logInfo("read " + typeLabel(type)
                    + " from sharedPreferences ,"
                    + " id is " + (TextUtils.isEmpty(value) ? " empty" : " not empty"));

            return value;
        }
    }

    /**
     * Unlike the overridden methods, this method and getStringValue don't take the instance lock.
     */
    public void putStringValue(String key, String value) {
        editor.putString(key, value).commit();
    }
    @Override
    public void writeRawValue(String raw) {
        synchronized (this) {
            // The value is parsed only to pick the key from its type; the encoded raw string
            // itself is stored.
            AlveRex id = AlveRex.parse(Utils.decodeString(raw));
            int type = id.getType();
            AlverexLogger.logInfo("write " + typeLabel(type)
                    + "  to sharedPreferences");
            editor.putString(keyForType(type), raw);
            editor.commit();
        }
    }

    public String getStringValue(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    @Override
    public int getStoreType() {
        return 0;
    }

    @Override
    public boolean canRead() {
        // SharedPreferences needs no permission, so this store always reports itself readable and
        // writable.
        return true;
    }

    @Override
    public boolean canWrite() {
        return true;
    }
}
