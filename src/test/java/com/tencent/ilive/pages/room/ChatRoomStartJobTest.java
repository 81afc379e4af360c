package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.ilive.chataudienceseatcomponent.BaseSeatComponentImpl;
import com.tencent.ilive.pages.fenrerix.FenreRixActivity;
import com.tencent.ilive.pages.room.bizmodule.AnchorChatRoomModule;
import com.tencent.videolite.android.module.network.ServerEnvMgr;
import com.tencent.videolivekaibo.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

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
     * words as wide as a phone draws them, 多人聊天 lies clear of 电商's plate; 关播 and 是 end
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

        live.room = GoLive.room(nextLive().get(), false);
        RoomBaseFragment page = (RoomBaseFragment) live.room.get().pageFragment;
        GoLive.await(() -> page.viewModel.isReady());
        View nextSeats = ((BaseSeatComponentImpl) page.bootModules.findModule(AnchorChatRoomModule.class).seatComponent).seatList;
        waitFor(() -> ScreenText.find(nextSeats, "邀请上麦") != null);
        assertNull("the last live's chat room shows", ScreenText.find(nextSeats, "邀请上麦"));
    }

    /** 关播 and 是 end the live; the end page's close and 开始直播 open the next live's prepare page, once its room is prepared. */
    private ActivityController<FenreRixActivity> nextLive() throws Exception {
        AnchorRoomActivity closed = live.room.get();
        AnchorRoomServicesTest.closeLive((RoomBaseFragment) closed.pageFragment, closed);
        Finger.tap(closed.findViewById(ViewIds.live_over_close));
        BizService rooms = LyricManager.getInstance().getSource().getService(BizService.class);
        LiveRoomInfo former = rooms.getLiveRoomInfo();
        Intent next = GoLive.nextPage(closed);
        // as Android goes on: the prepare page opens (and asks the servers) before the finished room ends
        live.room.pause();
        ActivityController<FenreRixActivity> prepare = Robolectric.buildActivity(FenreRixActivity.class, next).setup();
        live.room.stop().destroy();
        GoLive.await(() -> rooms.getLiveRoomInfo() != former);
        return prepare;
    }

    @After
    public void backToTheReleaseServers() {
        ServerEnvMgr.INSTANCE.env = -1;
    }

    /**
     * J6/J7, I7, G2: with watch-together on (the test servers) and an application
     * waiting, the bottom bar's buttons, their words as wide as a phone draws them, lie clear of each
     * other on a 360dp phone (陪看 lay on 多人聊天 and its dot); the chat room's masks lie under the
     * room's controls (关播, the avatar, 点赞 and the bar were dimmed by them), and a finger taps 关播;
     * the next live, turned to landscape with 横竖屏, has its live timer column clear of the chat list.
     */
    @Test
    public void roomControlsLieClearOfEachOther() throws Exception {
        ServerEnvMgr.INSTANCE.switchEnv(ServerEnvMgr.ENV_TEST);
        BaseSeatComponentImpl seats = (BaseSeatComponentImpl) startChatRoom().seatComponent;
        tap(roomScreen(), "多人聊天");
        tap(dialog("ChatRoomAnchorOptionDialog"), "设置");
        tap(dialog("ChatRoomSettingDialog"), "上麦需要审核");
        waitFor(() -> false); // the setting reaches the servers
        viewerApplies();
        View dot = roomScreen().findViewById(R.id.tv_operate_red_dot);
        waitFor(dot::isShown);
        assertTrue("no applicant's dot", dot.isShown());
        PhoneWordWidths.widen(roomScreen());
        String[] bar = {"分享", "陪看", "多人聊天", "电商", "连麦", "更多"};
        for (int i = 0; i < bar.length; i++) {
            for (int j = i + 1; j < bar.length; j++) {
                Rect one = WordContrast.rect((View) ScreenText.find(roomScreen(), bar[i]).getParent());
                assertFalse(bar[i] + " meets " + bar[j], Rect.intersects(one, WordContrast.rect((View) ScreenText.find(roomScreen(), bar[j]).getParent())));
            }
        }
        List<View> drawn = drawn(roomScreen(), new ArrayList<>());
        for (View mask : new View[]{seats.topMask, seats.bottomMask}) {
            assertTrue(mask.isShown());
            for (View control : drawn) {
                if (control.isClickable() && control.isShown() && Rect.intersects(WordContrast.rect(control), WordContrast.rect(mask))) {
                    assertTrue("a mask over " + control, drawn.indexOf(control) > drawn.indexOf(mask));
                }
            }
        }

        ActivityController<FenreRixActivity> prepare = nextLive();
        Finger.tap(prepare.get().getWindow().getDecorView(), "横竖屏");
        live.room = GoLive.room(GoLive.turned(prepare), false);
        RoomBaseFragment page = (RoomBaseFragment) live.room.get().pageFragment;
        GoLive.await(() -> page.viewModel.isReady());
        View column = (View) roomScreen().findViewById(R.id.record_icon).getParent();
        GoLive.await(() -> column.getWidth() > 0 && roomScreen().findViewById(R.id.record_text).isShown()); // the first timer update
        Rect timers = WordContrast.rect(column);
        assertTrue(timers.width() > 0 && roomScreen().findViewById(R.id.record_text).isShown());
        assertFalse("the live timers lie on the chat", Rect.intersects(WordContrast.rect(roomScreen().findViewById(R.id.fl_chat_list)), timers));
    }

    /** The views of the window in the order they are drawn (raised ones after their siblings). */
    private static List<View> drawn(View view, List<View> order) {
        order.add(view);
        List<View> children = new ArrayList<>();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            children.add(((ViewGroup) view).getChildAt(i));
        }
        children.sort(Comparator.comparing(View::getZ));
        children.forEach(child -> drawn(child, order));
        return order;
    }
}
