/*
 * Maps a key to a notification id and builds notifications from records.
 */
package e.n.E.apk.manager;

import android.app.Notification;

public interface ApkNotificationProvider {

    int getNotificationId(String key);

    Notification buildNotification(ApkRecord record);
}
