/*
 * Holds the chosen server environment as a lazily loaded, process-wide value and maps it to a base
 * URL. getEnv reads the stored choice on first use; switchEnv updates the field, then the
 * preferences, then the listeners, in that order. INSTANCE is the shared object, and listeners sit
 * in a copy-on-write list so they may register or unregister while a change is being delivered.
 */
package com.tencent.videolite.android.module.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.videolite.android.basicapi.BasicApplication;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Server environment of the app: 0 production, 1 test. The choice is kept in preferences, so a
 * switch from the debug menu lasts across restarts; listeners hear every change.
 */
public class ServerEnvMgr {

    public static final int ENV_RELEASE = 0;
    public static final int ENV_TEST = 1;
    public static final String RELEASE_URL = "https://api.videoapp.example/trpc";
    public static final String TEST_URL = "https://test.api.videoapp.example/trpc";
    public static final String PREFS_NAME = "server_env";
    public static final String KEY_ENV = "env";

    public static final ServerEnvMgr INSTANCE = new ServerEnvMgr();

    public interface EnvChangeListener {
        void onEnvChanged(int env);
    }

    public final CopyOnWriteArrayList<EnvChangeListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * -1 means not yet loaded; volatile so a value set on one thread is seen on others.
     */
    public volatile int env = -1;

    public int getEnv() {
        if (env < 0) {
            SharedPreferences prefs = getPrefs();
            // With no application context yet, the default 0 is used and cached, so preferences
            // are not consulted again.
            env = prefs == null ? ENV_RELEASE : prefs.getInt(KEY_ENV, ENV_RELEASE);
        }
        return env;
    }

    public boolean isTestEnv() {
        return getEnv() == ENV_TEST;
    }

    public String getServerUrl() {
        // Any value other than ENV_TEST, including unknown ones passed to switchEnv, maps to the
        // release URL.
        return isTestEnv() ? TEST_URL : RELEASE_URL;
    }

    public void switchEnv(int newEnv) {
        // Switching to the current value does nothing, so listeners hear only real changes.
        if (newEnv == getEnv()) {
            return;
        }
        env = newEnv;
        SharedPreferences prefs = getPrefs();
        if (prefs != null) {
            // apply() writes in the background; the in-memory field is already updated.
            prefs.edit().putInt(KEY_ENV, newEnv).apply();
        }
        for (EnvChangeListener listener : listeners) {
            listener.onEnvChanged(newEnv);
        }
    }

    public void registerEnvChangeListener(EnvChangeListener listener) {
        if (listener != null) {
            // addIfAbsent keeps one listener from being called twice per change.
            listeners.addIfAbsent(listener);
        }
    }

    public void unregisterEnvChangeListener(EnvChangeListener listener) {
        listeners.remove(listener);
    }

    public SharedPreferences getPrefs() {
        Context context = BasicApplication.getApplication();
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
