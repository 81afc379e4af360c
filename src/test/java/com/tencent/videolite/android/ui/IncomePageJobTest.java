package com.tencent.videolite.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.tencent.ilivesdk.webcomponent.activity.TransparentTitleWebActivity;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.business.personalcenter.ui.SettingPageJobTest;

import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.QqSignIn;
import app.live.room.ScreenText;

/**
 * Job C2 from the start: an anchor whom the server lets withdraw (the server's default) sees
 * 收益与提现 in the personal centre that the prepare page's avatar opens; the row opens the income page
 * (offline, it tells of the network).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class IncomePageJobTest {

    @After
    public void signOut() throws InterruptedException {
        QqSignIn.signOut();
    }

    @Test
    public void incomeRowOpensTheIncomePage() throws Exception {
        PersonalCenterActivity page = SettingPageJobTest.centreFromStart(GoLive.signedIn());
        View root = page.getWindow().getDecorView();
        GoLive.await(() -> ScreenText.find(root, "收益与提现") != null && ScreenText.find(root, "收益与提现").isShown());
        // offline, the row tells of the network and opens nothing
        ConnectivityManager network = page.getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        Finger.tap(root, "收益与提现");
        assertEquals("网络异常，请检查网络后重试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
        shadowOf(network).setActiveNetworkInfo(online);
        Finger.tap(root, "收益与提现");
        TransparentTitleWebActivity income = SettingPageJobTest.opened(page, TransparentTitleWebActivity.class);
        assertEquals("https://income.example/video/h5/income.html?_wv=16777216", income.getIntent().getStringExtra("url"));
        assertFalse(income.isFinishing());
    }
}
