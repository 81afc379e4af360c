/*
 * Opens NotificationSettingActivity through the route helper while app notifications are disabled
 * on the shadow NotificationManager, then enables them and resumes the page. While they are
 * disabled, a tap on the download row starts Android's notification settings and leaves
 * BusinessConfigKeys.appDownloadNotificationOpen unchanged. After a pause and resume, the tip
 * hides and the same tap inverts both the stored key and the page's switch model. The sign-out
 * after each test resets the account state.
 */
package com.tencent.videolite.android.business.personalcenter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.videolite.android.application.VideoLiteApplication;

import e.n.E.a.g.a.config.BusinessConfigKeys;

import app.live.room.Finger;
import app.live.room.QqSignIn;
import app.privacy.links.ResourceIds;

/**
 * Job C8 from the start, by its route: without the notification permission the tip shows and a
 * touch on a switch's row opens Android's notification settings; once notifications are allowed
 * there, back on the page the tip hides and a touch on the row flips its switch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class NotificationSettingActivityTest {

    @After
    public void signOut() throws InterruptedException {
        QqSignIn.signOut();
    }

    @Test
    public void switchesFollowTheNotificationPermission() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are disabled before the page is built, so its first check sees no
        // permission.
        shadowOf(notifications).setNotificationsEnabled(false);
        ActivityController<NotificationSettingActivity> controller = Robolectric.buildActivity(
                NotificationSettingActivity.class, SettingPageJobTest.routedFromStart("NotificationSettingActivity")).setup();
        NotificationSettingActivity page = controller.get();
        View tips = page.findViewById(ResourceIds.notification_tips);
        assertTrue(tips.isShown());
        View root = page.getWindow().getDecorView();
        // The stored value is read before the tap, so the test holds for either starting value.
        boolean downloadOn = BusinessConfigKeys.appDownloadNotificationOpen.get();
        Finger.tap(root, "应用下载状态");
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
        // Without the permission, the row opens the settings instead of flipping the switch.
        assertEquals(downloadOn, BusinessConfigKeys.appDownloadNotificationOpen.get());

        shadowOf(notifications).setNotificationsEnabled(true);
        // The page is paused and resumed as it is on return from Android's settings; idling then
        // runs the updates that were posted.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertFalse(tips.isShown());
        Finger.tap(root, "应用下载状态");
        // With the permission, the tap inverts the stored value, and the switch model shows the
        // same value.
        assertEquals(!downloadOn, BusinessConfigKeys.appDownloadNotificationOpen.get());
        assertEquals(!downloadOn, NotificationSettingActivity.getAppDownloadSwitchModel(page).switchOn);
    }
}
