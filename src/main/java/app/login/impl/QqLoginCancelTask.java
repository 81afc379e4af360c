/*
 * Dismisses the loading dialog after QqLoginListener reports a cancelled QQ login, running on the
 * main thread it was posted to.
 */
package app.login.impl;

import app.label.view.LoadingDialogUtils;

public class QqLoginCancelTask implements Runnable {

    public final LoginImpl.QqLoginListener owner;

    public QqLoginCancelTask(LoginImpl.QqLoginListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        LoadingDialogUtils.dismissLoadingSafely();
    }
}
