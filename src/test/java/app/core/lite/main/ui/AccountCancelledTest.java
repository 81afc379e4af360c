package app.core.lite.main.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.qqlive.modules.login.qqlogin.QQFastEntryActivity;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.loginimpl.constants.LoginType;
import com.tencent.videolite.android.ui.HomeActivity;

import app.account.AccountManager;
import app.live.room.LiveSdkBoot;
import app.live.room.ScreenText;
import app.login.impl.LoginManagerHolder;
import app.res2.ViewIds;
import e.n.E.a.r.login.LoginCallback;
import server.http.AppServerState;
import server.http.HttpServerStandIn;

/**
 * Job B10 (cancel a pending deletion): signing in with an account that the account server holds
 * as being deleted brings Home's "该账号已申请注销" dialog after the live login; 换账号登录 logs out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AccountCancelledTest {

    @Test
    public void signInWithAnAccountBeingDeletedOffersToSwitchAccount() throws Exception {
        LiveSdkBoot.start();
        AppServerState server = HttpServerStandIn.startAndUse().app().state;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PackageInfo mobileQq = new PackageInfo();
        mobileQq.packageName = "com.tencent.mobileqq";
        mobileQq.versionName = "8.0.0";
        shadowOf(home.getPackageManager()).installPackage(mobileQq);
        // The account is in its deletion lock period on the server from the moment it signs in.
        LoginCallback deleting = new LoginCallback() {
            @Override
            public void onLogin(LoginType type, int errCode, String errMsg) {
                long vuser = Long.parseLong(AccountManager.getInstance().getInnerUserId());
                server.account(vuser).unregistering = true;
            }
        };
        LoginManagerHolder.getInstance().addCallback(deleting);
        View switchAccount = null;
        try {
            home.findViewById(ViewIds.qq_layout).performClick();
            Intent qqEntry = null;
            for (int i = 0; i < 100 && qqEntry == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                qqEntry = shadowOf(home).getNextStartedActivity();
            }
            Robolectric.buildActivity(QQFastEntryActivity.class, qqEntry).setup();
            for (int i = 0; i < 300 && switchAccount == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                Dialog latest = ShadowDialog.getLatestDialog();
                switchAccount = latest == null ? null
                        : ScreenText.find(latest.getWindow().getDecorView(), "换账号登录");
            }
        } finally {
            LoginManagerHolder.getInstance().removeCallback(deleting);
        }
        assertNotNull("no account-cancelled dialog", switchAccount);
        assertTrue(LoginManagerHolder.getInstance().isLoggedIn());
        switchAccount.performClick();
        for (int i = 0; i < 200 && LoginManagerHolder.getInstance().isLoggedIn(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertFalse("换账号登录 did not log out", LoginManagerHolder.getInstance().isLoggedIn());
    }
}
