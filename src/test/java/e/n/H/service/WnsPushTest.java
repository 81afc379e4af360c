package e.n.H.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.wnsnetsdk.jce.PUSHAPI.Push;
import com.tencent.wnsnetsdk.jce.PUSHAPI.STMsg;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;

import app.live.room.LiveSdkBoot;
import app.push.PushHandler;
import e.n.H.deviceinfo.JceEncoder;
import push.ipc.PushClient;
import push.ipc.PushUtil;
import wns.data.security.PushMessage;
import wns.network.state.NetworkListener;
import wns.network.state.NetworkState;

/**
 * Job M1 (server push): a push for an account that has a servant reaches that servant, is sent on
 * to the app's process as the push broadcast, and the app's receiver takes and acknowledges it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class WnsPushTest {

    @Test
    public void serverPushIsBroadcastToTheAppProcess() throws InterruptedException {
        VideoLiteApplication app = LiveSdkBoot.start();
        long uin = 10001L;
        // The push's ack starts the session manager, whose server list listens to the network.
        List<NetworkListener> networkListeners = new ArrayList<>(NetworkState.listeners);
        WnsService.instance.servantOf(uin);
        try {
            ArrayList<STMsg> msgs = new ArrayList<>();
            msgs.add(new STMsg(1700000000L, new byte[] {7, 8, 9}, "", 0));
            QmfDownstream stream = new QmfDownstream();
            stream.Uin = uin;
            stream.ServiceCmd = "wns.push";
            stream.BusiBuff = JceEncoder.encode(new Push(msgs, 1700000001L, "m"));

            PushHandler.getInstance().handle(stream);

            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            Intent push = null;
            for (Intent intent : sent) {
                if (PushClient.pushAction.equals(intent.getAction())) {
                    push = intent;
                }
            }
            assertEquals(uin, push.getLongExtra("uin", 0));
            PushMessage[] pushes = PushMessage.fromIntent(push);
            assertEquals(1, pushes.length);
            assertArrayEquals(new byte[] {7, 8, 9}, pushes[0].getData());

            // The app's receiver takes it on its push thread and stores the time it acknowledged.
            for (int i = 0; i < 100 && PushUtil.getLastPushTime(uin) == 0; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertEquals(pushes[0].getAddTime(), PushUtil.getLastPushTime(uin));
        } finally {
            WnsService.getServantMap(WnsService.instance).remove(uin);
            NetworkState.listeners.retainAll(networkListeners);
        }
    }
}
