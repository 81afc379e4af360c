/*
 * Sends events to a registered Messenger and push data to the app by broadcast. The three short
 * senders fill in defaults and all end in sendEventFull, which builds a Message from the event
 * code, arg1 and optional extras; it returns false when no messenger has been set or the send
 * throws. Push broadcasts are restricted to this app's package, and sendPushWithFallback files
 * failure statistics when its broadcast throws.
 */
package e.n.H.service;

import android.content.Intent;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import wns.data.security.PushMessage;
import wns.log.WnsLogger;
import wns.report.ReportChannel;
import wns.report.Statistic;

import app.core.AppContext;
import push.ipc.PushClient;

import java.io.Serializable;

public class WnsNotify {
    /**
     * Set by setMessenger; until it is set, every event send logs and returns false.
     */
    public static Messenger messenger;

    public static final boolean sendEvent(int event) {
        return sendEventWithExtra(event, 0, null);
    }

    public static final boolean sendEventWithArg(int event, int arg1) {
        return sendEventWithExtra(event, arg1, null);
    }

    public static final boolean sendEventWithExtra(int event, int arg1, Object extra) {
        return sendEventFull(event, arg1, extra, null);
    }

    public static boolean sendEventFull(int event, int arg1, Object extra, String extra2) {
        // Read once into a local so a concurrent setMessenger cannot swap it between the null
        // check and the send.
        Messenger messenger = getMessenger();

        if (messenger == null) {
            WnsLogger.info("WnsNotify", "sendEvent messenger is null , event=" + event + " ,arg1=" + arg1 + " ,obj=" + extra + " ,ext=" + extra2);
            return false;
        }

        try {

            Message msg = Message.obtain();
            msg.what = event;
            msg.arg1 = arg1;
            // Extras are placed by type: a String or Long goes into the bundle under event.extra,
            // an Integer into arg2, any other Serializable under event.extra, and anything else is
            // dropped. Example: extra 7 as an Integer sets arg2 to 7 and leaves the bundle empty.
            if (extra != null) {
                if (extra instanceof String) {
                    msg.getData().putString("event.extra", extra.toString());
                } else if (extra instanceof Integer) {
                    msg.arg2 = ((Integer) extra).intValue();
                } else if (extra instanceof Long) {
                    msg.getData().putLong("event.extra", ((Long) extra).longValue());
                } else if (extra instanceof Serializable) {
                    msg.getData().putSerializable("event.extra", (Serializable) extra);
                }
            }
            if (extra2 != null) {
                msg.getData().putString("event.extra2", extra2);
            }
            messenger.send(msg);
            return true;

        } catch (RemoteException e) {
            WnsLogger.errorWithCause("WnsNotify", "sendEvent failed", e);
            return false;
        }
    }

    /**
     * A failed broadcast counts as failed. On failure, one statistic is reported and committed per
     * push, then flushed once. Errors while reporting are swallowed.
     */
    public static void sendPushWithFallback(PushMessage[] pushes, long uin) {
        Intent intent = new Intent(PushClient.pushAction);
        intent.setPackage(AppContext.getPackageName());
        PushMessage.toIntent(intent, pushes);
        intent.putExtra("uin", uin);

        boolean sendBroadcastFailed = false;
        try {
            AppContext.getContext().sendBroadcast(intent);
        } catch (Exception err) {
            sendBroadcastFailed = true;
            WnsLogger.errorWithCause("WnsNotify", "", err);
        }
        if (sendBroadcastFailed) {
            try {
                // Each push yields its own statistic with the uin, the failure name, 0 and code
                // 620 under keys 9, 10, 12 and 11, reported and uploaded in turn; flush runs once
                // after the loop, and any exception stops the loop and is only printed.
                for (int i = 0, len = pushes.length; i < len; ++i) {
                    Statistic cachedStatistic = ReportChannel.getInstance().newStatistic();
                    cachedStatistic.setValue(9, uin);
                    cachedStatistic.setValue(10, "wns.push.fail");
                    cachedStatistic.setValue(12, 0);
                    cachedStatistic.setValue(11, 620);
                    ReportChannel.getInstance().report(cachedStatistic);
                    ReportChannel.getInstance().upload();
                }
                ReportChannel.getInstance().flush();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Broadcasts a type-3 push carrying the raw string, with the server-mode flag stored as
     * push.expired; a failed broadcast is only logged, and unlike sendPushWithFallback no
     * statistic is filed.
     */
    public static void sendPushData(String pushData, boolean pushServerMode) {

        Intent intent = new Intent(PushClient.pushAction);
        intent.setPackage(AppContext.getPackageName());
        intent.putExtra("push.type", 3);
        intent.putExtra("push.data", pushData);
        intent.putExtra("push.expired", pushServerMode);

        try {
            AppContext.getContext().sendBroadcast(intent);
        } catch (Exception err) {
            WnsLogger.errorWithCause("WnsNotify", "", err);
        }

    }

    public static void setMessenger(Messenger messenger) {
        WnsNotify.messenger = messenger;
    }

    public static Messenger getMessenger() {
        return messenger;
    }

}
