/*
 * Feeds encoded PushMsg_SetAdmin pushes straight into the handler that RoomAdminImpl registers,
 * then checks adminStatus and the listener calls. The anonymous RoomContext gives a message
 * channel whose open stores the handler in this test's field. The test therefore relies on the
 * RoomAdminImpl constructor calling open before any push is handled. The context's other services
 * are a plain logger or null.
 */
package e.n.f.roomadmin;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;
import com.tencent.ilive.base.log.LogInterface;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.PushMsg_SetAdmin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.live.api.log.Logger3;
import app.live.api.login.LoginService2;
import app.live.api.sdk.MessageHandler;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.sytato.roomadmin.RoomContext;
import app.sytato.roomadmin.RoomMuteApi;

/**
 * Job H1: the server's "you were made / removed as admin" push (command 253) sets the room admin
 * status and tells the listeners; a repeated grant is told once, a revoke always.
 */
@RunWith(RobolectricTestRunner.class)
public class SetAdminPushHandlerTest {

    /**
     * Set by open and null until the code under test opens the channel.
     */
    private MessageHandler handler;

    private final RoomContext context = new RoomContext() {
        @Override
        public MessageChannel getRoomInfo() {
            return new MessageChannel() {
                @Override
                public MessageHandler getHandler() {
                    return handler;
                }

                @Override
                public int getChannelId() {
                    // The same command number that every push below is sent with.
                    return 253;
                }

                @Override
                public MessageChannel open(int channelId, MessageHandler h) {
                    handler = h;
                    return this;
                }

                @Override
                public void unInit() {
                }
            };
        }

        @Override
        public LoginService2 getPlayConfig() {
            return null;
        }

        @Override
        public SocketClient getChannel() {
            return null;
        }

        @Override
        public Logger3 getLogger() {
            return new LogInterface();
        }
    };

    /**
     * Builds the wire bytes of one push, with the message in UTF-8 and an empty signature.
     */
    private static byte[] push(boolean setAdmin, String msg) {
        PushMsg_SetAdmin push = new PushMsg_SetAdmin();
        push.setAdmin = setAdmin;
        push.msg = msg.getBytes(StandardCharsets.UTF_8);
        push.sig = new byte[0];
        return MessageNano.toByteArray(push);
    }

    @Test
    public void grantIsToldOnceAndRevokeAlways() {
        RoomAdminImpl admin = new RoomAdminImpl(context);
        final List<String> told = new ArrayList<>();
        // A fresh list holding one listener, set before any push arrives, so every notification
        // lands in told.
        admin.adminList = new ArrayList<>();
        admin.adminList.add(new RoomMuteApi.BoolCallback() {
            @Override
            public void onBoolResult(boolean isAdmin, String msg) {
                told.add(isAdmin + ":" + msg);
            }
        });

        // Two grants in a row leave status 1, and only the first, "welcome", is told.
        handler.handle(253, push(true, "welcome"), null);
        handler.handle(253, push(true, "again"), null);
        assertEquals(1, admin.adminStatus);

        // Two revokes leave status 0, and both are told, unlike the repeated grant.
        handler.handle(253, push(false, "bye"), null);
        handler.handle(253, push(false, "bye2"), null);
        assertEquals(0, admin.adminStatus);

        // other sub ids and a bad payload change nothing
        handler.handle(254, push(true, "other"), null);
        // A lone 0xff byte is not a valid protobuf encoding; handle must return without throwing
        // and without changing the status.
        handler.handle(253, new byte[] {(byte) 0xff}, null);
        assertEquals(0, admin.adminStatus);
        // Expected order: the first grant, then both revokes; sub id 254 and the bad bytes add
        // nothing.
        assertEquals("[true:welcome, false:bye, false:bye2]", told.toString());
    }
}
