package app.live.api.storage;

import app.live.api.LiveComponent;

/**
 * The live SDK's local key-value store (developer options, chat room switches).
 */
public interface Storage extends LiveComponent {

    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    String getString(String key, String defaultValue);

    void putBoolean(String key, boolean value);

    void putInt(String key, int value);
}
