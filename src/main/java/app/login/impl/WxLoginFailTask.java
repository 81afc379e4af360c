/*
 * Handles a WX login failure on the main thread. Code -2 opens the WX not-installed dialog on the
 * listener's activity, which is null once collected, without dismissing the loading dialog. Any
 * other code dismisses it and shows the failure text with the code appended, for example "(5)" for
 * code 5.
 */
package app.login.impl;

import app.core.AppContext;
import toast.ui.ToastUtils;
import app.label.view.LoadingDialogUtils;
import app.login.view.AppInstallHelper;
import app.res2.StringResources;

public class WxLoginFailTask implements Runnable {

    public final LoginImpl.WxLoginListener owner;
    public final int errCode;

    public WxLoginFailTask(LoginImpl.WxLoginListener listener, int errCode) {
        this.owner = listener;
        this.errCode = errCode;
    }

    @Override
    public void run() {
        if (errCode == -2) {
            AppInstallHelper.showWxNotInstalledDialog(LoginImpl.WxLoginListener.getActivityOf(owner));
        } else {
            LoadingDialogUtils.dismissLoadingSafely();
            String text = AppContext.getContext().getString(StringResources.loginimpl_module_login_failed);
            ToastUtils.showTextDefault(AppContext.getContext(), text + "(" + errCode + ")");
        }
    }
}
