/*
 * Builds LiveForegroundService through a Robolectric ServiceController. The shadow then checks
 * that create alone put the service in the foreground with id 10000. The notification must be on
 * the live channel, that channel must be registered, and the text must be the broadcasting string.
 * destroy is expected to stop the foreground state and ask for the notification to go. AppContext
 * gets the application before create.
 */
package com.tencent.kaibo.openlive.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

import app.core.AppContext;
import app.device.util.NotificationChannels;
import app.res4.StringResources;

@RunWith(RobolectricTestRunner.class)
public class LiveForegroundServiceTest {

    @Test
    public void keepsForegroundNotificationWhileLive() {
        Context app = RuntimeEnvironment.getApplication();
        // Set before create, so the application is in place when the service starts and builds its
        // notification.
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        ServiceController<LiveForegroundService> controller = Robolectric.buildService(LiveForegroundService.class);
        LiveForegroundService service = controller.create().get();
        ShadowService shadow = shadowOf(service);

        // 10000 is the id the service passes when it enters the foreground.
        assertEquals(10000, shadow.getLastForegroundNotificationId());
        Notification notification = shadow.getLastForegroundNotification();
        assertEquals(NotificationChannels.getLiveChannelId(), notification.getChannelId());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel must be registered with the notification manager, not only named on the
        // notification, for it to be shown on Android 8.0 and later.
        assertTrue(manager.getNotificationChannel(notification.getChannelId()) != null);
        assertEquals(app.getString(StringResources.live_broadcasting),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // destroy runs onDestroy, after which the shadow records that the foreground was stopped
        // with removal of the notification requested.
        controller.destroy();
        assertTrue(shadow.isForegroundStopped());
        assertTrue(shadow.getNotificationShouldRemoved());
    }
}
