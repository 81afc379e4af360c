package com.tencent.videolite.android.business.personalcenter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.tencent.videolite.android.application.VideoLiteApplication;

import app.live.room.Finger;
import app.live.room.LiveSdkBoot;
import app.live.room.ScreenText;
import app.privacy.links.ResourceIds;
import app.privacy.links.StringIds;
import app.push.ServerLogUploadTest;
import server.http.HttpServerStandIn;

/**
 * Jobs C6 and C7 on the About page: the upgrade check ends in a version status; five taps on the
 * root show the debug ids, and five taps on the logo offer the log dialog, whose 上传 sends the
 * app's own log file to the log CGI.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AboutActivityTest {

    @Test
    public void upgradeCheckShowsVersionStatus() throws InterruptedException {
        LiveSdkBoot.start();
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView tips = page.findViewById(ResourceIds.version_tips);
        // With no upgrade server the check fails, which reads as "newest version".
        for (int i = 0; i < 200 && tips.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals(page.getString(StringIds.is_newest_version), tips.getText().toString());
    }

    @Test
    public void fiveTapsShowDebugIdsAndUploadTheLogs() throws Exception {
        LiveSdkBoot.start();
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class).setup().get();
        View root = page.findViewById(ResourceIds.root_view);
        TextView egg = page.findViewById(ResourceIds.egg_text_view);
        for (int i = 0; i < 4; i++) {
            Finger.tap(root);
        }
        assertEquals(View.GONE, egg.getVisibility());
        Finger.tap(root);
        assertEquals(View.VISIBLE, egg.getVisibility());
        assertTrue(egg.getText().toString().startsWith("versionCode = "));

        View logo = page.findViewById(ResourceIds.logo_iv);
        for (int i = 0; i < 4; i++) {
            Finger.tap(logo);
        }
        assertNull(ShadowDialog.getLatestDialog());
        Finger.tap(logo);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(ScreenText.find(dialog.getWindow().getDecorView(), "上传日志"));

        Finger.tap(dialog.getWindow().getDecorView(), "上传");
        assertEquals("正在上传日志", ShadowToast.getTextOfLatestToast());
        ServerLogUploadTest.assertHoldsAppLog(ServerLogUploadTest.awaitUpload(HttpServerStandIn.startAndUse().app().state.logUploads, "error=1"));
    }
}
