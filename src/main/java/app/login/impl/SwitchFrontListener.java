package app.login.impl;

import app.network.AppSwitchListeners;

/**
 * A {@link AppSwitchListeners.SwitchListener} implementation to switch front.
 */
public final class SwitchFrontListener implements AppSwitchListeners.SwitchListener {

    @Override
    public void onSwitchFront() {
        // Coming to the front refreshes the login, unless the foreground flag is still true.
        if (!LoginImplModule.isForeground()) {
            LoginManagerHolder.getInstance().refreshLogin();
        }

        LoginImplModule.setForeground(false);
    }

    @Override
    public void onSwitchBackground() {
        // not used
    }
}
