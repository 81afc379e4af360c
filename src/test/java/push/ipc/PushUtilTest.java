/*
 * Sends two pushes through WnsNotify.sendPushWithFallback, takes the first broadcast recorded by
 * the Robolectric application and hands that same intent to PushUtil.handleIntent twice. The
 * anonymous PushClient logs how many pushes each call delivers and returns the WnsClient whose
 * ackPush override logs the ids it receives; its other callbacks do nothing. The expected log
 * shows both passes acknowledging, while only the first delivers pushes.
 */
package push.ipc;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.HandlerThread;

import com.tencent.wnsnetsdk.data.Client;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.core.AppContext;
import e.n.H.service.WnsNotify;
import wns.client.WnsClient;
import wns.data.security.PushMessage;

/**
 * M1 (app pushes): pushes that the network service broadcasts to the app reach its push client
 * and are acknowledged with the newest push time; the same pushes broadcast again are dropped as
 * seen but still acknowledged.
 */
@RunWith(RobolectricTestRunner.class)
public class PushUtilTest {

    @Test
    public void pushesAreDeliveredOnceAndAcked() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setApplication(app);
        List<String> log = new ArrayList<>();
        WnsClient ack = new WnsClient(new Client()) {
            @Override
            public void ackPush(long pushId, long serviceId) {
                log.add("ack " + pushId + " " + serviceId);
            }
        };
        PushClient client = new PushClient() {
            @Override
            public boolean onPushes(PushMessage[] pushes) {
                log.add("pushes " + pushes.length);
                return true;
            }

            @Override
            public void onPushData(String data, boolean expired) {
            }

            @Override
            public WnsClient getAckService() {
                return ack;
            }

            @Override
            public HandlerThread getPushHandleThread() {
                return null;
            }

            @Override
            public void onRefresh() {
            }

            @Override
            public boolean reportEvent(String eventId, String key, String value) {
                return false;
            }
        };
        // The second push is the later one (time 20 against 10). The expected ack names its id 200
        // together with the 7 passed as the second argument of sendPushWithFallback.
        PushMessage first = new PushMessage(100L);
        first.setTime(10L);
        PushMessage second = new PushMessage(200L);
        second.setTime(20L);

        WnsNotify.sendPushWithFallback(new PushMessage[]{first, second}, 7L);
        Intent broadcast = Shadows.shadowOf(app).getBroadcastIntents().get(0);
        PushUtil.handleIntent(client, broadcast);
        // The same intent again: onPushes now gets an empty array, yet ackPush is called with the
        // same two values.
        PushUtil.handleIntent(client, broadcast);

        assertEquals(List.of("pushes 2", "ack 200 7", "pushes 0", "ack 200 7"), log);
    }
}
