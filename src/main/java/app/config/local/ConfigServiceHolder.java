/*
 * Static slots shared by the config code: the host services, the config center that accepts parsed
 * models, and the application context.
 */
package app.config.local;

import android.annotation.SuppressLint;
import android.content.Context;

import e.n.f.host.AppServices;
import app.session.AppSession;

/** SDK内部静态持有 */
public class ConfigServiceHolder {
    public static AppServices provider;
    public static ConfigCenter listener;

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    @SuppressWarnings("WeakerAccess")
    public static int getClientType() {
        // Client type is 0 when either the provider or its app info is missing.
        AppSession info = (provider != null ? provider.getAppInfo() : null);
        return (info != null ? info.getClientType() : 0);
    }
}
