package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.protobuf.ByteString;
import com.google.protobuf.nano.MessageNano;
import com.tencent.ilive.commonpages.devoption.DevOptionActivity;
import com.tencent.ilive.pages.fenrerix.FenreRixActivity;
import com.tencent.ilive.pages.room.bizmodule.AnchorChatRoomModule;
import com.tencent.now.wns.proxy.proto.Proxy;
import com.tencent.protobuf.iliveWordSvr.nano.MsgContent;
import com.tencent.protobuf.iliveWordSvr.nano.NewPublicChatReq;
import com.tencent.protobuf.iliveWordSvr.nano.UserInfo;
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatApplyReq;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.component.literoute.OpenActivity;
import com.tencent.videolite.android.ui.DebugTestActivity;
import com.tencent.wns.api.WNSSDKHelper;
import com.tencent.wnsnetsdk.ipc.RemoteData;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.live.api.sdk.SocketClient;
import app.live.room.GoLive;
import app.live.room.ScreenText;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.mic.callback.SytaToChatRoom;
import app.module.share.ShareContext;
import app.player.lyrics.LyricManager;
import e.n.f.channel.ChannelService;
import live.protocol.ui.IdResources;
import push.ipc.WnsService;

/**
 * Test aid of the voice chat room's job tests (one a class, as each goes live from the app's start
 * in a JVM of its own): the chat room started from the start, on a phone's screen, on which its
 * seats leave the bottom bar free; taps as a finger does; a viewer acting through the live servers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class, qualifiers = "w360dp-h640dp")
public abstract class ChatRoomFromStart {

    final AnchorRoomServicesTest live = new AnchorRoomServicesTest();

    /** The chat room's module of the room page. */
    AnchorChatRoomModule chat;

    @After
    public void leaveTheRoom() {
        live.leaveTheRoom();
    }

    /** Waits while the room's timers (its message pull among them) run on. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
    }

    /**
     * From the start: signed in, the chat room turned on in the live's developer options (中台直播设置
     * of the debug page that the app's deep link opens, its switch 多人聊天), live as GoLive goes
     * (cover, title, the protocol box, 开始直播), then 多人聊天 and 开启 in the room.
     */
    AnchorChatRoomModule startChatRoom() throws Exception {
        ActivityController<FenreRixActivity> prepare = GoLive.preparePageController();
        DevOptionActivity options = devOptions();
        if (!options.chatRoomSwitch.isChecked()) {
            tap(options.getWindow().getDecorView(), "多人聊天");
        }
        options.finish();
        live.room = GoLive.room(prepare.get(), false);
        prepare.pause().stop().destroy(); // as Android ends the prepare page, which finished with 开始直播
        RoomBaseFragment page = (RoomBaseFragment) live.room.get().pageFragment;
        GoLive.await(() -> page.viewModel.isReady());
        chat = page.bootModules.findModule(AnchorChatRoomModule.class);
        tap(roomScreen(), "多人聊天");
        tap(dialog("ChatRoomStartDialog"), "开启");
        waitFor(() -> AnchorChatRoomModule.getPendantController(chat).isActive());
        return chat;
    }

    /** The live's developer options: 中台直播设置 of the debug page that the app's deep link opens. */
    static DevOptionActivity devOptions() {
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
        return Robolectric.buildActivity(DevOptionActivity.class, nextStarted()).setup().get();
    }

    private static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The shown dialog of this tag, as its window shows it. */
    View dialog(String tag) {
        FragmentActivity room = live.room.get();
        room.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** The phone's back key, with the dialog of this tag shown. */
    void back(String tag) {
        ((DialogFragment) live.room.get().getSupportFragmentManager().findFragmentByTag(tag)).getDialog().onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A finger's tap on the control that shows the word (the text's nearest clickable holder): it
     * must show and have a size, and the tap lands at its centre through its window, so a control
     * laid over it takes the tap instead.
     */
    static void tap(View root, String word) {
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

    View roomScreen() {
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
    void viewerApplies() throws Exception {
        NewPublicChatReq hello = new NewPublicChatReq();
        hello.msgType = 2;
        hello.roomId = live.room.get().getIntent().getLongExtra("roomid", 0);
        hello.msgContent = new MsgContent();
        hello.msgContent.fromUser = new UserInfo();
        hello.msgContent.fromUser.nickName = "小红";
        viewer(777, "cmd.0x0_0x0", hello);
        viewerApplies(777);
    }

    /** A viewer applies for a seat of the chat room (one that said nothing in the room has no name there). */
    void viewerApplies(long uid) throws Exception {
        ChatApplyReq apply = new ChatApplyReq();
        apply.chatId = ((SytaToChatRoom) AnchorChatRoomModule.getPendantController(chat)).sytaToLogic.chatRoomId;
        apply.applyOp = 1;
        viewer(uid, "trpc.ilive-chat_room_svr-ChatRoomSvr-ChatApply", apply);
    }
}
