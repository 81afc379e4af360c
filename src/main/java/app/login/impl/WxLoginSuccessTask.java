/*
 * Dismisses the loading dialog shown at start once WxLoginListener reports a successful WX login.
 */
package app.login.impl;

import app.label.view.LoadingDialogUtils;

public class WxLoginSuccessTask implements Runnable {

    public final LoginImpl.WxLoginListener owner;

    public WxLoginSuccessTask(LoginImpl.WxLoginListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        LoadingDialogUtils.dismissLoadingSafely();
    }
}
