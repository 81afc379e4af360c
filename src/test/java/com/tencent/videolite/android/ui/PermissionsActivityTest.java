package com.tencent.videolite.android.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import com.tencent.ilive.pages.fenrerix.FenreRixActivity;
import com.tencent.videolivekaibo.R;


import com.tencent.videolite.android.application.VideoLiteApplication;

import app.live.room.LiveSdkBoot;

/**
 * Job A7 (pre-live permissions): the start button asks for each denied permission in turn and,
 * once every asked one has answered, opens the prepare page and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class PermissionsActivityTest {

    @Test
    public void asksDeniedPermissionsInTurnThenOpensPreparePage() {
        LiveSdkBoot.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.eh).performClick();
        ShadowActivity.PermissionsRequest camera = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, camera.requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(1000, camera.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.PermissionsRequest audio = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, audio.requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(1000, audio.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(FenreRixActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
