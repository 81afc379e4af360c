/*
 * Startup delegate for non-main-process setup: after the base attach it initializes stats, the AB
 * proxy, video config and service-process login, passing false as the main-process flag where one
 * is taken, and onCreate adds the account module in the same mode. Its service and lifecycle hooks
 * are empty.
 */
package app.startup;

import android.content.Context;
import android.content.res.Configuration;

import app.account.AccountModule;
import app.videoconfig.VideoConfigInitializer;
import app.bootstrap.BusinessProxyHelper;
import app.bootstrap.MtaHelper;
import app.login.impl.LoginImplModule;

public class DebugAppDelegate extends ApplicationDelegate {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MtaHelper.init(false);
        BusinessProxyHelper.initAbProxy();
        VideoConfigInitializer.init(getApplication(), false);
        LoginImplModule.initInServiceProc();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AccountModule.init(false);
    }

    @Override
    public void initCoreServices() {
    }

    @Override
    public void initDelayedServices() {
    }

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public void onTerminate() {
    }
}
