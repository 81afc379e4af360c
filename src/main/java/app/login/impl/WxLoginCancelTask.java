/*
 * Dismisses the loading dialog after WxLoginListener reports a cancelled WX login, running on the
 * main thread it was posted to.
 */
package app.login.impl;

import app.label.view.LoadingDialogUtils;

public class WxLoginCancelTask implements Runnable {

    public final LoginImpl.WxLoginListener owner;

    public WxLoginCancelTask(LoginImpl.WxLoginListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        LoadingDialogUtils.dismissLoadingSafely();
    }
}
