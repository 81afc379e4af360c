/*
 * Component returning int, string or JSON settings by key, with defaults for int and string
 * lookups.
 */
package e.n.f.host;

import org.json.JSONObject;

import app.live.api.LiveComponent;

public interface SettingsStore extends LiveComponent {
    void setAppHost(AppServices host);
    void setKey(String t);
    int getInt(String key, int defaultValue);
    String getString(String key, String defaultValue);
    JSONObject getJson(String key);
}
