package app.login.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.business.personalcenter.ui.SettingActivity;
import com.tencent.videolite.android.business.personalcenter.ui.SettingPageJobTest;
import com.tencent.videolite.android.ui.PersonalCenterActivity;

import app.account.AccountManager;
import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.ScreenText;
import app.live.room.WordContrast;
import server.http.AppServerState;
import server.http.HttpServerStandIn;

/**
 * Jobs B1, C1 and B8 against the app's server, from the start: the QQ button signs in through the
 * QQ stand-in and the app's own NewLogin request, which gives the app the server's account; the
 * prepare page's avatar opens the personal centre (我的), which shows that anchor's name and whose
 * 设置 opens the settings once; 退出登录, confirmed, ends the session with NewLogout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class ServerLoginJobTest {

    @Test
    public void qqSignInGetsTheServersAccountAndLogoutEndsItsSession() throws Exception {
        AppServerState server = HttpServerStandIn.startAndUse().app().state;
        PersonalCenterActivity page = SettingPageJobTest.centreFromStart(GoLive.signedIn());
        assertTrue("not logged in", LoginManagerHolder.getInstance().isLoggedIn());
        AppServerState.Account account = server.account(Long.parseLong(AccountManager.getInstance().getInnerUserId()));
        assertNotNull("the app holds no account of the server", account);
        assertTrue(account.signedIn);
        assertEquals(account.session, AccountManager.getInstance().getVuserSession());

        View root = page.getWindow().getDecorView();
        GoLive.await(() -> ScreenText.find(root, account.nickname) != null);
        assertNotNull("the personal centre does not show the anchor's name", ScreenText.find(root, account.nickname));
        Finger.tap(root, "设置");
        SettingPageJobTest.opened(page, SettingActivity.class);
        assertNull(shadowOf(page).getNextStartedActivity());

        Finger.tap(root, "退出登录");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(ScreenText.find(confirm.getWindow().getDecorView(), "是否要退出登录"));
        WordContrast.assertReads(ScreenText.find(confirm.getWindow().getDecorView(), "取消"), Color.BLACK);
        Finger.tap(confirm.getWindow().getDecorView(), "确定");
        GoLive.await(() -> !account.signedIn);
        assertFalse("the server session did not end", account.signedIn);
        assertFalse(LoginManagerHolder.getInstance().isLoggedIn());
        assertFalse(confirm.isShowing());
    }
}
