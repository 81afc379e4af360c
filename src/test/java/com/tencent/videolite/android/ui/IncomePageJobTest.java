package com.tencent.videolite.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.ilivesdk.webcomponent.activity.TransparentTitleWebActivity;
import com.tencent.videolite.android.application.VideoLiteApplication;

import app.account.AccountManager;
import app.live.room.Finger;
import app.live.room.LiveSdkBoot;
import app.live.room.QqSignIn;
import app.live.room.ScreenText;
import server.http.AppServerState;
import server.http.HttpServerStandIn;

/**
 * Job C2: an anchor whom the server lets withdraw sees 收益与提现 in the personal centre; the row
 * opens the income page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class IncomePageJobTest {

    @Test
    public void incomeRowOpensTheIncomePage() throws Exception {
        LiveSdkBoot.start();
        AppServerState server = HttpServerStandIn.startAndUse().app().state;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        try {
            QqSignIn.signIn(home);
            server.account(Long.parseLong(AccountManager.getInstance().getInnerUserId())).withdrawal = true;
            PersonalCenterActivity page = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
            View row = null;
            for (int i = 0; i < 200 && (row == null || !row.isShown()); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                row = ScreenText.find(page.getWindow().getDecorView(), "收益与提现");
            }
            assertTrue("no 收益与提现 row", row != null && row.isShown());
            Finger.tap(page.getWindow().getDecorView(), "收益与提现");
            Intent income = shadowOf(page).getNextStartedActivity();
            assertNotNull("the row opened nothing", income);
            assertEquals(TransparentTitleWebActivity.class.getName(), income.getComponent().getClassName());
            assertEquals("https://income.example/video/h5/income.html?_wv=16777216", income.getStringExtra("url"));
            assertFalse(Robolectric.buildActivity(TransparentTitleWebActivity.class, income).setup().get().isFinishing());
        } finally {
            QqSignIn.signOut();
        }
    }
}
