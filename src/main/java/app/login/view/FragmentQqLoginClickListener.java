/*
 * Reports a click on the fragment's QQ row, then either logs in with LoginType.QQ or, when
 * ShareMode.QQ reports the app missing, shows the install dialog.
 */
package app.login.view;

import android.view.View;

import com.tencent.videolite.android.loginimpl.constants.LoginType;

import app.share.ShareMode;
import app.share.ShareServer;
import app.report.click.ClickReporter;

public class FragmentQqLoginClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public FragmentQqLoginClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        if (ShareServer.getHandler().isAppInstalled(ShareMode.QQ)) {
            fragment.login(LoginType.QQ);
        } else {
            // getActivity can be null once the fragment is detached; showQqNotInstalledDialog then
            // returns without showing anything.
            AppInstallHelper.showQqNotInstalledDialog(fragment.getActivity());
        }
    }
}
