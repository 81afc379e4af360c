package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.tencent.ilive.chataudienceseatcomponent.BaseSeatComponentImpl;
import com.tencent.ilive.pages.fenrerix.FenreRixActivity;
import com.tencent.ilive.pages.room.bizmodule.AnchorChatRoomModule;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.live.biz.startliveapi.BizService;
import app.live.biz.startliveapi.model.LiveRoomInfo;
import app.live.ids2.ViewIds;
import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.PhoneWordWidths;
import app.live.room.ScreenText;
import app.live.room.WordContrast;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.player.lyrics.LyricManager;

/** I7: the voice chat room from the start. */
public class ChatRoomStartJobTest extends ChatRoomFromStart {

    /**
     * I7: 多人聊天 and 开启 start a voice chat room, whose audience seats then show; with the bar's
     * words as wide as a phone draws them, 多人聊天 lies clear of 电商's plate (issue 54); 关播 and 是 end
     * the live and its chat room with it: the next live, from the end page's close and 开始直播,
     * opens with no chat room.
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

        AnchorRoomActivity closed = live.room.get();
        AnchorRoomServicesTest.closeLive((RoomBaseFragment) closed.pageFragment, closed);
        Finger.tap(closed.findViewById(ViewIds.live_over_close));
        BizService rooms = LyricManager.getInstance().getSource().getService(BizService.class);
        LiveRoomInfo former = rooms.getLiveRoomInfo();
        Intent next = GoLive.nextPage(closed);
        // as Android goes on: the prepare page opens (and asks the servers) before the finished room ends
        live.room.pause();
        FenreRixActivity prepare = Robolectric.buildActivity(FenreRixActivity.class, next).setup().get();
        live.room.stop().destroy();
        GoLive.await(() -> rooms.getLiveRoomInfo() != former);
        live.room = GoLive.room(prepare, false);
        RoomBaseFragment page = (RoomBaseFragment) live.room.get().pageFragment;
        GoLive.await(() -> page.viewModel.isReady());
        View nextSeats = ((BaseSeatComponentImpl) page.bootModules.findModule(AnchorChatRoomModule.class).seatComponent).seatList;
        waitFor(() -> ScreenText.find(nextSeats, "邀请上麦") != null);
        assertNull("the last live's chat room shows", ScreenText.find(nextSeats, "邀请上麦"));
    }
}
