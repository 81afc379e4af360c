/*
 * Maps app lifecycle callbacks onto launch bookkeeping and the network switch listeners. Going to
 * the background sets launchWay to "2" and notifies background, a cold start clears the hot-launch
 * flag, and the foreground notifies front.
 */
package app.bootstrap;

import com.tencent.videolite.android.applicationconfig.LifeCycleHelper;

import app.lifecycle.AppStateListenerBase;
import app.network.AppSwitchListeners;

public final class AppLifecycleAdapter extends AppStateListenerBase.ConfigResetCallback {
    @Override
    public void onBackground() {
        LifeCycleHelper.launchWay = "2";
        AppSwitchListeners.notifyBackground();
    }

    @Override
    public void onCold() {
        LifeCycleHelper.setHotLaunch(false);
    }

    @Override
    public void onForeground() {
        AppSwitchListeners.notifyFront();
    }
}
