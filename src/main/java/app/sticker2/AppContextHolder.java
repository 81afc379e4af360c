/*
 * Static holder for an application Context, filled on first request by fetching the initial
 * Application through reflection on android.app.AppGlobals, plus a public debug flag.
 */
package app.sticker2;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;

public class AppContextHolder {

    public static Context appContext;
    public static boolean debugMode;

    public static Application getApplication() {
        Application application = null;
        try {
            Class<?> activityThread = Class.forName("android.app.AppGlobals");
            Method currentApplication = activityThread.getMethod("getInitialApplication");
            // Any failure, such as a missing class or method, is printed and yields null.
            application = (Application) currentApplication.invoke(null, new Object[0]);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return application;
    }

    public static Context getAppContext() {
        // A null result is not kept, so the reflective lookup runs again on the next call.
        if (appContext == null) {
            appContext = getApplication();
        }
        return appContext;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }
}
