package app.push;

import android.os.HandlerThread;

import com.tencent.wns.api.WNSSDKHelper;
import com.tencent.wnsnetsdk.ipc.PushReceiver;

import app.live.api.sdk.SocketClient;
import app.player.lyrics.LyricManager;
import e.n.f.channel.ChannelService;
import wns.client.WnsClient;
import wns.data.security.PushMessage;
import wns.log.WnsLogger;

/**
 * The app's end of the network service's pushes (the manifest's receiver of PushClient.pushAction):
 * the service broadcasts them to this process (WnsNotify), PushUtil drops those already seen, and
 * the pushes left are taken and acknowledged through the app's WNS client, the live channel's.
 */
public class WnsPushReceiver extends PushReceiver {
    private static final String TAG = "WnsPushReceiver";

    private static HandlerThread pushThread;

    @Override
    public boolean onPushes(PushMessage[] pushes) {
        for (PushMessage push : pushes) {
            WnsLogger.info(TAG, "push time=" + push.getAddTime() + ", src=" + push.getSrc()
                    + ", bytes=" + (push.getData() == null ? 0 : push.getData().length));
        }
        return true;
    }

    @Override
    public void onPushData(String data, boolean expired) {
        WnsLogger.info(TAG, "push data expired=" + expired + ", data=" + data);
    }

    /** The WNS client of the live channel, the one that sends the app's commands. */
    @Override
    public WnsClient getAckService() {
        SocketClient channel = LyricManager.getInstance().getSource().getService(SocketClient.class);
        return ((WNSSDKHelper) ((ChannelService) channel).sdk.getTransport().client).netClient;
    }

    @Override
    public HandlerThread getPushHandleThread() {
        synchronized (WnsPushReceiver.class) {
            if (pushThread == null) {
                pushThread = new HandlerThread("wns-push");
                pushThread.start();
            }
            return pushThread;
        }
    }

    @Override
    public void onRefresh() {
        WnsLogger.info(TAG, "push refresh");
    }

    @Override
    public boolean reportEvent(String eventId, String key, String value) {
        WnsLogger.info(TAG, "event " + eventId + ": " + key + " = " + value);
        return true;
    }
}
