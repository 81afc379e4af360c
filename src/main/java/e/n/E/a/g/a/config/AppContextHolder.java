/*
 * Keeps the application context and app id in static fields for other classes, and starts channel
 * loading once they are set.
 */
package e.n.E.a.g.a.config;

import android.content.Context;

import e.n.E.a.g.a.channel.ChannelConfigLoader;

public class AppContextHolder {

    public static Context appContext;
    /**
     * This flag is separate from init and becomes true only through markInitialized.
     */
    public static boolean initialized;
    public static long appId = -1;

    public static void init(Context context, long appid) {
        appContext = context.getApplicationContext();
        appId = appid;
        // Called after appContext is assigned, since the asynchronous asset read uses that
        // context.
        ChannelConfigLoader.init();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void markInitialized() {
        initialized = true;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getPackageName(){
        return "com.tencent.videolivekaibo";
    }
}
