package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.protobuf.ByteString;
import com.google.protobuf.nano.MessageNano;
import com.tencent.now.wns.proxy.proto.Proxy;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.KickOutSomebodyReq;
import com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano.EnterRoomReq;
import com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano.LeaveRoomReq;
import com.tencent.wns.api.WNSSDKHelper;
import com.tencent.wnsnetsdk.ipc.RemoteData;
import com.tencent.wnsnetsdk.service.WnsMain;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolivekaibo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.live.api.sdk.SocketClient;
import app.live.room.ScreenText;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.player.lyrics.LyricManager;
import e.n.f.channel.ChannelService;
import push.ipc.WnsService;
import server.live.LiveServer;
import server.live.RoomState;

/**
 * The anchor room's chat jobs from the start: the chat rows, the viewer's card from a row with its
 * supervision menu and report, and the audience and moderation pushes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AnchorRoomChatJobTest {

    private final AnchorRoomServicesTest live = new AnchorRoomServicesTest();

    @After
    public void leave() {
        live.leaveTheRoom();
    }

    /** Another client, signed in as this user, sends this request to the live servers of the room. */
    private static void client(long uid, String command, MessageNano body) throws Exception {
        ChannelService channel = (ChannelService) LyricManager.getInstance().getSource().getService(SocketClient.class);
        WnsService liveServers = ((WNSSDKHelper) channel.sdk.getTransport().client).netClient.remoteService;
        RemoteData.TransferArgs args = new RemoteData.TransferArgs();
        args.setCommand(LiveServer.trpc(command));
        args.setBusiData(Proxy.ForwardReq.newBuilder().setUid(uid)
                .setBusiBuf(ByteString.copyFrom(MessageNano.toByteArray(body))).build().toByteArray());
        liveServers.sendRequest(0, args.toBundle(), null);
    }

    private static RoomState liveServers() {
        ChannelService channel = (ChannelService) LyricManager.getInstance().getSource().getService(SocketClient.class);
        WnsService service = ((WNSSDKHelper) channel.sdk.getTransport().client).netClient.remoteService;
        return ((WnsMain.WnsBinder) service).server().state;
    }

    /** A viewer's app enters (or leaves) the room. */
    private static void viewer(long uid, boolean enters, long roomId) throws Exception {
        String dispatch = "ilive-ilive_room_dispatch-ilive_room_dispatch-";
        if (enters) {
            EnterRoomReq enter = new EnterRoomReq();
            enter.roomId = roomId;
            client(uid, dispatch + "EnterRoom", enter);
        } else {
            LeaveRoomReq leave = new LeaveRoomReq();
            leave.roomId = roomId;
            client(uid, dispatch + "LeaveRoom", leave);
        }
    }

    /** The chat row whose text ends with this one, once the room's pull brought it. */
    private static TextView row(View root, String text) throws InterruptedException {
        TextView[] row = new TextView[1];
        await(() -> (row[0] = rowIn(root, text)) != null);
        return row[0];
    }

    private static TextView rowIn(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().endsWith(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = rowIn(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * G1: a viewer's chat shows as a row of the room's chat list; the anchor opens the input with
     * its icon, types and sends, and the anchor's own chat shows as a row too.
     */
    @Test
    public void viewersAndAnchorsChatShowAsRows() throws Exception {
        RoomBaseFragment page = live.startLive();
        AnchorRoomServicesTest.await(() -> page.viewModel.isReady());
        View root = live.room.get().getWindow().getDecorView();
        AnchorRoomAudienceJobTest.viewerSays(page.viewModel.getRoomComponent().roomId, 701L, "小红", "大家好");
        assertTrue(row(root, "小红: 大家好").isShown());

        View icon = ((android.view.ViewGroup) root.findViewById(R.id.ll_operator)).getChildAt(0);
        assertTrue(icon.isShown());
        icon.performClick();
        EditText input = root.findViewById(R.id.et_chat_input);
        assertTrue(input.isShown());
        input.setText("欢迎");
        ScreenText.tap(root, "发送");
        assertNotNull("the anchor's chat shows no row", row(root, ": 欢迎"));
    }

    /**
     * G5: viewers come into the room and one of them leaves; the audience strip's count follows
     * them (the servers' enter/exit and count pushes).
     */
    @Test
    public void audienceCountFollowsViewers() throws Exception {
        RoomBaseFragment page = live.startLive();
        AnchorRoomServicesTest.await(() -> page.viewModel.isReady());
        long roomId = page.viewModel.getRoomComponent().roomId;
        TextView count = live.room.get().findViewById(R.id.audience_number);
        assertEquals("0", count.getText().toString());
        viewer(721L, true, roomId);
        await(() -> !"0".contentEquals(count.getText()));
        int one = Integer.parseInt(count.getText().toString());
        viewer(722L, true, roomId);
        await(() -> String.valueOf(one + 1).contentEquals(count.getText()));
        assertEquals(String.valueOf(one + 1), count.getText().toString());
        viewer(721L, false, roomId);
        await(() -> String.valueOf(one).contentEquals(count.getText()));
        assertEquals(String.valueOf(one), count.getText().toString());
        assertTrue(count.isShown());
    }

    /**
     * G6, H1: a tap on a viewer's name in its chat row opens the viewer's card; its 管理 opens the
     * supervision menu, whose 任命管理员 makes the viewer an admin of the room.
     */
    @Test
    public void chatRowOpensTheViewersCardAndItsMenu() throws Exception {
        RoomBaseFragment page = live.startLive();
        AnchorRoomServicesTest.await(() -> page.viewModel.isReady());
        View root = live.room.get().getWindow().getDecorView();
        AnchorRoomAudienceJobTest.viewerSays(page.viewModel.getRoomComponent().roomId, 711L, "小红", "大家好");
        TextView chat = row(root, "小红: 大家好");
        Spanned text = (Spanned) chat.getText();
        // the name part of the row is the link a tap reaches
        text.getSpans(0, "小红".length(), ClickableSpan.class)[0].onClick(chat);
        FragmentManager fragments = live.room.get().getSupportFragmentManager();
        AnchorRoomServicesTest.await(() -> fragments.findFragmentByTag("BasicMiniCardDialog") != null);
        View card = ((DialogFragment) fragments.findFragmentByTag("BasicMiniCardDialog")).getDialog().getWindow().getDecorView();
        assertTrue(ScreenText.find(card, "   ID:711").isShown());
        ScreenText.tap(card, "管理");
        AnchorRoomServicesTest.await(() -> fragments.findFragmentByTag("SupervisionMenu") != null);
        AlertDialog menu = (AlertDialog) ((DialogFragment) fragments.findFragmentByTag("SupervisionMenu")).getDialog();
        assertEquals("禁言", ((TextView) menu.getListView().getChildAt(0)).getText().toString());
        menu.getListView().performItemClick(menu.getListView().getChildAt(2), 2, 2);
        AnchorRoomServicesTest.await(() -> fragments.findFragmentByTag("admin-dialog") != null);
        assertNotNull("no appointment told", fragments.findFragmentByTag("admin-dialog"));
        assertTrue(liveServers().admins.contains(711L));
    }

    /**
     * H6: an admin of the room, on the admin's own app, kicks a viewer out; the anchor's room hears
     * the viewer go (the servers' kick-out and exit pushes).
     */
    @Test
    public void viewerKickedOutByAnAdminLeavesTheCount() throws Exception {
        RoomBaseFragment page = live.startLive();
        AnchorRoomServicesTest.await(() -> page.viewModel.isReady());
        long roomId = page.viewModel.getRoomComponent().roomId;
        TextView count = live.room.get().findViewById(R.id.audience_number);
        viewer(731L, true, roomId);
        await(() -> !"0".contentEquals(count.getText()));
        int two = Integer.parseInt(count.getText().toString()) + 1;
        viewer(732L, true, roomId);
        await(() -> String.valueOf(two).contentEquals(count.getText()));
        liveServers().admins.add(731L);
        KickOutSomebodyReq kick = new KickOutSomebodyReq();
        kick.roomId = roomId;
        kick.targetUid = 732L;
        client(731L, "ilive-ilive_room_admin_svr-ilive_admin_svr-KickOutSomebody", kick);
        await(() -> String.valueOf(two - 1).contentEquals(count.getText()));
        assertEquals(String.valueOf(two - 1), count.getText().toString());
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
