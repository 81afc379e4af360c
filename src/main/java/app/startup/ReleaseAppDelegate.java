/*
 * Lightweight delegate: attach runs only the base setup, and onCreate adds stats init with the
 * main-process flag off after the base's WNSSDKHelper init. Every service and lifecycle hook is
 * empty.
 */
package app.startup;

import android.content.Context;
import android.content.res.Configuration;

import app.bootstrap.MtaHelper;

public class ReleaseAppDelegate extends ApplicationDelegate {
    
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        MtaHelper.init(false);
    }
    
    @Override
    public void initCoreServices() {
    
    }
    
    @Override
    public void initDelayedServices() {
    
    }
    
    @Override
    public void onConfigurationChanged(Configuration configuration) {
    
    }
    
    @Override
    public void onTrimMemory(int level) {
    
    }
    
    @Override
    public void onTerminate() {
    
    }
}
