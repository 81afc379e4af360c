package app.tab.cache;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

/**
 * Process-wide slot; application stays null until setApplication is called, which also readies
 * the MMKV stores of the SDK (native library loaded through ReLinker).
 */
public final class ApplicationHolder {

    public static Application application;

    public static void setApplication(@NonNull Application app) {
        application = app;
        MMKV.initialize(app, new LibraryLoader(app));
    }
}
