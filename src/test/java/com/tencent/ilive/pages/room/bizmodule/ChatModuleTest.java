/*
 * Drives the chat module and the input module on one page to check outgoing and incoming chat.
 * Services are fakes from the test helper that either record every call into a list or answer one
 * named method with a fixed value. Entering the room shows the notice; a send through the input
 * adapter reaches the room API's sendMessage. The message listener the module registered is then
 * handed that message back to check the displayed row.
 */
package com.tencent.ilive.pages.room.bizmodule;

import static org.junit.Assert.assertEquals;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.uicomponent.chatcomponentinterface.ChatComponent;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;
import com.tencent.ilivesdk.userinfoservice_interface.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.live.LiveRoomApi;
import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.live.model.LiveMessage;
import app.room.fragment.RoomComponentHolder;
import app.roominfo.model.RoomAudienceInfo;
import app.roominfo.model.RoomComponent;
import app.time.ServerTime;
import chat.message.ChatMessage;
import e.n.f.userinfo.UserInfoService;
import sdk.live.ui.room.module.listener.SendClickAdapter;
import testutil.Fakes;

/**
 * G1 (chat): the room notice opens the chat list; what the anchor sends from the input goes to the
 * room's message service with the anchor's uid and name, and the messages that the service hands
 * back are shown in the chat list with their text.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatModuleTest {

    @Test
    public void typedTextIsSentAndIncomingMessagesAreShown() {
        List<Object[]> calls = new ArrayList<>();
        BootBizModules page = new BootBizModules() {
        };
        // Every call on the room API fake is recorded in calls, and Fakes.args later reads back a
        // named call's arguments.
        page.serviceManager.registerService(LiveRoomApi.class, Fakes.of(LiveRoomApi.class, calls));
        LoginInfo login = new LoginInfo();
        login.uid = 42L;
        // Only getLoginInfo is answered, with uid 42, which must appear in the sent header.
        page.serviceManager.registerService(LoginService2.class, Fakes.of(LoginService2.class, "getLoginInfo", login));
        UserInfo self = new UserInfo();
        self.nickName = "Anchor";
        page.serviceManager.registerService(UserInfoService.class, Fakes.of(UserInfoService.class, "getSelfInfo", self));
        ChatModule chat = new ChatModule();
        chat.attach(page, null);
        // The input module is attached to the same page, so it reaches the same registered
        // services.
        InputModule input = new InputModule();
        input.attach(page, null);
        RoomComponentHolder holder = new RoomComponentHolder();
        holder.enterRoomInfo = new EnterRoomInfo();
        holder.enterRoomInfo.notice = "Welcome";
        holder.roomComponents = new RoomAudienceInfo();
        holder.roomComponents.roomInfo = new RoomComponent();
        chat.setConfig(holder);
        chat.initServices();
        List<Object[]> chatCalls = new ArrayList<>();
        // The chat component becomes a recorder so displayChatMessage arguments can be inspected.
        chat.chatComponent = Fakes.of(ChatComponent.class, chatCalls);

        // Entering the room must display the enter-room notice "Welcome" as a chat message.
        chat.onEnterRoom(true);
        assertEquals("Welcome", ((ChatMessage) Fakes.args(chatCalls, "displayChatMessage")[0]).content);

        ServerTime.serverTime = 1L; // a server time sample is kept (no time provider here)
        new SendClickAdapter(input).send("hello");
        // Reset right after the send so the sample does not carry over into later tests.
        ServerTime.serverTime = 0L;
        Object[] send = Fakes.args(calls, "sendMessage");
        LiveMessage sent = (LiveMessage) send[0];
        assertEquals(42L, sent.header.uid);
        assertEquals("Anchor", sent.header.nickName);
        assertEquals("hello", sent.body.items.get(0).text.text);

        // Cleared so the next displayChatMessage found is the incoming message and not the notice.
        chatCalls.clear();
        ((LiveRoomApi.MessageListener) Fakes.args(calls, "addMessageListener")[0])
                .onMessages(Collections.singletonList(sent));
        ChatMessage row = (ChatMessage) Fakes.args(chatCalls, "displayChatMessage")[0];
        // An incoming text row has msgType 1 and the sender's nickname from the message header.
        assertEquals(1, row.msgType);
        assertEquals("Anchor", row.sender.nickname);
        // The sent text is found in the first content's avatar.url field of the displayed row.
        assertEquals("hello", row.body.contents.get(0).avatar.url);
    }

}
