/*
 * Handles a QQ login failure on the main thread. Code -3 opens the QQ not-installed dialog on the
 * listener's activity, which is null if it was collected, and leaves the loading dialog as it is.
 * Any other code dismisses the loading dialog and shows the failure text with the code appended,
 * so code 7 shows the text followed by "(7)".
 */
package app.login.impl;

import app.core.AppContext;
import toast.ui.ToastUtils;
import app.label.view.LoadingDialogUtils;
import app.login.view.AppInstallHelper;
import app.res2.StringResources;

public class QqLoginFailTask implements Runnable {

    public final LoginImpl.QqLoginListener owner;
    public final int errCode;

    public QqLoginFailTask(LoginImpl.QqLoginListener owner, int errCode) {
        this.owner = owner;
        this.errCode = errCode;
    }

    @Override
    public void run() {
        if (errCode == -3) {
            AppInstallHelper.showQqNotInstalledDialog(LoginImpl.QqLoginListener.getActivityOf(owner));
        } else {
            LoadingDialogUtils.dismissLoadingSafely();
            String text = AppContext.getContext().getString(StringResources.loginimpl_module_login_failed);
            ToastUtils.showTextDefault(AppContext.getContext(), text + "(" + errCode + ")");
        }
    }
}
