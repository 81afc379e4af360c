/*
 * Robolectric tests of the pre-live permission page that Home opens after a QQ sign-in. Each test
 * starts the live SDK and grants some permissions up front, so only the ones left are requested.
 * It then signs in on Home, polls Home's started intents for the permission page and builds that
 * page from the intent. denyCamera taps 开启权限 and answers the camera request with a denial.
 * nextPage skips the permission-request intents that requesting permissions records as started
 * activities. The sign-out after each test keeps a signed-in state from carrying into the next
 * test.
 */
package com.tencent.videolite.android.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.ilive.pages.fenrerix.FenreRixActivity;
import com.tencent.videolivekaibo.R;


import com.tencent.videolite.android.application.VideoLiteApplication;

import app.live.room.Finger;
import app.live.room.LiveSdkBoot;
import app.live.room.QqSignIn;

/**
 * Jobs A3, A7 (pre-live permissions): the sign-in opens the permission page, and back there Home opens
 * it again; a camera denied for good is sent to Settings, and once allowed there the next tap asks for
 * the rest and opens the prepare page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class PermissionsActivityTest {

    @After
    public void signOut() throws InterruptedException {
        QqSignIn.signOut();
    }

    @Test
    public void cameraAllowedInSettingsLetsTheNextTapOpenThePreparePage() throws Exception {
        LiveSdkBoot.start();
        // Camera and audio are left ungranted, so the page has to request both of them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Home is kept as a controller, so its lifecycle can be stepped by hand below.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        QqSignIn.signIn(home.get());
        Intent page = waitForPage(home.get());
        assertEquals(PermissionsActivity.class.getName(), page.getComponent().getClassName());
        // A3: the page covers Home; back there shows Home again, which leads on to the page again (once)
        home.pause().stop();
        PermissionsActivity first = Robolectric.buildActivity(PermissionsActivity.class, page).setup().get();
        first.onBackPressed();
        assertTrue("back left the page open", first.isFinishing());
        // Replaying the return to Home should make it start the permission page again.
        home.restart().start().resume();
        page = waitForPage(home.get());
        assertEquals("Home led nowhere", PermissionsActivity.class.getName(), page == null ? null : page.getComponent().getClassName());
        // A second wait, of up to about three seconds, must find no further start.
        assertNull("Home led on twice", waitForPage(home.get()));

        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class, page).setup().get();
        ShadowActivity shadow = denyCamera(activity);
        Dialog settings = ShadowDialog.getLatestDialog();
        Finger.tap(settings.getWindow().getDecorView(), "去设置");
        ShadowLooper.idleMainLooper();
        // nextPage skips the permission prompts, so the first real start found must be the
        // app-details Settings screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextPage(shadow).getAction());

        // Granting the camera on the application plays the part of the user allowing it in
        // Settings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Finger.tap(activity.findViewById(R.id.eh));
        // With the camera now granted, the tap requests only RECORD_AUDIO.
        ShadowActivity.PermissionsRequest audio = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, audio.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The grant is set on the application as well as reported in the result, so a later check
        // of the grant state agrees with this callback.
        activity.onRequestPermissionsResult(1000, audio.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(FenreRixActivity.class.getName(), nextPage(shadow).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** Taps 开启权限 and denies the camera request it makes. */
    static ShadowActivity denyCamera(PermissionsActivity activity) {
        // The shadow records the permission requests and started intents that the caller checks
        // afterwards.
        ShadowActivity shadow = shadowOf(activity);
        Finger.tap(activity.getWindow().getDecorView(), "开启权限");
        ShadowActivity.PermissionsRequest camera = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, camera.requestedPermissions);
        activity.onRequestPermissionsResult(1000, camera.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // This lets the page react to the denial, for example by showing its settings dialog,
        // before the caller looks.
        ShadowLooper.idleMainLooper();
        return shadow;
    }

    @Test
    public void lastPermissionDeniedForGoodKeepsThePageWithTheSettingsDialog() throws Exception {
        LiveSdkBoot.start();
        // Here audio and storage are already granted, so the camera is the last permission left;
        // denying it is denying the last permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        QqSignIn.signIn(home.get());
        Intent page = waitForPage(home.get());
        home.pause().stop();
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class, page).setup().get();
        ShadowActivity shadow = denyCamera(activity);

        Intent next = nextPage(shadow);
        // next is null when nothing was started; the component is read only when an intent exists.
        assertNull("the prepare page opened under the settings dialog", next == null ? null : next.getComponent());
        assertFalse("the page closed under the settings dialog", activity.isFinishing());
        assertTrue("no settings dialog", ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Polls up to 150 times with 20 ms sleeps (about 3 seconds), running the main looper each
     * round so results posted from other threads are handled. getNextStartedActivity consumes what
     * it returns, so each started intent is seen only once, and null means nothing started in
     * time.
     */
    private static Intent waitForPage(HomeActivity home) throws InterruptedException {
        Intent page = null;
        for (int i = 0; i < 150 && page == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            page = shadowOf(home).getNextStartedActivity();
        }
        return page;
    }

    /** The next page started, past the system's permission prompts. */
    private static Intent nextPage(ShadowActivity shadow) {
        Intent next = shadow.getNextStartedActivity();
        // Requesting permissions records an intent with ACTION_REQUEST_PERMISSIONS; those intents
        // are dropped until a real page start or the end of the queue.
        while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            next = shadow.getNextStartedActivity();
        }
        return next;
    }
}
