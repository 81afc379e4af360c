/*
 * Base for helpers that show and cancel a single app notification. Subclasses set the manager in
 * init, and all of them share the static id and channel values.
 */
package app.notification;

import android.app.NotificationManager;
import android.content.Context;

public abstract class NotificationHelper {

    /**
     * 消息Id，同一个Id的内容只会显示一条，新的内容会覆盖掉旧的
     */
    public static int notificationId = 1100;

    public static String channelId = "1001";
    public static String channelName = "qqlive_lite";

    public NotificationManager manager = null;

    public abstract void init(Context context);

    public abstract void showNotification(int iconId, int titleId, int progress);

    /**
     * 取消通知
     */
    public void cancelNotification() {
        try {
            // Failures are swallowed, including a null manager before init, so cancelling is best
            // effort.
            manager.cancel(notificationId);
        } catch (Exception e) {
        }
    }

}
