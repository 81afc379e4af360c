package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.tencent.ilive.chataudienceseatcomponent.BaseSeatComponentImpl;
import com.tencent.ilive.pages.room.bizmodule.AnchorChatRoomModule;

import org.junit.Test;

import app.live.room.ScreenText;

/** I7: the voice chat room from the start. */
public class ChatRoomStartJobTest extends ChatRoomFromStart {

    /** I7: 多人聊天 and 开启 start a voice chat room, whose audience seats then show. */
    @Test
    public void chatRoomButtonStartsTheChatRoom() throws Exception {
        AnchorChatRoomModule chat = startChatRoom();
        BaseSeatComponentImpl seats = (BaseSeatComponentImpl) chat.seatComponent;
        assertEquals(View.VISIBLE, seats.seatList.getVisibility());
        assertEquals(5, seats.seats.size());
        assertNotNull(ScreenText.find(seats.seatList, "邀请上麦"));
    }
}
