package com.tencent.videolite.android.business.personalcenter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.videolite.android.application.VideoLiteApplication;

import e.n.E.a.g.a.config.BusinessConfigKeys;

import app.live.room.Finger;
import app.live.room.LiveSdkBoot;
import app.privacy.links.ResourceIds;

/**
 * Job C8: without the notification permission both switches are disabled and the tip shows; once
 * it is granted (back from the system settings) they are enabled and the tip hides, and a touch on
 * a row flips its switch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class NotificationSettingActivityTest {

    @Test
    public void switchesFollowTheNotificationPermission() {
        VideoLiteApplication app = LiveSdkBoot.start();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationsEnabled(false);
        ActivityController<NotificationSettingActivity> controller =
                Robolectric.buildActivity(NotificationSettingActivity.class).setup();
        NotificationSettingActivity page = controller.get();
        View tips = page.findViewById(ResourceIds.tips_root_view);
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertTrue(NotificationSettingActivity.getNotificationSwitchModel(page).isDisable);
        assertTrue(NotificationSettingActivity.getAppDownloadSwitchModel(page).isDisable);

        shadowOf(notifications).setNotificationsEnabled(true);
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, tips.getVisibility());
        assertFalse(NotificationSettingActivity.getNotificationSwitchModel(page).isDisable);
        assertFalse(NotificationSettingActivity.getAppDownloadSwitchModel(page).isDisable);

        // A touch on the row's title reaches the row's container, which flips the switch.
        boolean downloadOn = BusinessConfigKeys.appDownloadNotificationOpen.get();
        try {
            Finger.tap(page.getWindow().getDecorView(), "应用下载状态");
            assertEquals(!downloadOn, BusinessConfigKeys.appDownloadNotificationOpen.get());
            assertEquals(!downloadOn, NotificationSettingActivity.getAppDownloadSwitchModel(page).switchOn);
        } finally {
            BusinessConfigKeys.appDownloadNotificationOpen.set(downloadOn);
        }
    }
}
