/*
 * Runnable that shows the loading dialog, with empty text and the true flag, on the activity held
 * by the given QQ login listener.
 */
package app.login.impl;

import app.label.view.LoadingDialogUtils;

public class ToastTask implements Runnable {

    public final LoginImpl.QqLoginListener callback;

    public ToastTask(LoginImpl.QqLoginListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        LoadingDialogUtils.showLoading(LoginImpl.QqLoginListener.getActivityOf(callback), "", true);
    }
}
