package app.tab.cache;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * Process-wide slot; application stays null until setApplication is called.
 */
public final class ApplicationHolder {

    public static Application application;

    public static void setApplication(@NonNull Application app) {
        application = app;
    }
}
