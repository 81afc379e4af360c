package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.chataudienceseatcomponent.BaseSeatComponentImpl;
import com.tencent.ilive.chatroomoptioncomponent.AnchorChatRoomOptionComponentImpl;
import com.tencent.ilive.commonpages.devoption.DevOptionActivity;
import com.tencent.ilive.pages.room.bizmodule.AnchorChatRoomModule;
import com.tencent.ilive.pages.room.bizmodule.ScreenCapLiveOperateModule;
import com.tencent.trtc.TRTCCloud;
import com.tencent.videolite.android.application.VideoLiteApplication;

import com.tencent.ilive.pages.fenrerix.FenreRixActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.live.ids2.ViewIds;
import app.live.room.GoLive;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.rtc.mic.RtcMicSource;
import app.seat.apply.ViewIdRes;
import app.trtc.db.RoomService;
import chatroom.anchor.option.AnchorOptionDialog;
import chatroom.anchor.option.ResourceIds;

/** Room jobs from the start, in the room that the prepare page's start button opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AnchorRoomChatRoomJobTest {

    private final AnchorRoomServicesTest live = new AnchorRoomServicesTest();

    /** The chat room this test started, which ends with the test (the servers keep it for the room otherwise). */
    private AnchorChatRoomModule chat;

    @After
    public void tearDown() throws Exception {
        if (chat != null) {
            AnchorChatRoomModule.getPendantController(chat).releaseStream();
            waitFor(() -> !AnchorChatRoomModule.getPendantController(chat).isActive());
        }
        live.leaveTheRoom();
    }

    /** Waits while the room's timers (its message pull among them) run on. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
    }

    /** K4: in a screen live the mute button mutes the mic the audience hears and pauses the stream. */
    @Test
    public void muteButtonSilencesTheScreenLive() throws Exception {
        // the screen live (录屏开播) of the prepare page
        Field screen = AnchorRoomServicesTest.class.getDeclaredField("screenLive");
        screen.setAccessible(true);
        screen.set(live, true);
        RoomBaseFragment page = live.startLive();
        AnchorRoomServicesTest.await(() -> page.viewModel.isReady());
        RoomService media = (RoomService) ScreenCapLiveOperateModule.getAudioController(
                page.bootModules.findModule(ScreenCapLiveOperateModule.class));
        live.room.get().findViewById(ViewIds.operate_screen_cap_mute).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("已开启静音模式，观众当前无法听到声音", ShadowToast.getTextOfLatestToast());
        assertTrue(media.paused);
        // the live's mic, which the RTC cloud keeps muted
        Field muted = TRTCCloud.class.getDeclaredField("localAudioMuted");
        muted.setAccessible(true);
        assertTrue(muted.getBoolean(((RtcMicSource) media.getMic()).trtcCloud));
    }

    /** The chat room turned on in the developer options, then the live and its chat room started. */
    private AnchorChatRoomModule startChatRoom() throws Exception {
        FenreRixActivity prepared = GoLive.preparePage();
        Switch chatRoomOn = Robolectric.buildActivity(DevOptionActivity.class).setup().get().chatRoomSwitch;
        if (!chatRoomOn.isChecked()) {
            chatRoomOn.performClick();
        }
        live.room = GoLive.room(prepared, false);
        RoomBaseFragment page = (RoomBaseFragment) live.room.get().pageFragment;
        AnchorRoomServicesTest.await(() -> page.viewModel.isReady());
        chat = page.bootModules.findModule(AnchorChatRoomModule.class);
        optionButton(chat).performClick();
        DialogFragment start = dialog("ChatRoomStartDialog");
        start.requireView().findViewById(ResourceIds.tv_start_chat_room).performClick();
        waitFor(() -> AnchorChatRoomModule.getPendantController(chat).isActive());
        return chat;
    }

    private static View optionButton(AnchorChatRoomModule chat) {
        return ((AnchorChatRoomOptionComponentImpl) chat.chatRoomOptionComponent).rootView;
    }

    private DialogFragment dialog(String tag) {
        FragmentActivity room = live.room.get();
        room.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return (DialogFragment) room.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** I7: the chat-room button starts a voice chat room, whose audience seats then show. */
    @Test
    public void chatRoomButtonStartsTheChatRoom() throws Exception {
        AnchorChatRoomModule chat = startChatRoom();
        assertTrue(AnchorChatRoomModule.getPendantController(chat).isActive());
        BaseSeatComponentImpl seats = (BaseSeatComponentImpl) chat.seatComponent;
        assertEquals(View.VISIBLE, seats.seatList.getVisibility());
        assertEquals(5, seats.seats.size());
    }

    /** I8: a user invited by id is listed in the chat room's options; 同意 seats them. */
    @Test
    public void invitedUserIsAgreedOntoASeat() throws Exception {
        AnchorChatRoomModule chat = startChatRoom();
        optionButton(chat).performClick();
        View invite = dialog("ChatRoomAnchorOptionDialog").requireView();
        invite.findViewById(ResourceIds.tv_invite_tab).performClick();
        ((EditText) invite.findViewById(ResourceIds.et_user_id_input)).setText("777");
        invite.findViewById(ResourceIds.tv_invite).performClick();
        waitFor(() -> "已发送连麦邀请，正在等对方回复".equals(ShadowToast.getTextOfLatestToast()));

        optionButton(chat).performClick();
        AnchorOptionDialog applies = (AnchorOptionDialog) dialog("ChatRoomAnchorOptionDialog");
        waitFor(() -> applies.applyListAdapter.getCount() > 0);
        View row = applies.applyListAdapter.getView(0, null, applies.applyListView);
        row.findViewById(ResourceIds.tv_agree).performClick();
        // the first audience seat holds the user: its 申请 call gives way to the user's avatar
        View seat = ((BaseSeatComponentImpl) chat.seatComponent).seatList.getChildAt(0);
        waitFor(() -> seat.findViewById(ViewIdRes.tv_chat_seat_apply).getVisibility() == View.GONE);
        assertEquals(View.GONE, seat.findViewById(ViewIdRes.tv_chat_seat_apply).getVisibility());
        assertEquals(View.VISIBLE, seat.findViewById(ViewIdRes.chat_audience_avatar_view).getVisibility());
    }

    /** I9: the chat room's settings switch 需要审核 on; the setting reads back on when opened again. */
    @Test
    public void approvalSwitchIsSaved() throws Exception {
        AnchorChatRoomModule chat = startChatRoom();
        optionButton(chat).performClick();
        dialog("ChatRoomAnchorOptionDialog").requireView().findViewById(ResourceIds.tv_setting).performClick();
        SwitchCompat verify = dialog("ChatRoomSettingDialog").requireView().findViewById(ResourceIds.switch_need_verify);
        assertFalse(verify.isChecked());
        verify.performClick();
        waitFor(() -> AnchorChatRoomModule.getPendantController(chat).isStreaming());

        optionButton(chat).performClick();
        dialog("ChatRoomAnchorOptionDialog").requireView().findViewById(ResourceIds.tv_setting).performClick();
        SwitchCompat again = dialog("ChatRoomSettingDialog").requireView().findViewById(ResourceIds.switch_need_verify);
        assertTrue(again.isChecked());
    }
}
