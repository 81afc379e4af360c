/*
 * Base for the startup delegates: subclasses supply core and delayed service setup and the
 * lifecycle hooks, while the base runs BusinessProxyHelper.init in attachBaseContext and
 * WNSSDKHelper.globalInit in onCreate. Both are @CallSuper, so overrides must call super or this
 * shared setup is skipped.
 */
package app.startup;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.CallSuper;

import com.tencent.videolite.android.basicapi.BasicApplication;
import com.tencent.wns.api.WNSSDKHelper;
import com.tencent.wns.api.data.GlobalInitArgs;

import app.bootstrap.BusinessProxyHelper;
import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;

public abstract class ApplicationDelegate {

    public static Application getApplication() {
        return BasicApplication.getApplication();
    }

    public abstract void initCoreServices();

    public void onStart() {
    }

    @CallSuper
    public void attachBaseContext(Context base) {
        BusinessProxyHelper.init();
    }

    public abstract void initDelayedServices();

    public abstract void onConfigurationChanged(Configuration configuration);

    public abstract void onTrimMemory(int level);

    public abstract void onTerminate();

    @CallSuper
    public void onCreate() {
        final Application app = getApplication();
        // Needs DeviceInfo2 already registered in ServiceRegistry; if get returns null, calling
        // getBrand throws a NullPointerException here.
        final GlobalInitArgs initArgs = new GlobalInitArgs(ServiceRegistry.get(DeviceInfo2.class).getBrand());
        WNSSDKHelper.globalInit(app, initArgs);
    }
}
