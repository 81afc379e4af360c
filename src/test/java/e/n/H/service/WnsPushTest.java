/*
 * Drives a server push through the real app stack under Robolectric. The app boots, a QQ account
 * signs in, and the test reaches into the live channel to get the network SDK's service binder. It
 * builds a downstream push addressed to the signed-in uid and hands it to the service. It then
 * polls until the service records an acknowledgement time. The broadcast log counts pushes that
 * reached the app, and sending the same push again must leave that count unchanged.
 */
package e.n.H.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.ui.HomeActivity;
import com.tencent.wns.api.WNSSDKHelper;
import com.tencent.wnsnetsdk.jce.PUSHAPI.Push;
import com.tencent.wnsnetsdk.jce.PUSHAPI.STMsg;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.service.WnsMain;

import app.live.api.sdk.SocketClient;
import app.live.room.LiveSdkBoot;
import app.live.room.QqSignIn;
import app.player.lyrics.LyricManager;
import app.session.AppSession;
import e.n.H.deviceinfo.JceEncoder;
import e.n.f.channel.ChannelService;
import push.ipc.PushClient;
import push.ipc.PushUtil;

/**
 * Job M1 (server push) from the start: the servers push to the signed-in account; the push passes
 * PushHandler to the account's servant, which broadcasts it to the app's process, where the app's
 * receiver takes it and acknowledges it to the network service. The same push sent again is
 * dropped as seen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class WnsPushTest {

    @Test
    public void serverPushReachesTheAppAndIsAcknowledged() throws Exception {
        VideoLiteApplication app = LiveSdkBoot.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        try {
            QqSignIn.signIn(home);
            // The push is addressed to the uid of the account just signed in, read from the app
            // session.
            long uin = LyricManager.getInstance().getSource().get(AppSession.class).getUid();
            WnsMain.WnsBinder service = networkService();
            ArrayList<STMsg> msgs = new ArrayList<>();
            msgs.add(new STMsg(1700000000L, new byte[] {7, 8, 9}, "", 0));
            QmfDownstream push = new QmfDownstream();
            push.Uin = uin;
            push.ServiceCmd = "wns.push";
            // The push body is the JCE encoding of a Push holding the single message.
            push.BusiBuff = JceEncoder.encode(new Push(msgs, 1700000001L, "m"));

            service.push(push);
            // Each round idles the main looper and sleeps 20 ms, giving up after 200 rounds, about
            // 4 s, if lastPushTime stays 0.
            for (int i = 0; i < 200 && service.lastPushTime == 0; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertTrue("the app acknowledged no push", service.lastPushTime > 0);
            // The acknowledged time must equal the one the push utilities stored for this uid.
            assertEquals(service.lastPushTime, PushUtil.getLastPushTime(uin));
            int broadcasts = pushBroadcasts(app);
            // Exactly one broadcast with the push action was sent for the first push.
            assertEquals(1, broadcasts);

            service.push(push);
            // The repeat is dropped as already seen, so the count is unchanged; it is read at
            // once, without polling.
            assertEquals(broadcasts, pushBroadcasts(app));
        } finally {
            // Signing out in finally leaves no signed-in account behind, even when an assertion
            // fails.
            QqSignIn.signOut();
        }
    }

    /** The network SDK's service, once the app's live channel has bound it. */
    public static WnsMain.WnsBinder networkService() throws InterruptedException {
        // The channel is the app's SocketClient service; its SDK's transport client is the WNS
        // helper that holds the network client.
        ChannelService channel = (ChannelService) LyricManager.getInstance().getSource().getService(SocketClient.class);
        WNSSDKHelper client = (WNSSDKHelper) channel.sdk.getTransport().client;
        // The service may not be bound yet, so this polls up to 250 rounds of 20 ms; if
        // remoteService is still null, the method returns null.
        for (int i = 0; i < 250 && client.netClient.remoteService == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return (WnsMain.WnsBinder) client.netClient.remoteService;
    }

    private static int pushBroadcasts(VideoLiteApplication app) {
        int count = 0;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            // Only intents with PushClient's push action count; other broadcasts the app sent are
            // skipped.
            count += PushClient.pushAction.equals(intent.getAction()) ? 1 : 0;
        }
        return count;
    }
}
