package app.core.lite.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.shadows.ShadowToast;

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
 * as being deleted brings Home's "该账号已申请注销" dialog after the live login; 撤销注销 recovers the
 * account through the live servers and asks the user to sign in again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AccountCancelledTest {

    @Test
    public void signInWithAnAccountBeingDeletedOffersToRecoverIt() throws Exception {
        LiveSdkBoot.start();
        AppServerState server = HttpServerStandIn.startAndUse().app().state;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PackageInfo mobileQq = new PackageInfo();
        mobileQq.packageName = "com.tencent.mobileqq";
        mobileQq.versionName = "8.0.0";
        shadowOf(home.getPackageManager()).installPackage(mobileQq);
        // The account is in its deletion lock period on the server from the moment it signs in.
        AppServerState.Account[] account = new AppServerState.Account[1];
        LoginCallback deleting = new LoginCallback() {
            @Override
            public void onLogin(LoginType type, int errCode, String errMsg) {
                account[0] = server.account(Long.parseLong(AccountManager.getInstance().getInnerUserId()));
                account[0].unregistering = true;
            }
        };
        LoginManagerHolder.getInstance().addCallback(deleting);
        View recover = null;
        try {
            home.findViewById(ViewIds.qq_layout).performClick();
            Intent qqEntry = null;
            for (int i = 0; i < 100 && qqEntry == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                qqEntry = shadowOf(home).getNextStartedActivity();
            }
            Robolectric.buildActivity(QQFastEntryActivity.class, qqEntry).setup();
            for (int i = 0; i < 300 && recover == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                Dialog latest = ShadowDialog.getLatestDialog();
                recover = latest == null ? null : ScreenText.find(latest.getWindow().getDecorView(), "撤销注销");
            }
        } finally {
            LoginManagerHolder.getInstance().removeCallback(deleting);
        }
        assertNotNull("no account-cancelled dialog", recover);
        recover.performClick();
        for (int i = 0; i < 200 && LoginManagerHolder.getInstance().isLoggedIn(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("已成功撤回注销，请重新登录账号", ShadowToast.getTextOfLatestToast());
        assertFalse("the account is still being deleted", account[0].unregistering);
        assertFalse("撤销注销 did not ask to sign in again", LoginManagerHolder.getInstance().isLoggedIn());
    }
}
