/*
 * Keeps the application and a config provider in static fields, then starts the shared app
 * context, device info and network manager and registers a connectivity broadcast receiver. init
 * must run before anything reads appContext, config or getAppContext, since all of them stay null
 * until then.
 */
package app.startup2;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

import app.device.util.DeviceUtils;
import app.network.AppContext;
import app.trace.Trace;
import com.tencent.qqlive.utils.NetworkMonitorReceiver;
import net.syrovel.NetworkManager;

public class AppInitializer {

    public static Context appContext;
    public static ConfigProvider config;

    public static void init(@NonNull Application application, boolean isDebug, int versionNumber, String versionName,
                            @NonNull ConfigProvider configProvider) {
        // A null context is only traced; init does not stop, so every later step still runs.
        if (application.getApplicationContext() == null) {
            Trace.traceIllegal("BasicConfig", "", "context can't be null");
        }
        config = configProvider;
        appContext = application;
        AppContext.init(application, isDebug, versionNumber, versionName);
        DeviceUtils.initDeviceInfo();
        NetworkManager.init(application);
        // NetworkUtils (app.network) learns of network changes only through this receiver.
        application.registerReceiver(new NetworkMonitorReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Gets app context.
     *
     * @return the app context
     */
    public static Context getAppContext() {
        return appContext;
    }
}
