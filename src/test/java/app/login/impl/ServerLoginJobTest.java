package app.login.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.ui.HomeActivity;
import com.tencent.videolite.android.ui.PersonalCenterActivity;

import app.account.AccountManager;
import app.live.room.Finger;
import app.live.room.LiveSdkBoot;
import app.live.room.QqSignIn;
import app.live.room.ScreenText;
import server.http.AppServerState;
import server.http.HttpServerStandIn;

/**
 * Jobs B1, C1 and B8 against the app's server: the QQ button signs in through the QQ stand-in and
 * the app's own NewLogin request, which gives the app the server's account; the personal centre
 * shows that anchor's name; 退出登录 ends the session with NewLogout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class ServerLoginJobTest {

    @Test
    public void qqSignInGetsTheServersAccountAndLogoutEndsItsSession() throws Exception {
        LiveSdkBoot.start();
        AppServerState server = HttpServerStandIn.startAndUse().app().state;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        QqSignIn.signIn(home);
        assertTrue("not logged in", LoginManagerHolder.getInstance().isLoggedIn());
        AppServerState.Account account = server.account(Long.parseLong(AccountManager.getInstance().getInnerUserId()));
        assertNotNull("the app holds no account of the server", account);
        assertTrue(account.signedIn);
        assertEquals(account.session, AccountManager.getInstance().getVuserSession());

        PersonalCenterActivity page = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        for (int i = 0; i < 200 && ScreenText.find(page.getWindow().getDecorView(), account.nickname) == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("the personal centre does not show the anchor's name",
                ScreenText.find(page.getWindow().getDecorView(), account.nickname));
        Finger.tap(page.getWindow().getDecorView(), "退出登录");
        Dialog confirm = ShadowDialog.getLatestDialog();
        Finger.tap(confirm.getWindow().getDecorView(), "确定");
        for (int i = 0; i < 200 && account.signedIn; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertFalse("the server session did not end", account.signedIn);
        assertFalse(LoginManagerHolder.getInstance().isLoggedIn());
    }
}
