package app.download.util;

import android.content.Context;

import app.common.NetworkUtils;

/**
 * The download client's view of the network, read through the context given to init.
 */
public class DownloadEnv {
    public static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /**
     * False before init.
     */
    public static boolean isWifi() {
        return NetworkUtils.isWifi(appContext);
    }
}
