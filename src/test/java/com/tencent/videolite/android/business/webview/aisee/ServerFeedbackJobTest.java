package com.tencent.videolite.android.business.webview.aisee;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.business.personalcenter.ui.SettingPageJobTest;
import com.tencent.videolite.android.ui.PersonalCenterActivity;

import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.QqSignIn;

/**
 * Job C4 against the app's server, from the start: the personal centre that the prepare page's avatar
 * opens asks the server to seal the feedback arguments (AiSeeRsaEncrypt), and 问题反馈 then opens the
 * feedback page with them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class ServerFeedbackJobTest {

    @After
    public void signOut() throws InterruptedException {
        QqSignIn.signOut();
    }

    @Test
    public void feedbackRowOpensTheFeedbackPageWithTheSealedArguments() throws Exception {
        PersonalCenterActivity page = SettingPageJobTest.centreFromStart(GoLive.signedIn());
        // the row does nothing until the server's sealed arguments are kept
        GoLive.await(() -> !page.encryptCache.readValue().isEmpty());
        Finger.tap(page.getWindow().getDecorView(), "问题反馈");
        H5AiseeActivity feedback = SettingPageJobTest.opened(page, H5AiseeActivity.class);
        String url = feedback.getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith("https://h5.aisee.qq.com/index?") && !url.contains("data=&"));
        assertFalse(feedback.isFinishing());
    }
}
