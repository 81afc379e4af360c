/*
 * Reports a click on the fragment's WeChat row, then either logs in with LoginType.WX or, when
 * ShareMode.WECHAT reports the app missing, shows the install dialog.
 */
package app.login.view;

import android.view.View;

import com.tencent.videolite.android.loginimpl.constants.LoginType;

import app.share.ShareMode;
import app.share.ShareServer;
import app.report.click.ClickReporter;

public class FragmentWxLoginClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public FragmentWxLoginClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        if (ShareServer.getHandler().isAppInstalled(ShareMode.WECHAT)) {
            fragment.login(LoginType.WX);
        } else {
            // getActivity can be null once the fragment is detached; showWxNotInstalledDialog then
            // returns without showing anything.
            AppInstallHelper.showWxNotInstalledDialog(fragment.getActivity());
        }
    }
}
