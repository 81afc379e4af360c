package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.tencent.ilive.chataudienceseatcomponent.BaseSeatComponentImpl;
import com.tencent.ilive.pages.room.bizmodule.AnchorChatRoomModule;

import org.junit.Test;

import app.live.room.ScreenText;
import chatroom.anchor.option.ResourceIds;

/** I8: a viewer's application and the seat it gets, from the start. */
public class ChatRoomSeatJobTest extends ChatRoomFromStart {

    /**
     * I8: with approval on, viewers' applications wait in the list, 多人聊天's dot reading how many
     * wait, until 同意 seats one (the dot then reads the one still waiting) and 拒绝 turns the other
     * away (none waits, no dot); the seat's menu mutes the seated one, and 断开连线 (confirmed)
     * frees the seat.
     */
    @Test
    public void applicantIsSeatedMutedAndLetGo() throws Exception {
        AnchorChatRoomModule chat = startChatRoom();
        tap(roomScreen(), "多人聊天");
        tap(dialog("ChatRoomAnchorOptionDialog"), "设置");
        tap(dialog("ChatRoomSettingDialog"), "上麦需要审核");
        waitFor(() -> false); // the setting reaches the servers
        viewerApplies();
        viewerApplies(778);
        TextView red = roomScreen().findViewById(ResourceIds.tv_operate_red_dot);
        waitFor(() -> red.isShown() && "2".contentEquals(red.getText()));
        assertEquals("2", red.getText().toString());

        tap(roomScreen(), "多人聊天");
        View applies = dialog("ChatRoomAnchorOptionDialog");
        waitFor(() -> ScreenText.find(applies, "小红") != null);
        tap((View) ScreenText.find(applies, "小红").getParent(), "同意");
        View seats = ((BaseSeatComponentImpl) chat.seatComponent).seatList;
        waitFor(() -> ScreenText.find(seats, "小红") != null);
        assertNotNull("not seated", ScreenText.find(seats, "小红"));
        back("ChatRoomAnchorOptionDialog");
        waitFor(() -> red.isShown());
        assertTrue("no dot for the application still waiting", red.isShown());
        assertEquals("1", red.getText().toString());

        tap(roomScreen(), "多人聊天");
        View left = dialog("ChatRoomAnchorOptionDialog");
        tap(left, "拒绝");
        waitFor(() -> ScreenText.find(left, "拒绝") == null);
        back("ChatRoomAnchorOptionDialog");
        waitFor(() -> red.isShown());
        assertFalse("a dot with none waiting", red.isShown());

        tap(seats, "小红");
        tap(dialog("seatOperateDialog"), "静音");
        waitFor(() -> ScreenText.find(seats, "已静音") != null);
        assertNotNull("not muted", ScreenText.find(seats, "已静音"));

        tap(seats, "小红");
        tap(dialog("seatOperateDialog"), "断开连线");
        tap(dialog("chat_kick_dialog"), "确定");
        View name = ScreenText.find(seats, "小红");
        waitFor(() -> !name.isShown());
        assertFalse("the seat was not freed", name.isShown());
    }
}
