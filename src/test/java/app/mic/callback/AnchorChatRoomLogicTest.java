/*
 * Builds an AnchorChatRoomLogic over a ServiceContainer backed by a map of proxies and checks
 * which chat-room calls each anchor action produces. record makes a proxy that can log each call
 * as text into the shared calls list. newLogic registers proxies for the chat-room API, room
 * controller, toast, login and gift services. It also captures the room listener the logic
 * installs and clears the calls made during construction. Each test then compares the recorded
 * lines, in order, with the expected requests.
 */
package app.mic.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chatroom2.AudienceSeatInfo;
import app.chatroom2.ChatRoomApi;
import app.chatroom2.ChatRoomBizInfo;
import app.chatroom2.ChatUser;
import app.chatroom2.DefaultJoinCallback;
import app.core.ServiceContainer;
import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.live.api.toast.ToastHelper;
import app.live.room.api.GiftResService;
import app.roominfo.model.RoomAudienceInfo;
import app.roominfo.model.RoomComponent;
import room.presenter.RoomController;

/**
 * Jobs I7 (open a voice chat room) and I8 (manage seats) on the anchor's chat-room logic: each
 * action reaches the chat-room service as the request that the service sends for it.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorChatRoomLogicTest {

    /**
     * Shared by every recording proxy, so its order is the order of calls across all services.
     */
    private final List<String> calls = new ArrayList<>();
    private final Map<Class<?>, Object> services = new HashMap<>();
    /**
     * Set when the logic calls setListener on the room controller, which lets tests deliver room
     * events the way the controller would.
     */
    private RoomController.RoomEventListener roomListener;

    /**
     * A null prefix only answers; otherwise each call is recorded as "prefix+method arg0 arg1 ...".
     * Answers are the given value or null.
     */
    private <T> T record(Class<T> type, String prefix, Map<String, Object> answers) {
        Object proxy = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            if (prefix == null) {
                return answers.get(m.getName());
            }
            StringBuilder sb = new StringBuilder(prefix + m.getName());
            if (args != null) {
                for (Object a : args) {
                    // Strings, numbers and booleans are logged as values, and any other argument,
                    // such as a callback, is logged as cb. This keeps the lines comparable as
                    // plain text.
                    sb.append(' ').append(a instanceof String || a instanceof Number || a instanceof Boolean ? a : "cb");
                }
            }
            calls.add(sb.toString());
            return answers.get(m.getName());
        });
        // The proxy is stored under its interface class, which is how the container finds it. A
        // second record for the same type replaces the first.
        services.put(type, proxy);
        return type.cast(proxy);
    }

    private AnchorChatRoomLogic newLogic() {
        Map<String, Object> none = new HashMap<>();
        // The empty prefix logs chat-room calls as bare method names, for example "requestSeat 1
        // cb".
        record(ChatRoomApi.class, "", none);
        services.put(RoomController.class, Proxy.newProxyInstance(RoomController.class.getClassLoader(),
                new Class<?>[]{RoomController.class}, (p, m, args) -> {
                    if (m.getName().equals("setListener")) {
                        roomListener = (RoomController.RoomEventListener) args[0];
                    }
                    return null;
                }));
        record(ToastHelper.class, "toast.", none);
        Map<String, Object> login = new HashMap<>();
        login.put("getLoginInfo", new LoginInfo());
        // The login and gift proxies only answer calls. getLoginInfo gives an empty LoginInfo, and
        // getLiveInfo gives a RoomAudienceInfo holding an empty RoomComponent. Their other methods
        // return null.
        record(LoginService2.class, null, login);
        RoomAudienceInfo liveInfo = new RoomAudienceInfo();
        liveInfo.roomInfo = new RoomComponent();
        Map<String, Object> room = new HashMap<>();
        room.put("getLiveInfo", liveInfo);
        record(GiftResService.class, null, room);
        // Both lookup methods read the same map, and a type never registered yields null.
        ServiceContainer container = new ServiceContainer() {
            @Override
            public <T> T getService(Class<T> c) {
                return c.cast(services.get(c));
            }

            @Override
            public <T> T get(Class<T> c) {
                return getService(c);
            }
        };
        AnchorChatRoomLogic logic = new AnchorChatRoomLogic(container);
        // Drops whatever the constructor sent, so each test's indexes start at 0 with its own
        // actions.
        calls.clear();
        return logic;
    }

    /**
     * Room info with a single seat, whose user has the given uid and voice state.
     */
    private static ChatRoomBizInfo seatedUser(long uid, int voiceState) {
        AudienceSeatInfo seat = new AudienceSeatInfo();
        seat.chatUser = new ChatUser();
        seat.chatUser.uid = uid;
        seat.voiceState = voiceState;
        ChatRoomBizInfo info = new ChatRoomBizInfo();
        info.audienceSeatList = new ArrayList<>();
        info.audienceSeatList.add(seat);
        return info;
    }

    @Test
    public void openingTheRoomSetsItUpThenStartsItUnderTheReturnedId() {
        AnchorChatRoomLogic logic = newLogic();
        logic.startChatRoom(1);
        assertEquals("requestSeat 1 cb", calls.get(0));

        // A successful init callback hands the returned id to the logic. The logic keeps the id
        // and joins under it as the second recorded call.
        new MultiMicInitCallback(logic).onSuccess("chat-7");
        assertEquals("chat-7", logic.chatRoomId);
        assertEquals("joinChatRoom chat-7 cb", calls.get(1));
    }

    @Test
    public void theAvRoomEntryReachesTheLogicThroughTheRoomController() {
        AnchorChatRoomLogic logic = newLogic();
        // A non-zero first argument leaves avEntered false, and 0 sets it.
        roomListener.onEnter(1L, "fail");
        assertFalse(logic.avEntered);
        roomListener.onEnter(0L, "");
        assertTrue(logic.avEntered);
    }

    @Test
    public void seatRequestsGoOutUnderTheChatRoomId() {
        AnchorChatRoomLogic logic = newLogic();
        logic.chatRoomId = "chat-7";
        logic.agreeApply(11L, new DefaultJoinCallback());
        logic.refuseApply(12L, new DefaultJoinCallback());
        logic.inviteToSeat(13L, new DefaultJoinCallback());
        logic.kickUser(14L, new DefaultJoinCallback());
        // Expected in call order, each with the room id and uid: agreeApply as kickUser,
        // refuseApply as sendInvite, inviteToSeat as banUser, and kickUser as inviteUser.
        assertEquals("kickUser chat-7 11 cb", calls.get(0));
        assertEquals("sendInvite chat-7 12 cb", calls.get(1));
        assertEquals("banUser chat-7 13 cb", calls.get(2));
        assertEquals("inviteUser chat-7 14 cb", calls.get(3));
    }

    @Test
    public void anAudienceSelfMuteCannotBeLiftedButCanBeMutedAgain() {
        AnchorChatRoomLogic logic = newLogic();
        logic.chatRoomId = "chat-7";
        // Voice state 1 on uid 21 is the seat state this test treats as the audience member's own
        // mute.
        logic.currentInfo = seatedUser(21L, 1);

        // Lifting that mute sends nothing to the chat room and only shows a toast, so one call is
        // recorded.
        logic.muteAudience(21L, false, new DefaultJoinCallback());
        assertEquals(1, calls.size());
        assertTrue(calls.get(0).startsWith("toast.showToast"));

        logic.muteAudience(21L, true, new DefaultJoinCallback());
        assertEquals("sendMuteCommand chat-7 21 true cb", calls.get(1));

        // Uid 99 has no seat in currentInfo, so nothing is sent and the count stays at 2.
        logic.muteAudience(99L, true, new DefaultJoinCallback());
        assertEquals(2, calls.size());
    }
}
