package com.tencent.videolite.android.business.personalcenter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.ui.HomeActivity;

import app.account.AccountManager;
import app.live.room.Finger;
import app.live.room.LiveSdkBoot;
import app.live.room.QqSignIn;
import app.login.impl.LoginManagerHolder;
import e.n.E.a.g.a.config.BusinessConfigKeys;
import server.http.AppServerState;
import server.http.HttpServerStandIn;

/**
 * Job C9 (personalised-recommendation switch): signed in, a touch on the row of the switch that is
 * off sends SetCommonSwitch, and the server's answer turns the switch on and keeps the value.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class RecommendSettingActivityTest {

    @Test
    public void rowTapSetsTheSwitchOnTheServer() throws Exception {
        LiveSdkBoot.start();
        AppServerState server = HttpServerStandIn.startAndUse().app().state;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        QqSignIn.signIn(home);
        assertTrue("not logged in", LoginManagerHolder.getInstance().isLoggedIn());
        int saved = BusinessConfigKeys.recommendSwitchExtInfo.get();
        try {
            // The user had turned it off.
            BusinessConfigKeys.recommendSwitchExtInfo.set(0);
            RecommendSettingActivity page = Robolectric.buildActivity(RecommendSettingActivity.class).setup().get();
            Finger.tap(page.getWindow().getDecorView(), "个性化推荐功能");
            for (int i = 0; i < 200 && BusinessConfigKeys.recommendSwitchExtInfo.get() != 1; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(1, (int) BusinessConfigKeys.recommendSwitchExtInfo.get());
            AppServerState.Account account = server.account(Long.parseLong(AccountManager.getInstance().getInnerUserId()));
            assertTrue(account.switches.containsKey(1));
        } finally {
            BusinessConfigKeys.recommendSwitchExtInfo.set(saved);
        }
    }
}
