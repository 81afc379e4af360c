package com.tencent.videolite.android.business.personalcenter.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.videolite.android.application.VideoLiteApplication;

import app.live.room.Finger;
import app.live.room.LiveSdkBoot;
import app.privacy.links.StringIds;

/** Job C10: the permission settings list camera, microphone and storage; a row opens the system settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class PermissionSettingActivityTest {

    @Test
    public void rowOpensSystemSettings() {
        LiveSdkBoot.start();
        PermissionSettingActivity page = Robolectric.buildActivity(PermissionSettingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = page.getWindow().getDecorView();
        String camera = page.getString(StringIds.permission_name_camera);
        Finger.tap(root, camera);
        Intent settings = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }
}
