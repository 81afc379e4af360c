package com.tencent.videolite.android.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.business.personalcenter.ui.SettingPageJobTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.account.AccountManager;
import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.QqSignIn;
import app.live.room.ScreenText;
import server.http.AppServerState;
import server.http.HttpServerStandIn;

/**
 * Job C3 against the app's server, from the start: an anchor that may sell (the server's default)
 * sees 电商 未开通 in the personal centre that the prepare page's avatar opens; agreeing and
 * confirming sends the shop authorisation, after which the refreshed profile shows the shop as opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class EshopAuthJobTest {

    /** Whether the personal centre shows the shop as not opened (电商 未开通). */
    static boolean notOpened(View root) {
        View subtitle = ScreenText.find(root, "未开通");
        return subtitle != null && subtitle.isShown();
    }

    @After
    public void signOut() throws InterruptedException {
        QqSignIn.signOut();
    }

    @Test
    public void agreedShopAuthorisationOpensTheShop() throws Exception {
        AppServerState server = HttpServerStandIn.startAndUse().app().state;
        PersonalCenterActivity page = SettingPageJobTest.centreFromStart(GoLive.signedIn());
        AppServerState.Account account = server.account(Long.parseLong(AccountManager.getInstance().getInnerUserId()));
        View root = page.getWindow().getDecorView();
        GoLive.await(() -> notOpened(root));
        assertTrue("no 电商 row to open the shop with", notOpened(root));
        Finger.tap(root, "电商");
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        // the agreement dialog's dismissal hands over to the confirm dialog on the main thread
        ShadowLooper.idleMainLooper();
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        GoLive.await(() -> !notOpened(root));
        assertTrue(account.eshopAuthorized);
        assertFalse("the shop still shows as not opened", notOpened(root));
    }
}
