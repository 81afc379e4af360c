/*
 * Builds the link-mic push receiver over fake services and checks that it opens channel 202 and
 * filters invitations by receiver. Constructing the receiver opens the channel. The handler it
 * passes is taken from the fake channel's recorded open call and fed encoded pushes directly. A
 * push addressed to another user name leaves the fake manager untouched. One addressed to the
 * logged-in user name reaches onInvited with the session id, inviter info and link type. The lyric
 * manager's source is swapped for these fakes and restored afterwards.
 */
package app.circle.request;

import static org.junit.Assert.assertEquals;

import com.tencent.ilive.base.service.ServiceManager;
import com.tencent.qqlive.protocol.pb.Any;
import com.tencent.qqlive.protocol.pb.LiveSDKExtData;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToInvitation;
import com.tencent.qqlive.protocol.pb.LiveSytaToPushMessage;
import com.tencent.qqlive.protocol.pb.SytaToType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.live.api.sdk.message.MessageChannel;
import app.live.api.sdk.MessageHandler;
import app.lyric.source.LyricSource;
import app.player.lyrics.LyricManager;
import app.push.PushClientFactory;
import live.zalrizo.SytaToManager;
import okio.ByteString;
import testutil.Fakes;

/**
 * I2 (incoming link-mic invitation): a push on channel 202 addressed to this anchor reaches the
 * link-mic manager as an invitation with its session, inviter and link type; one addressed to
 * another anchor is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class SytaToPushReceiverTest {

    // Later tests of the same run use the live SDK that the app booted.
    private final LyricSource savedSource = LyricManager.getInstance().source;

    @After
    public void tearDown() {
        LyricManager.getInstance().source = savedSource;
    }

    @Test
    public void invitationForThisAnchorReachesTheManager() throws Exception {
        // These lists record calls made on the fake channel and the fake manager, read back by
        // method name with Fakes.args.
        List<Object[]> channel = new ArrayList<>();
        List<Object[]> manager = new ArrayList<>();
        LoginInfo login = new LoginInfo();
        // The receiver compares each push's receiver against this name; the pushes below target
        // either this name or another one.
        login.userName = "me";
        ServiceManager services = new ServiceManager();
        // getMessageChannel hands out the recording channel, so the receiver's open call and its
        // handler can be caught.
        services.registerService(PushClientFactory.class, Fakes.of(PushClientFactory.class,
                "getMessageChannel", Fakes.of(MessageChannel.class, channel)));
        services.registerService(SytaToManager.class, Fakes.of(SytaToManager.class, manager));
        services.registerService(LoginService2.class, Fakes.of(LoginService2.class, "getLoginInfo", login));
        LyricManager.getInstance().source = new LyricSource() {
            @Override
            public app.core.ServiceContainer getContainer() {
                return services;
            }
        };

        // Construction alone opens the channel, so the instance itself is not kept.
        new SytaToPushReceiver();
        Object[] open = Fakes.args(channel, "open");
        assertEquals(202, open[0]);
        MessageHandler handler = (MessageHandler) open[1];
        // A push addressed to another user name is dropped before the manager hears of it.
        handler.handle(202, push("other"), null);
        assertEquals(0, manager.size());
        handler.handle(202, push("me"), null);
        Object[] invited = Fakes.args(manager, "onInvited");
        assertEquals("s1", invited[0]);
        assertEquals("peer", ((LiveSytaToAnchorInfo) invited[1]).vuid);
        assertEquals(SytaToType.LINK_TYPE_VIDEO, invited[2]);
    }

    /**
     * Wraps an invitation in layers. The invitation is encoded into an Any inside a push message
     * addressed to one receiver. That message is in turn encoded into the data of the ext data
     * that arrives on the channel. The session id, inviter vuid and link type set here are what
     * the manager is checked for.
     */
    private static byte[] push(String receiver) {
        LiveSytaToInvitation invitation = new LiveSytaToInvitation.Builder().session_id("s1")
                .inviter_info(new LiveSytaToAnchorInfo.Builder().uid(9L).vuid("peer").room_id(5L).build())
                .link_type(SytaToType.LINK_TYPE_VIDEO).build();
        // Not marked as broadcast and addressed to a single receiver, which is what separates the
        // test's two pushes.
        LiveSytaToPushMessage message = new LiveSytaToPushMessage.Builder().push_msg_type(1L).push_msg_sub_type(1L)
                .msg(new Any.Builder().value(ByteString.of(LiveSytaToInvitation.ADAPTER.encode(invitation))).build())
                .isBroadcastMessage(false).receiver_vuid(Collections.singletonList(receiver)).build();
        return LiveSDKExtData.ADAPTER.encode(new LiveSDKExtData.Builder()
                .data(ByteString.of(LiveSytaToPushMessage.ADAPTER.encode(message))).build());
    }
}
