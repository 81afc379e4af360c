/*
 * Tests StartLiveServiceImpl against a Channel that serves as both the LiveContext and the
 * SocketClient. The Channel keeps the last command type, version, payload and callback of
 * sendBytes, so the test can parse the request and then replay replies through the captured
 * callback. Prepare goes out as command 1505, version 1, with a PrepareReq; start live goes out as
 * 1505, version 2, with a SetReq. A Result object records each callback as "ok" or "code:msg".
 * Since replies are fed by hand, several can go to one callback, covering success, a server error
 * and unreadable bytes in turn.
 */
package app.startlive.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.protobuf.nano.MessageNano;
import com.tencent.ilivesdk.startliveservice.nano.PrepareReq;
import com.tencent.ilivesdk.startliveservice.nano.PrepareRsp;
import com.tencent.ilivesdk.startliveservice.nano.RoomInfo;
import com.tencent.ilivesdk.startliveservice.nano.RoomNoticeItem;
import com.tencent.ilivesdk.startliveservice.nano.SetReq;
import com.tencent.ilivesdk.startliveservice.nano.SetRsp;
import com.tencent.jungle.huayang.protocol.nano.RoomPrepareContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.live.api.sdk.MessageCallback;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageBuilder;
import app.live.biz.startliveapi.LiveContext;
import app.live.biz.startliveapi.PrepareCallback;
import app.live.biz.startliveapi.StartLiveCallback;
import app.live.biz.startliveapi.model.LiveRichTitleElement;
import app.live.biz.startliveapi.model.LiveRoomInfo;
import app.live.biz.startliveapi.model.PrepareParams;
import app.live.biz.startliveapi.model.StartLiveInfo;
import live.db.room.LiveController;

/**
 * Jobs E1 (prepare page request) and E15 (start live): what goes out on command 1505 and how the
 * replies reach the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLiveServiceImplTest {

    /**
     * Only sendBytes and getChannel do anything; each sendBytes overwrites the fields, so they
     * hold only the latest request.
     */
    static class Channel implements SocketClient, LiveContext {
        int type;
        int version;
        byte[] data;
        /**
         * The callback handed to sendBytes; the test calls onData and onMessage on it to play
         * server replies.
         */
        MessageCallback cb;

        @Override public void sendBytes(int type, int version, byte[] data, MessageCallback cb) {
            this.type = type;
            this.version = version;
            this.data = data;
            this.cb = cb;
        }
        @Override public SocketClient getChannel() { return this; }
        @Override public LiveController getController() { return null; }
        @Override public void register(String cmd, String id) { }
        @Override public void send(String key, byte[] data, MessageCallback cb) { }
        @Override public void sendWithKey(String key, String id, byte[] data, MessageCallback cb) { }
        @Override public void sendWithType(String cmd, byte[] data, int type, MessageCallback cb) { }
        @Override public MessageBuilder getMessageBuilder() { return null; }
        @Override public void onCreate(Context context) { }
        @Override public void onDestroy() { }
    }

    /**
     * One recorder serves both callback interfaces: prepare's success keeps the LiveRoomInfo,
     * while start live's success carries none.
     */
    static class Result implements PrepareCallback, StartLiveCallback {
        final List<String> events = new ArrayList<>();
        LiveRoomInfo info;

        @Override public void onSuccess(LiveRoomInfo liveRoomInfo) { info = liveRoomInfo; events.add("ok"); }
        @Override public void onSuccess() { events.add("ok"); }
        /**
         * A failure is recorded as "code:msg", so an empty message leaves nothing after the colon,
         * as in "-2:".
         */
        @Override public void onFailure(int code, String msg) { events.add(code + ":" + msg); }
    }

    /**
     * Fields shared by the start live tests; the room id, name and extra attributes are left for
     * each test to set.
     */
    static StartLiveInfo newInfo() {
        StartLiveInfo info = new StartLiveInfo();
        info.programId = "p1";
        info.source = "qqlive_kaibo";
        info.machine = "dev1";
        return info;
    }

    @Test
    public void prepareSendsRequestAndKeepsTheRoomFromTheReply() throws Exception {
        Channel channel = new Channel();
        StartLiveServiceImpl service = new StartLiveServiceImpl();
        // Set before any request, because the service sends through this context's channel.
        service.setContext(channel);
        PrepareParams params = new PrepareParams();
        params.roomType = 2;
        params.machine = "dev1";
        Result result = new Result();

        // The prepare request; sendBytes runs within this call, so the channel fields are filled
        // when it returns.
        service.startFenreRix(params, result);

        assertEquals(1505, channel.type);
        assertEquals(1, channel.version);
        // Parses the payload back to check that the params were copied into the request.
        PrepareReq req = PrepareReq.parseFrom(channel.data);
        assertEquals(2, req.roomType);
        assertEquals("dev1", req.machine);

        PrepareRsp rsp = new PrepareRsp();
        rsp.info = new RoomInfo();
        rsp.info.id = 77;
        // A giftFlag of 0 is expected to come out as noGift true below.
        rsp.info.giftFlag = 0;
        rsp.info.beginRoomNoticeItems = new RoomNoticeItem[]{new RoomNoticeItem()};
        RoomPrepareContext ctx = new RoomPrepareContext();
        ctx.type = 1;
        // roomPrepareNotify holds an encoded RoomPrepareContext, whose dataCtx bytes must come
        // back as the string prepareContext.
        ctx.dataCtx = "notice".getBytes();
        rsp.info.roomPrepareNotify = MessageNano.toByteArray(ctx);
        // A success reply, fed into the captured callback the way the channel would deliver it.
        channel.cb.onData(MessageNano.toByteArray(rsp));

        assertEquals("[ok]", result.events.toString());
        // The LiveRoomInfo handed to the callback is the same object the service keeps as its room
        // info.
        assertSame(result.info, service.getRoomInfo());
        assertEquals(77, result.info.roomId);
        assertTrue(result.info.noGift);
        assertEquals("notice", result.info.prepareContext);
        // One notice item becomes one cover item; a reply without rich title elements gives an
        // empty list, not null.
        assertEquals(1, result.info.coverItems.size());
        assertTrue(result.info.richTitleElements.isEmpty());

        // A server error and an unreadable reply are both failures; the stored room stays.
        PrepareRsp error = new PrepareRsp();
        error.ret = 5;
        error.msg = "no right";
        channel.cb.onData(MessageNano.toByteArray(error));
        // A single byte that does not parse as a PrepareRsp is expected as code -2 with an empty
        // message.
        channel.cb.onData(new byte[]{(byte) 0xff});
        // Trace: the first reply gives ok, ret 5 gives "5:no right", and the parse failure gives
        // "-2:".
        assertEquals("[ok, 5:no right, -2:]", result.events.toString());
        // Neither failure replaces the room stored from the successful reply.
        assertSame(result.info, service.getRoomInfo());
    }

    @Test
    public void startLiveSendsAttributesInTheServerOrder() throws Exception {
        Channel channel = new Channel();
        StartLiveServiceImpl service = new StartLiveServiceImpl();
        service.setContext(channel);
        StartLiveInfo info = newInfo();
        info.roomid = 77;
        info.roomName = "title";
        info.disabled = true;
        // Turns on the attributes past the sixth and the tags; the last test shows that without it
        // only six attributes go out.
        info.hasExtra = true;
        info.coverType = 3;
        LiveRichTitleElement label = new LiveRichTitleElement();
        label.uint32Type = 1;
        info.richTitleElements = Collections.singletonList(label);
        Result result = new Result();

        service.startLive(info, result);

        assertEquals(1505, channel.type);
        assertEquals(2, channel.version);
        SetReq req = SetReq.parseFrom(channel.data);
        assertEquals(77, req.roomid);
        int[] tids = new int[req.attrs.length];
        for (int i = 0; i < tids.length; i++) {
            tids[i] = req.attrs[i].tid;
        }
        // Tids 1 to 8 go out in order, then 11 and 12, then 9 and 10, so the order is fixed by the
        // service rather than sorted.
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 11, 12, 9, 10}, tids);
        assertEquals("title", req.attrs[0].str);
        assertEquals("", req.attrs[1].str);
        // attrs[5] carries 0 here, with disabled set, and 1 in the last test, where disabled is
        // left unset.
        assertEquals(0, req.attrs[5].value);
        // attrs[7], tid 8, carries coverType 3.
        assertEquals(3, req.attrs[7].value);
        // A label with only its type set goes out with an empty text.
        assertEquals("", req.tags.elements[0].stringText);

        SetRsp rsp = new SetRsp();
        // An empty SetRsp has ret 0 and counts as success; the same object is then reused with ret
        // 9.
        channel.cb.onData(MessageNano.toByteArray(rsp));
        rsp.ret = 9;
        rsp.msg = "banned";
        channel.cb.onData(MessageNano.toByteArray(rsp));
        // A transport failure arrives through onMessage and is reported with its code and text.
        channel.cb.onMessage(false, 1002, "timeout");
        assertEquals("[ok, 9:banned, 1002:timeout]", result.events.toString());
    }

    @Test
    public void startLiveWithoutExtraSendsOnlyTheRoomAttributes() throws Exception {
        Channel channel = new Channel();
        StartLiveServiceImpl service = new StartLiveServiceImpl();
        service.setContext(channel);
        StartLiveInfo info = newInfo();

        service.startLive(info, new Result());

        SetReq req = SetReq.parseFrom(channel.data);
        // Without the extra fields, only the six room attributes go out and no tag elements.
        assertEquals(6, req.attrs.length);
        assertEquals(1, req.attrs[5].value);
        assertEquals(0, req.tags.elements.length);
    }
}
