package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.protobuf.ByteString;
import com.google.protobuf.nano.MessageNano;
import com.tencent.ilive.chataudienceseatcomponent.BaseSeatComponentImpl;
import com.tencent.ilive.commonpages.devoption.DevOptionActivity;
import com.tencent.ilive.pages.fenrerix.FenreRixActivity;
import com.tencent.ilive.pages.room.bizmodule.AnchorChatRoomModule;
import com.tencent.ilive.pages.room.bizmodule.ScreenCapLiveOperateModule;
import com.tencent.now.wns.proxy.proto.Proxy;
import com.tencent.protobuf.iliveWordSvr.nano.MsgContent;
import com.tencent.protobuf.iliveWordSvr.nano.NewPublicChatReq;
import com.tencent.protobuf.iliveWordSvr.nano.UserInfo;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatApplyReq;
import com.tencent.trtc.TRTCCloud;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.component.literoute.OpenActivity;
import com.tencent.videolite.android.ui.DebugTestActivity;
import com.tencent.wns.api.WNSSDKHelper;
import com.tencent.wnsnetsdk.ipc.RemoteData;

import com.tencent.ilive.pages.fenrerix.FenreRixActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.live.api.sdk.SocketClient;
import app.live.ids2.ViewIds;
import app.live.room.GoLive;
import app.live.room.QqSignIn;
import app.live.room.ScreenText;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.mic.callback.SytaToChatRoom;
import app.module.share.ShareContext;
import app.player.lyrics.LyricManager;
import app.rtc.mic.RtcMicSource;
import app.trtc.db.RoomService;
import chatroom.anchor.option.ResourceIds;
import e.n.f.channel.ChannelService;
import live.protocol.ui.IdResources;
import push.ipc.WnsService;

/** Room jobs from the start, in the room that the prepare page's start button opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AnchorRoomChatRoomJobTest {

    /** A phone's screen, on which the chat room's seats leave the bottom bar free. */
    private static final String PHONE = "w360dp-h640dp";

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
        QqSignIn.signOut();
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

    /**
     * From the start: signed in, the chat room turned on in the live's developer options (中台直播设置
     * of the debug page that the app's deep link opens, its switch 多人聊天), live as GoLive goes
     * (cover, title, the protocol box, 开始直播), then 多人聊天 and 开启 in the room.
     */
    private AnchorChatRoomModule startChatRoom() throws Exception {
        FenreRixActivity prepare = GoLive.preparePage();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("videostarlive://v.qq.com/DebugTestActivity"));
        Robolectric.buildActivity(OpenActivity.class, link).setup();
        DebugTestActivity debug = Robolectric.buildActivity(DebugTestActivity.class, nextStarted()).setup().get();
        ListView menu = debug.findViewById(com.tencent.videolivekaibo.R.id.sg);
        // the user scrolls the menu down to it
        for (int i = 0; ScreenText.find(menu, "中台直播设置") == null && i < menu.getCount(); i++) {
            menu.setSelection(i);
            ShadowLooper.idleMainLooper();
        }
        tap(debug.getWindow().getDecorView(), "中台直播设置");
        DevOptionActivity options = Robolectric.buildActivity(DevOptionActivity.class, nextStarted()).setup().get();
        if (!options.chatRoomSwitch.isChecked()) {
            tap(options.getWindow().getDecorView(), "多人聊天");
        }
        options.finish();
        debug.finish();
        live.room = GoLive.room(prepare, false);
        RoomBaseFragment page = (RoomBaseFragment) live.room.get().pageFragment;
        GoLive.await(() -> page.viewModel.isReady());
        chat = page.bootModules.findModule(AnchorChatRoomModule.class);
        tap(roomScreen(), "多人聊天");
        tap(dialog("ChatRoomStartDialog"), "开启");
        waitFor(() -> AnchorChatRoomModule.getPendantController(chat).isActive());
        return chat;
    }

    private static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The shown dialog of this tag, as its window shows it. */
    private View dialog(String tag) {
        FragmentActivity room = live.room.get();
        room.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /**
     * A finger's tap on the control that shows the word (the text's nearest clickable holder): it
     * must show and have a size, and the tap lands at its centre through its window, so a control
     * laid over it takes the tap instead.
     */
    private static void tap(View root, String word) {
        View control = ScreenText.find(root, word);
        assertNotNull("no " + word + " shown", control);
        while (!control.isClickable() && control.getParent() instanceof View) {
            control = (View) control.getParent();
        }
        assertTrue(word + " is not shown", control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + control.getWidth() / 2f, at[1] + control.getHeight() / 2f, 0);
            control.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    private View roomScreen() {
        return live.room.get().getWindow().getDecorView();
    }

    /** A viewer's app sends this request of the chat room to the live servers (the process's binding to them). */
    private static void viewer(long uid, String command, MessageNano body) throws Exception {
        ChannelService channel = (ChannelService) LyricManager.getInstance().getSource().getService(SocketClient.class);
        WnsService liveServers = ((WNSSDKHelper) ((ShareContext) channel.sdk).transport.client).netClient.remoteService;
        RemoteData.TransferArgs args = new RemoteData.TransferArgs();
        args.setCommand("ilive.commproxy." + command);
        args.setBusiData(Proxy.ForwardReq.newBuilder().setUid(uid)
                .setBusiBuf(ByteString.copyFrom(MessageNano.toByteArray(body))).build().toByteArray());
        liveServers.sendRequest(0, args.toBundle(), null);
    }

    /** The viewer 小红 (777) says hello in the room, then applies for a seat of the chat room. */
    private void viewerApplies() throws Exception {
        NewPublicChatReq hello = new NewPublicChatReq();
        hello.msgType = 2;
        hello.roomId = live.room.get().getIntent().getLongExtra("roomid", 0);
        hello.msgContent = new MsgContent();
        hello.msgContent.fromUser = new UserInfo();
        hello.msgContent.fromUser.nickName = "小红";
        viewer(777, "cmd.0x0_0x0", hello);
        ChatApplyReq apply = new ChatApplyReq();
        apply.chatId = ((SytaToChatRoom) AnchorChatRoomModule.getPendantController(chat)).sytaToLogic.chatRoomId;
        apply.applyOp = 1;
        viewer(777, "trpc.ilive-chat_room_svr-ChatRoomSvr-ChatApply", apply);
    }

    /** I7: 多人聊天 and 开启 start a voice chat room, whose audience seats then show. */
    @Test
    @Config(qualifiers = PHONE)
    public void chatRoomButtonStartsTheChatRoom() throws Exception {
        AnchorChatRoomModule chat = startChatRoom();
        BaseSeatComponentImpl seats = (BaseSeatComponentImpl) chat.seatComponent;
        assertEquals(View.VISIBLE, seats.seatList.getVisibility());
        assertEquals(5, seats.seats.size());
        assertNotNull(ScreenText.find(seats.seatList, "邀请上麦"));
    }

    /**
     * I8: with approval on, a viewer's application waits in the list until 同意 seats them; the
     * seat's menu mutes them, and 断开连线 (confirmed) frees the seat.
     */
    @Test
    @Config(qualifiers = PHONE)
    public void applicantIsSeatedMutedAndLetGo() throws Exception {
        AnchorChatRoomModule chat = startChatRoom();
        tap(roomScreen(), "多人聊天");
        tap(dialog("ChatRoomAnchorOptionDialog"), "设置");
        SwitchCompat verify = dialog("ChatRoomSettingDialog").findViewById(ResourceIds.switch_need_verify);
        if (!verify.isChecked()) {
            tap(dialog("ChatRoomSettingDialog"), "上麦需要审核");
            waitFor(() -> false);
        }
        viewerApplies();
        View red = roomScreen().findViewById(ResourceIds.tv_operate_red_dot);
        waitFor(() -> red.isShown());
        assertEquals("1", ((TextView) red).getText().toString());

        tap(roomScreen(), "多人聊天");
        View applies = dialog("ChatRoomAnchorOptionDialog");
        waitFor(() -> ScreenText.find(applies, "小红") != null);
        tap(applies, "同意");
        View seats = ((BaseSeatComponentImpl) chat.seatComponent).seatList;
        waitFor(() -> ScreenText.find(seats, "小红") != null);
        assertNotNull("not seated", ScreenText.find(seats, "小红"));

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

    /** I9: the chat room's settings switch 上麦需要审核 on; the setting reads back on when opened again. */
    @Test
    @Config(qualifiers = PHONE)
    public void approvalSwitchIsSaved() throws Exception {
        startChatRoom();
        tap(roomScreen(), "多人聊天");
        tap(dialog("ChatRoomAnchorOptionDialog"), "设置");
        SwitchCompat verify = dialog("ChatRoomSettingDialog").findViewById(ResourceIds.switch_need_verify);
        assertFalse(verify.isChecked());
        tap(dialog("ChatRoomSettingDialog"), "上麦需要审核");
        waitFor(() -> false);

        tap(roomScreen(), "多人聊天");
        tap(dialog("ChatRoomAnchorOptionDialog"), "设置");
        SwitchCompat again = dialog("ChatRoomSettingDialog").findViewById(ResourceIds.switch_need_verify);
        assertTrue(again.isChecked());
    }
}
