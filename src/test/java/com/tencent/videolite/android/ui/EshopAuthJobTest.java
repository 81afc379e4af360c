package com.tencent.videolite.android.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.tencent.kaibo.openlive.manager.LiveLoginManager;
import com.tencent.qqlive.modules.login.qqlogin.QQFastEntryActivity;
import com.tencent.videolite.android.application.VideoLiteApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.account.AccountManager;
import app.core.lite.main.login.LogoutHelper;
import app.live.room.Finger;
import app.live.room.LiveSdkBoot;
import app.live.room.QqSignIn;
import app.live.room.ScreenText;
import app.login.impl.LoginManagerHolder;
import app.res2.ViewIds;
import server.http.AppServerState;
import server.http.HttpServerStandIn;

/**
 * Job C3 against the app's server: an anchor that may sell sees 电商 未开通 in the personal centre;
 * agreeing and confirming sends the shop authorisation, after which the refreshed profile shows the
 * shop as opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class EshopAuthJobTest {

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Whether the personal centre shows the shop as not opened (电商 未开通). */
    static boolean notOpened(View root) {
        View subtitle = ScreenText.find(root, "未开通");
        return subtitle != null && subtitle.isShown();
    }

    @Test
    public void agreedShopAuthorisationOpensTheShop() throws Exception {
        LiveSdkBoot.start();
        AppServerState server = HttpServerStandIn.startAndUse().app().state;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        QqSignIn.signIn(home);
        AppServerState.Account account = server.account(Long.parseLong(AccountManager.getInstance().getInnerUserId()));
        account.eshopPrivileged = true;
        try {
            PersonalCenterActivity page = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
            View root = page.getWindow().getDecorView();
            await(() -> notOpened(root));
            assertTrue("no 电商 row to open the shop with", notOpened(root));
            Finger.tap(root, "电商");
            Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
            // the agreement dialog's dismissal hands over to the confirm dialog on the main thread
            ShadowLooper.idleMainLooper();
            Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            await(() -> !notOpened(root));
            assertTrue(account.eshopAuthorized);
            assertFalse("the shop still shows as not opened", notOpened(root));
        } finally {
            // The next test starts logged out, as a new user.
            LogoutHelper.getInstance().logout();
            LiveLoginManager.getInstance().logout();
            await(() -> !LoginManagerHolder.getInstance().isLoggedIn());
        }
    }
}
