package com.tencent.videolite.android.business.personalcenter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.tencent.kaibo.openlive.view.LiveUnregisterAccountWebActivity;
import com.tencent.qqlive.modules.login.qqlogin.QQFastEntryActivity;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.ui.HomeActivity;

import app.account.AccountManager;
import app.live.room.LiveSdkBoot;
import app.live.room.ScreenText;
import app.login.impl.LoginManagerHolder;
import app.res2.ViewIds;
import server.http.HttpServerStandIn;

/**
 * Job B9 (delete account): the settings page's 注销账号 asks to confirm and opens the unregister
 * page; back from it, the live login reads the account server's state, and an account now in its
 * deletion lock period is told so and logged out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class SettingUnregisterTest {

    @Test
    public void unregisterOpensTheUnregisterPageThenLogsTheDeletedAccountOut() throws Exception {
        LiveSdkBoot.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PackageInfo mobileQq = new PackageInfo();
        mobileQq.packageName = "com.tencent.mobileqq";
        mobileQq.versionName = "8.0.0";
        shadowOf(home.getPackageManager()).installPackage(mobileQq);
        home.findViewById(ViewIds.qq_layout).performClick();
        Robolectric.buildActivity(QQFastEntryActivity.class, waitForStart(home)).setup();
        for (int i = 0; i < 300 && !LoginManagerHolder.getInstance().isLoggedIn(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("not logged in", LoginManagerHolder.getInstance().isLoggedIn());
        // once logged in, Home goes on to the permission page before the user opens the settings
        Object homeNext = null;
        for (int i = 0; i < 300 && homeNext == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            homeNext = shadowOf(home).getNextStartedActivityForResult();
        }

        SettingActivity page = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ScreenText.tap(page.getWindow().getDecorView(), "注销账号");
        Dialog confirm = ShadowDialog.getLatestDialog();
        ScreenText.find(confirm.getWindow().getDecorView(), "注销账号").performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(confirm.isShowing());
        Intent started = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(LiveUnregisterAccountWebActivity.class.getName(),
                started.getComponent().getClassName());

        // The unregister page's flow leaves the account in its deletion lock period.
        long vuser = Long.parseLong(AccountManager.getInstance().getInnerUserId());
        HttpServerStandIn.startAndUse().app().state.account(vuser).unregistering = true;
        shadowOf(page).receiveResult(started, Activity.RESULT_OK, null);
        for (int i = 0; i < 300 && LoginManagerHolder.getInstance().isLoggedIn(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("注销账号成功", ShadowToast.getTextOfLatestToast());
        assertFalse("the deleted account stays logged in",
                LoginManagerHolder.getInstance().isLoggedIn());
    }

    private static Intent waitForStart(HomeActivity home) throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            started = shadowOf(home).getNextStartedActivity();
        }
        return started;
    }
}
