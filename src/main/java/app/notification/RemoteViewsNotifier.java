package app.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import app.log.api.Logger2;
import app.network.AppUtils;
import app.ui.resources.LayoutIds;

/**
 * Shows the download progress in a notification with a custom RemoteViews layout.
 */
public class RemoteViewsNotifier extends NotificationHelper
{
    /**
     * Built in init and rebuilt from the same layout by every showNotification call, which shows
     * the last known progress again when none is given. It is null until init runs; a call
     * before that fails inside the try and is only logged.
     */
    public RemoteViews remoteViews = null;

    private int lastProgress = -1;

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(Context context)
    {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The layout must hold the four download_notification views that showNotification
        // addresses.
        remoteViews = new RemoteViews(context.getPackageName(), LayoutIds.layout_app_download_notification);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showNotification(int smallIcon, int bigMessgae, int progress)
    {
        try
        {
            String text = AppUtils.getString4(bigMessgae);

            Notification notification = new Notification(smallIcon, text, System.currentTimeMillis());
            remoteViews = new RemoteViews(remoteViews.getPackage(), remoteViews.getLayoutId());
            remoteViews.setImageViewResource(ViewIds.download_notification_icon, smallIcon);
            remoteViews.setTextViewText(ViewIds.download_notification_title, text);
            // The bar is made visible on every call, even when progress is -1. In that case it
            // keeps the last value set, or the layout default on the first call.
            remoteViews.setInt(ViewIds.download_notification_progressbar, "setVisibility", View.VISIBLE);

            // -1 means no progress value is known
            if (progress == -1)
            {
                progress = lastProgress;
            }
            lastProgress = progress;
            if (progress != -1)
            {
                // With a max of 100, progress is a percentage: 42 fills the bar 42/100 and shows
                // "42%". Values outside 0..100 are passed on unchanged.
                remoteViews.setProgressBar(ViewIds.download_notification_progressbar, 100, progress, false);
                remoteViews.setTextViewText(ViewIds.download_notification_progress, String.valueOf(progress) + "%");
            }

            notification.contentView = remoteViews;

            // No tap action, so touching the notification opens nothing.
            notification.contentIntent = null;

            // Plain assignment, so this is the only flag set. An ongoing notification cannot be
            // swiped away and stays until cancelled.
            notification.flags = Notification.FLAG_ONGOING_EVENT;

            // Posting again under the same id replaces the earlier notification, so repeated calls
            // update one entry instead of stacking new ones.
            manager.notify(notificationId, notification);
        } catch (Throwable e)
        {
            // Any failure, including a null manager or remoteViews, is logged and swallowed, so
            // callers cannot tell the notification was not shown.
            Logger2.logInfo("RemoteViewsNotificationHelper", e.toString());
        }
    }

}
