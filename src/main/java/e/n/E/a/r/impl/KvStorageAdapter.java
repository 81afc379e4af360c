/*
 * Backs the login module's user-info storage with the app's KeyValue store, passing each key and
 * default straight through.
 */
package e.n.E.a.r.impl;

import app.kv.KeyValue;

import login.core.LoginConfig;

public class KvStorageAdapter implements LoginConfig.UserInfoProvider {
    @Override
    public boolean saveInt(String key, int val) {
        KeyValue.putInt(key, val);
        // Reports success unconditionally; whatever putInt does on failure is not reflected in the
        // result.
        return true;
    }

    @Override
    public boolean saveString(String key, String val) {
        KeyValue.putString(key, val);
        return true;
    }

    @Override
    public int getInt(String key, int def) {
        return KeyValue.getInt(key, def);
    }

    @Override
    public String getValue(String key, String def) {
        return KeyValue.getString(key, def);
    }
}
