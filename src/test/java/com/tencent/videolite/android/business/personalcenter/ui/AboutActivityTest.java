package com.tencent.videolite.android.business.personalcenter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.tencent.videolite.android.application.VideoLiteApplication;

import app.live.room.LiveSdkBoot;
import app.live.room.ScreenText;
import app.privacy.links.ResourceIds;

/** Job C7: five taps on the About logo offer the log dialog, whose 上传 starts the upload. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AboutActivityTest {

    @Test
    public void fifthLogoTapOffersLogUpload() {
        LiveSdkBoot.start();
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class).setup().get();
        View logo = page.findViewById(ResourceIds.logo_iv);
        for (int i = 0; i < 4; i++) {
            logo.performClick();
        }
        assertNull(ShadowDialog.getLatestDialog());
        logo.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(ScreenText.find(dialog.getWindow().getDecorView(), "上传日志"));

        ScreenText.find(dialog.getWindow().getDecorView(), "上传").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("正在上传日志", ShadowToast.getTextOfLatestToast());
    }
}
