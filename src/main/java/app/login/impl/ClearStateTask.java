/*
 * Runnable that, when run, dismisses the shared loading dialog via
 * LoadingDialogUtils.dismissLoadingSafely; it is built with a QQ login listener.
 */
package app.login.impl;

import app.label.view.LoadingDialogUtils;

public class ClearStateTask implements Runnable {

    public final LoginImpl.QqLoginListener callback;

    public ClearStateTask(LoginImpl.QqLoginListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        LoadingDialogUtils.dismissLoadingSafely();
    }
}
