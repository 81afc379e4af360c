package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.graphics.Rect;
import android.view.View;

import com.tencent.ilive.chataudienceseatcomponent.BaseSeatComponentImpl;
import com.tencent.ilive.pages.room.bizmodule.AnchorChatRoomModule;

import org.junit.Test;

import app.live.room.PhoneWordWidths;
import app.live.room.ScreenText;
import app.live.room.WordContrast;

/** I7: the voice chat room from the start. */
public class ChatRoomStartJobTest extends ChatRoomFromStart {

    /**
     * I7: 多人聊天 and 开启 start a voice chat room, whose audience seats then show; with the bar's
     * words as wide as a phone draws them, 多人聊天 lies clear of 电商's plate (issue 54).
     */
    @Test
    public void chatRoomButtonStartsTheChatRoom() throws Exception {
        AnchorChatRoomModule chat = startChatRoom();
        BaseSeatComponentImpl seats = (BaseSeatComponentImpl) chat.seatComponent;
        assertEquals(View.VISIBLE, seats.seatList.getVisibility());
        assertEquals(5, seats.seats.size());
        assertNotNull(ScreenText.find(seats.seatList, "邀请上麦"));
        PhoneWordWidths.widen(roomScreen());
        Rect button = WordContrast.rect((View) ScreenText.find(roomScreen(), "多人聊天").getParent());
        assertFalse("多人聊天 runs under 电商", Rect.intersects(button, WordContrast.rect(ScreenText.find(roomScreen(), "电商"))));
    }
}
