/*
 * Runs MessageService against recording fakes. setUp attaches a fake room context whose push
 * channel and socket client log each call. The tests then pull the channel-48 handler or the
 * sendBytes reply callback out of those logs and feed them protobuf bytes built by hand. Incoming
 * pushes, framed by push(), are checked only after the main looper runs, while send replies reach
 * the SendResultListener as soon as the callback is called.
 */
package live.chat.message;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;
import com.tencent.protobuf.iliveWordSvr.nano.BroadCastMsg;
import com.tencent.protobuf.iliveWordSvr.nano.MsgContent;
import com.tencent.protobuf.iliveWordSvr.nano.MsgElement;
import com.tencent.protobuf.iliveWordSvr.nano.NewPublicChatReq;
import com.tencent.protobuf.iliveWordSvr.nano.NewPublicChatRsp;
import com.tencent.protobuf.iliveWordSvr.nano.TextElement;
import com.tencent.protobuf.iliveWordSvr.nano.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.live.LiveContext;
import app.live.LiveRoomApi;
import app.live.api.sdk.MessageCallback;
import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.live.api.sdk.message.MessageExtInfo;
import app.live.model.LiveMessage;
import testutil.Fakes;

/**
 * G1 (read and send chat) through the room's chat service: a chat broadcast of the chat's app on
 * channel 48 reaches the room's message listeners; a sent message goes out as a NewPublicChatReq
 * and its reply reaches the send listener; a refusal is shown by the send's mode.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageServiceTest {
    /**
     * The tests read each recorded call as a name at index 0 and an Object[] of arguments at index
     * 1.
     */
    private final List<Object[]> pushCalls = new ArrayList<>();
    private final List<Object[]> channelCalls = new ArrayList<>();
    private final List<Object[]> hostCalls = new ArrayList<>();
    /**
     * Each batch given to the message listener is kept whole, so received.get(0).size() is the
     * count of one delivery.
     */
    private final List<List<LiveMessage>> received = new ArrayList<>();
    /**
     * Filled by calls(): each onSendResult appends its first two arguments, so entries come in
     * pairs of code then message.
     */
    private final List<Object> results = new ArrayList<>();
    private MessageService service;

    @Before
    public void setUp() {
        MessageChannel push = Fakes.of(MessageChannel.class, pushCalls);
        SocketClient channel = Fakes.of(SocketClient.class, channelCalls);
        service = new MessageService();
        // The channel-48 open call that the first and third tests look for is recorded during
        // attach and onCreate, since nothing else runs before they read pushCalls.
        service.attach(Fakes.of(LiveContext.class, hostCalls, "getLiveService", push, "getChannel", channel,
                "getMessageSender", null, "getProgramId", "p1"));
        service.onCreate(RuntimeEnvironment.getApplication());
        service.addMessageListener(received::add);
    }

    @Test
    public void chatBroadcastOfTheChatAppReachesTheRoomListeners() throws Exception {
        MessageHandler handler = null;
        for (Object[] call : pushCalls) {
            Object[] args = (Object[]) call[1];
            // Keeps the last handler opened on channel 48; if none was recorded, handler stays
            // null and the first handle call throws.
            if (call[0].equals("open") && (int) args[0] == 48) {
                handler = (MessageHandler) args[1];
            }
        }
        BroadCastMsg msg = new BroadCastMsg();
        msg.fromUser = new UserInfo();
        msg.fromUser.uid = 7L;
        msg.fromUser.nickName = "ann";
        msg.msgContent = new MsgContent();
        MsgElement element = new MsgElement();
        element.elemType = 1;
        element.textElem = new TextElement();
        // Text elements carry UTF-16LE bytes, so "hi" is four bytes on the wire; the sent text
        // below is decoded the same way.
        element.textElem.text = "hi".getBytes(StandardCharsets.UTF_16LE);
        msg.msgContent.msgElements = new MsgElement[] {element};

        // Both pushes carry the same body and differ only in the header's app id, so a single
        // batch arriving shows that only one of the two app ids is taken.
        handler.handle(48, push(1012, MessageNano.toByteArray(msg)), new MessageExtInfo());
        handler.handle(48, push(3013, MessageNano.toByteArray(msg)), new MessageExtInfo());
        // Runs main-looper tasks due within the next 200 ms, so a delivery posted there reaches
        // received before it is checked.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);

        assertEquals(1, received.size());
        LiveMessage message = received.get(0).get(0);
        assertEquals(1, received.get(0).size());
        assertEquals(1, message.type);
        assertEquals("ann", message.header.nickName);
        assertEquals("hi", message.getFirstUserName());
        assertEquals("p1", message.programId);
    }

    @Test
    public void sentMessageBuildsTheRequestAndReportsTheReply() throws Exception {
        LiveRoomApi.SendResultListener listener = Fakes.of(LiveRoomApi.SendResultListener.class, calls());
        List<String> errors = new ArrayList<>();
        service.addErrorListener(errors::add);
        LiveMessage message = new LiveMessage();
        message.roomId = "1001";
        message.header.uid = 42L;
        LiveMessage.MessageItem item = message.new MessageItem();
        item.type = 1;
        item.text.text = "hello";
        message.body.items.add(item);

        service.sendMessage(message, listener);

        Object[] send = Fakes.args(channelCalls, "sendBytes");
        // The room id was set as the string "1001" and arrives as the long 1001 in the request.
        NewPublicChatReq req = NewPublicChatReq.parseFrom((byte[]) send[2]);
        assertEquals(1001L, req.roomId);
        assertEquals("p1", req.programId);
        assertEquals(42L, req.msgContent.fromUser.uid);
        assertEquals("hello", new String(req.msgContent.msgElements[0].textElem.text, StandardCharsets.UTF_16LE));

        NewPublicChatRsp refused = new NewPublicChatRsp();
        refused.ret = 10;
        refused.msg = "too fast";
        ((MessageCallback) send[3]).onData(MessageNano.toByteArray(refused));
        ((MessageCallback) send[3]).onData(MessageNano.toByteArray(new NewPublicChatRsp()));

        // The refusal fills results 0 and 1 with ret 10 and its msg and reaches the error
        // listener; the default reply then fills results 2 and 3, its ret being 0.
        assertEquals(10, results.get(0));
        assertEquals("too fast", results.get(1));
        assertEquals("too fast", errors.get(0));
        assertEquals(0, results.get(2));

        // A refusal of a non-common send (mode 1) is shown in the chat as a system message.
        service.sendMessageWithMode(message, listener, 1);
        ((MessageCallback) ((Object[]) channelCalls.get(channelCalls.size() - 1)[1])[3])
                .onData(MessageNano.toByteArray(refused));
        // errors still has one entry, so the mode-1 refusal skipped the error listener; its text
        // reaches the message listeners once the looper runs.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(1, errors.size());
        assertEquals(4, received.get(0).get(0).type);
        assertEquals("too fast", received.get(0).get(0).text);
    }

    @Test
    public void chatReadRecordsAreReportedWhenTheChatServiceEnds() throws Exception {
        BroadCastMsg msg = new BroadCastMsg();
        msg.fromUser = new UserInfo();
        msg.msgContent = new MsgContent();
        for (Object[] call : pushCalls) {
            Object[] args = (Object[]) call[1];
            if (call[0].equals("open") && (int) args[0] == 48) {
                ((MessageHandler) args[1]).handle(48, push(3013, MessageNano.toByteArray(msg)), new MessageExtInfo());
            }
        }

        service.onDestroy();

        assertEquals("live_barrage_read", Fakes.args(hostCalls, "setEvent")[0]);
    }

    /**
     * Overriding add lets each onSendResult call made on the fake send listener copy its arguments
     * into results while still being recorded.
     */
    private List<Object[]> calls() {
        return new ArrayList<Object[]>() {
            @Override
            public boolean add(Object[] call) {
                if (call[0].equals("onSendResult")) {
                    Object[] args = (Object[]) call[1];
                    results.add(args[0]);
                    results.add(args[1]);
                }
                return super.add(call);
            }
        };
    }

    /** The channel-48 header: app id, a skipped uint32, then a length-prefixed type byte and body. */
    private static byte[] push(int appId, byte[] body) {
        // Example: app id 1012 with a 10-byte body gives 00 00 03 F4, four zero bytes, extLen 00
        // 0D, the byte 04, the length 00 0A and the body, 23 bytes in all; write(int) keeps only
        // the low eight bits, which splits each word big-endian.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] words = {appId, 0};
        for (int word : words) {
            out.write(word >>> 24);
            out.write(word >>> 16);
            out.write(word >>> 8);
            out.write(word);
        }
        // extLen counts the type byte, the two length bytes and the body; only its low 16 bits are
        // written, so it holds bodies up to 65532 bytes.
        int extLen = 3 + body.length;
        out.write(extLen >>> 8);
        out.write(extLen);
        out.write(4);
        out.write(body.length >>> 8);
        out.write(body.length);
        out.write(body, 0, body.length);
        return out.toByteArray();
    }
}
