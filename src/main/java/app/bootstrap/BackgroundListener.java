/*
 * Schedules a log flush whenever the app moves to the background; LogBusinessHelper.init registers
 * it, and a switch back to the foreground does nothing.
 */
package app.bootstrap;

import app.log.api.Logger2;
import app.network.AppSwitchListeners;

/**
 * 应用切换到后台时回调
 */
public final class BackgroundListener implements AppSwitchListeners.SwitchListener {
    @Override
    public void onSwitchBackground() {
        Logger2.scheduleFlush();
    }

    @Override
    public void onSwitchFront() {
    }
}
