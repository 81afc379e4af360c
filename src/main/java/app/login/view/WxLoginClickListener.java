/*
 * Handles the WeChat button in LoginActivity: it reports the click, then starts activity.doLogin
 * with LoginType.WX when ShareMode.WECHAT shows the app is installed, or otherwise opens the
 * install dialog on the activity.
 */
package app.login.view;

import android.view.View;

import com.tencent.videolite.android.loginimpl.constants.LoginType;
import com.tencent.videolite.android.loginimpl.ui.LoginActivity;

import app.share.ShareMode;
import app.share.ShareServer;
import app.report.click.ClickReporter;

public class WxLoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public WxLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        if (ShareServer.getHandler().isAppInstalled(ShareMode.WECHAT)) {
            activity.doLogin(LoginType.WX);
        } else {
            // The activity is passed in directly, so the dialog is skipped only while the activity
            // is finishing.
            AppInstallHelper.showWxNotInstalledDialog(activity);
        }
    }
}
