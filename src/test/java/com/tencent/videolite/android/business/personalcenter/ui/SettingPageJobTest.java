package com.tencent.videolite.android.business.personalcenter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.business.webview.interact.H5InteractActivity;

import app.live.room.Finger;
import app.live.room.LiveSdkBoot;

/** Job C5: the settings page lists its rows by name; 关于 opens About, 隐私政策 the policy page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class SettingPageJobTest {

    @Test
    public void rowsOpenAboutAndThePrivacyPolicy() {
        LiveSdkBoot.start();
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = page.getWindow().getDecorView();
        Finger.tap(root, "关于");
        assertEquals(AboutActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        Finger.tap(root, "隐私政策");
        Intent policy = shadowOf(page).getNextStartedActivity();
        assertEquals(H5InteractActivity.class.getName(), policy.getComponent().getClassName());
        assertNotNull(policy.getStringExtra("url"));
    }
}
