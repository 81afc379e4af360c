package com.tencent.videolite.android.business.webview.aisee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.ui.PersonalCenterActivity;

import app.live.room.Finger;
import app.live.room.LiveSdkBoot;
import server.http.AppServer;
import server.http.HttpServerStandIn;

/**
 * Job C3 against the app's server: the personal centre asks the server to seal the feedback
 * arguments (AiSeeRsaEncrypt), and 问题反馈 then opens the feedback page with them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class ServerFeedbackJobTest {

    @Test
    public void feedbackRowOpensTheFeedbackPageWithTheSealedArguments() throws Exception {
        LiveSdkBoot.start();
        AppServer server = HttpServerStandIn.startAndUse().app();
        PersonalCenterActivity page = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        Intent started = null;
        for (int i = 0; i < 200 && started == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            Finger.tap(page.getWindow().getDecorView(), "问题反馈");
            started = shadowOf(page).getNextStartedActivity();
        }
        assertNotNull("the feedback page did not open: " + server.requests, started);
        assertEquals(H5AiseeActivity.class.getName(), started.getComponent().getClassName());
        String url = started.getStringExtra("url");
        assertTrue(url, url.startsWith("https://h5.aisee.qq.com/index?") && !url.contains("data=&"));
        H5AiseeActivity feedback = Robolectric.buildActivity(H5AiseeActivity.class, started).setup().get();
        assertFalse(feedback.isFinishing());
    }
}
