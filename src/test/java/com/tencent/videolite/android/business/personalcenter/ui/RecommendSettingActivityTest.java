package com.tencent.videolite.android.business.personalcenter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.tencent.videolite.android.application.VideoLiteApplication;

import app.account.AccountManager;
import app.live.room.Finger;
import app.live.room.QqSignIn;
import app.live.room.ScreenText;
import e.n.E.a.g.a.config.BusinessConfigKeys;
import server.http.HttpServerStandIn;

/**
 * Job C9 (personalised-recommendation switch) from the start: its route opens the page with the
 * switch on; a touch on the row asks to confirm before it turns the switch off, which stays on and
 * unsent until then.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class RecommendSettingActivityTest {

    @After
    public void signOut() throws InterruptedException {
        QqSignIn.signOut();
    }

    @Test
    public void turningTheSwitchOffAsksToConfirm() throws Exception {
        RecommendSettingActivity page = Robolectric.buildActivity(RecommendSettingActivity.class,
                SettingPageJobTest.routedFromStart("RecommendSettingActivity")).setup().get();
        Finger.tap(page.getWindow().getDecorView(), "个性化推荐功能");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertNotNull(ScreenText.find(confirm.getWindow().getDecorView(), "关闭个性化推荐后不能提供个性化推荐服务，部分频道和页面内容将无法正常浏览"));
        assertEquals(1, (int) BusinessConfigKeys.recommendSwitchExtInfo.get());
        long vuser = Long.parseLong(AccountManager.getInstance().getInnerUserId());
        assertTrue(HttpServerStandIn.startAndUse().app().state.account(vuser).switches.isEmpty());
    }
}
