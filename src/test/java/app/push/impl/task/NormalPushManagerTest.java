/*
 * Tests feed hand-built pull replies to NormalPushManager.processPullRsp and failed pulls to
 * PullCallback, then read the manager's fields. Each reply is written field by field with
 * CodedOutputStream and parsed back into PullMsgRsp. Fields 1 to 5 are set: the room id, a fixed
 * 5000, the count, a cookie derived from the count, and the repeated messages. The first test
 * idles the main looper before asserting, so work posted there has run. Each test quits the
 * manager's handler looper at the end.
 */
package app.push.impl.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsg.RoomMsg$MsgInfo;
import com.tencent.ilivesdk.roompushservice.impl.proto.roomMsgReadSvr.RoomMsgReadProxySvr$PullMsgRsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.live.room.service.PushDependencies;
import app.norneria.timeshift.dedup.MessageDeduplicator;

/**
 * A pull reply of the current room reaches the channel opened for each message id, once per
 * order id, and moves the message count and cookie on; a reply of another room is dropped whole.
 * Failed pulls (an error or no data) suspend the link and, from the second in a row, double the
 * pull interval up to 30 s.
 */
@RunWith(RobolectricTestRunner.class)
public class NormalPushManagerTest {

    /**
     * The data is stored as UTF-8 bytes, so the listener can turn it back into the same text.
     */
    static RoomMsg$MsgInfo msg(int id, String data, String orderId) {
        return RoomMsg$MsgInfo.newBuilder().setMsgId(id).setMsgData(ByteString.copyFromUtf8(data))
                .setMsgOrderId(orderId).build();
    }

    static RoomMsgReadProxySvr$PullMsgRsp reply(long roomId, long count, RoomMsg$MsgInfo... msgs) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeUInt64(1, roomId);
        out.writeUInt32(2, 5000);
        out.writeUInt64(3, count);
        // The cookie text is "cookie" plus the count, so the assertion shows which reply's cookie
        // was kept.
        out.writeBytes(4, ByteString.copyFromUtf8("cookie" + count));
        for (RoomMsg$MsgInfo m : msgs) {
            out.writeMessage(5, m);
        }
        out.flush();
        return RoomMsgReadProxySvr$PullMsgRsp.parseFrom(bytes.toByteArray());
    }

    @Test
    public void pulledMessagesReachTheirChannelOnce() throws Exception {
        NormalPushManager manager = new NormalPushManager();
        // A real MessageDeduplicator is wired in, so repeated order ids are filtered before
        // delivery.
        manager.deduplicator = new MessageDeduplicator(manager, null, null);
        manager.roomId = 7;
        final List<String> got = new ArrayList<>();
        // Only channel 0x30, which is 48, is opened. The listener logs "id:data" with the id in
        // decimal, hence "48:".
        new NorneRiaEntry(manager, null).open(0x30, (id, data, info) -> got.add(id + ":" + new String(data)));

        // The room 7 reply holds o1 twice, one message for the unopened 0x31, and o3, so "a" then
        // "c" are expected. The room 8 reply is ignored, leaving count 3 and "cookie3".
        manager.processPullRsp(reply(7, 3, msg(0x30, "a", "o1"), msg(0x30, "a", "o1"), msg(0x31, "b", "o2"), msg(0x30, "c", "o3")));
        manager.processPullRsp(reply(8, 9, msg(0x30, "d", "o4")));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("48:a", "48:c"), got);
        assertEquals(3, manager.maxMsgNum);
        assertEquals("cookie3", manager.cookie.toStringUtf8());
        manager.handler.getLooper().quit();
    }

    @Test
    public void failedPullsBackOffUpTo30Seconds() {
        final List<Object> status = new ArrayList<>();
        // Records the first argument of every call on the room status, in order.
        final RoomStatusInterface roomStatus = (RoomStatusInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RoomStatusInterface.class}, (proxy, method, args) -> status.add(args[0]));
        NormalPushManager manager = new NormalPushManager();
        // Every PushDependencies method returns the recording room status proxy.
        manager.context = (PushDependencies) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PushDependencies.class}, (proxy, method, args) -> roomStatus);
        PullCallback callback = new PullCallback(manager);
        List<Long> intervals = new ArrayList<>();
        // Errors come at steps 0, 1, 3 and 4, with null data at step 2. The intervals read after
        // each step are 5000, 10000, 20000, then 30000 (40000 capped), then 30000.
        for (int i = 0; i < 5; i++) {
            if (i == 2) {
                callback.onData(null);
            } else {
                callback.onMessage(false, 1, "timeout");
            }
            intervals.add(manager.pullInterval);
        }
        assertEquals(Arrays.asList(5000L, 10000L, 20000L, 30000L, 30000L), intervals);
        assertEquals(RoomStatusInterface.LiveLinkStatus.LIVESUSPEND, status.get(status.size() - 1));
        manager.handler.getLooper().quit();
    }
}
