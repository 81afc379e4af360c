/*
 * Wraps one SharedPreferences file and a single long-lived editor. The put methods write at once
 * and return the helper for chaining; the getters take defaults. The name "default" selects the
 * app's default preferences, and any other name opens a private named file. Each put calls
 * saveChanges, which commits synchronously unless applyAsync is set.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHelper
{
  public SharedPreferences prefs = null;
  public SharedPreferences.Editor editor = null;
  /**
   * When true, puts use apply(), which returns at once and writes to disk in the background. When
   * false, each put blocks on commit().
   */
  public boolean applyAsync = false;

  public PreferenceHelper(Context context, String name) {
    if ("default".equals(name)) {
      this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }
    else
      this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);

    // One editor is created per helper and reused for every write, so edits pile up in it until
    // saved.
    this.editor = this.prefs.edit();
  }

  public static PreferenceHelper open(Context context, String name) {
    return new PreferenceHelper(context, name);
  }

  public PreferenceHelper putString(String key, String value)
  {
    this.editor.putString(key, value);
    saveChanges();
    return this;
  }

  public void commit()
  {
    this.editor.commit();
  }

  public PreferenceHelper putLong(String key, long value)
  {
    this.editor.putLong(key, value);
    saveChanges();
    return this;
  }

  public PreferenceHelper putInt(String key, int value)
  {
    this.editor.putInt(key, value);
    saveChanges();
    return this;
  }

  public String getString(String key, String defaultValue)
  {
    return this.prefs.getString(key, defaultValue);
  }

  public PreferenceHelper putFloat(String key, float value)
  {
    this.editor.putFloat(key, value);
    saveChanges();
    return this;
  }

  public int getInt(String key, int defValue)
  {
    return this.prefs.getInt(key, defValue);
  }

  public float getFloat(String key, float defValue)
  {
    return this.prefs.getFloat(key, defValue);
  }

  public PreferenceHelper putBoolean(String key, boolean value)
  {
    this.editor.putBoolean(key, value);
    saveChanges();
    return this;
  }

  public boolean getBoolean(String key, boolean defValue)
  {
    return this.prefs.getBoolean(key, defValue);
  }

  public final void saveChanges() {
    // Only applyAsync chooses between apply and commit; the commit result is not checked.
    if (this.applyAsync)
      this.editor.apply();
    else
      this.editor.commit();
  }
}
