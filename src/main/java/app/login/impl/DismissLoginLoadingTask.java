package app.login.impl;

import app.label.view.LoadingDialogUtils;

/**
 * Dismisses the loading dialog that ShowLoginLoadingTask shows.
 */
public class DismissLoginLoadingTask implements Runnable {

    public final LoginImpl.QqLoginListener callback;

    public DismissLoginLoadingTask(LoginImpl.QqLoginListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        LoadingDialogUtils.dismissLoadingSafely();
    }
}
