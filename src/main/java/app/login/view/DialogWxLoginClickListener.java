/*
 * Reports a click on the dialog's WeChat button, then asks the dialog's mLoginView to log in with
 * LoginType.WX.
 */
package app.login.view;

import android.view.View;

import com.tencent.videolite.android.loginimpl.constants.LoginType;
import com.tencent.videolite.android.loginimpl.ui.LoginDialog;

import app.report.click.ClickReporter;

public class DialogWxLoginClickListener implements View.OnClickListener {
    public final LoginDialog dialog;

    public DialogWxLoginClickListener(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        // There is no installed-app check here, unlike FragmentWxLoginClickListener and
        // WxLoginClickListener.
        dialog.mLoginView.login(LoginType.WX);
    }
}
