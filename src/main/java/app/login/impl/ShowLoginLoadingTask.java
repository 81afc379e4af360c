package app.login.impl;

import app.label.view.LoadingDialogUtils;

/**
 * Shows a loading dialog on the activity of the QQ login listener. DismissLoginLoadingTask dismisses it.
 */
public class ShowLoginLoadingTask implements Runnable {

    public final LoginImpl.QqLoginListener callback;

    public ShowLoginLoadingTask(LoginImpl.QqLoginListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        LoadingDialogUtils.showLoading(LoginImpl.QqLoginListener.getActivityOf(callback), "", true);
    }
}
