package app.notification;

import android.content.Context;

import app.device.util.OemUtils;
import app.network.DeviceUtil;

/**
 * Picks the notification helper that fits the device and forwards calls to it.
 */
public class NotificationHelper2
{

    /**
     * Stays null when init gets a null context or is never called; showProgress and cancel then
     * throw NullPointerException.
     */
    public NotificationHelper instance;

    /**
     * Initialize the NotificationHelper
     *
     * @param context The applications context
     */
    public void init(Context context)
    {
        if (context == null)
            return;

        // Checked first, so these devices get RemoteViewsNotifier even when the checks below would
        // be true.
        if (OemUtils.isOppo())
        {
            // Calling init again replaces the helper without cancelling a notification the
            // previous one posted.
            instance = new RemoteViewsNotifier();
            instance.init(context);
        } else if (OemUtils.hasNotificationQuirk() || DeviceUtil.requiresChannelNotification())
        {
            instance = new ChannelNotificationHelper();
            instance.init(context);
        } else
        {
            instance = new RemoteViewsNotifier();
            instance.init(context);
        }
    }

    /**
     * Show progress
     *
     * @param smallIcon smallIcon value of notify
     * @param bigMsg    bigMessage title
     * @param progress  downloading progress
     */
    public void showProgress(int smallIcon, int bigMsg, int progress)
    {
        // A progress of -1 means unknown and is passed through unchanged.
        instance.showNotification(smallIcon, bigMsg, progress);
    }

    /**
     * cancel notification
     */
    public void cancel()
    {
        instance.cancelNotification();
    }
}
