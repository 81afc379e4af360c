/*
 * Shows the loading dialog with an empty message when a WX login starts, on the listener's
 * activity, which may be null once collected.
 */
package app.login.impl;

import app.label.view.LoadingDialogUtils;

public class WxLoginStartTask implements Runnable {

    public final LoginImpl.WxLoginListener owner;

    public WxLoginStartTask(LoginImpl.WxLoginListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        LoadingDialogUtils.showLoading(LoginImpl.WxLoginListener.getActivityOf(owner), "", true);
    }
}
