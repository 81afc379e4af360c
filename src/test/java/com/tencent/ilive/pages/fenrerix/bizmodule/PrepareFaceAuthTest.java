package com.tencent.ilive.pages.fenrerix.bizmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.tencent.ilive.pages.activity.AuthWebActivity;
import com.tencent.videolite.android.application.VideoLiteApplication;

import app.live.room.LiveSdkBoot;
import app.videostate.res.WebViewLauncher;

/**
 * Job D6 (face verification H5), up to the page it opens (the face SDK and its server are outside):
 * the prepare page's verification opens AuthWebActivity on the face-verification url, which shows
 * the page in its container.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class PrepareFaceAuthTest {

    private final ComponentName savedWebActivity = WebViewLauncher.webActivityName;

    @After
    public void restore() {
        WebViewLauncher.webActivityName = savedWebActivity;
    }

    @Test
    public void openFaceAuthOpensVerifyPage() {
        LiveSdkBoot.start();
        Activity prepare = Robolectric.buildActivity(Activity.class).setup().get();
        PrepareModule module = new PrepareModule();
        module.context = prepare;

        assertTrue(module.openFaceAuth());

        Intent opened = shadowOf(prepare).getNextStartedActivity();
        assertEquals(AuthWebActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("url"), opened.getStringExtra("url").contains("identify_verify.html"));

        // The page opens with its web view in the container.
        AuthWebActivity page = Robolectric.buildActivity(AuthWebActivity.class, opened).setup().get();
        assertSame(page.webComponent, page.contentContainer.getChildAt(0));
    }
}
