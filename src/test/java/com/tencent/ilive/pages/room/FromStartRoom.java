package com.tencent.ilive.pages.room;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.protobuf.ByteString;
import com.google.protobuf.nano.MessageNano;
import com.tencent.now.wns.proxy.proto.Proxy;
import com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano.EnterRoomReq;
import com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano.LeaveRoomReq;
import com.tencent.wns.api.WNSSDKHelper;
import com.tencent.wnsnetsdk.ipc.RemoteData;
import com.tencent.wnsnetsdk.service.WnsMain;

import com.tencent.videolite.android.application.VideoLiteApplication;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.live.api.sdk.SocketClient;
import app.live.room.GoLive;
import app.live.room.QqSignIn;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.player.lyrics.LyricManager;
import e.n.f.channel.ChannelService;
import push.ipc.WnsService;
import server.live.LiveServer;
import server.live.RoomState;

/**
 * What the anchor room's chat and audience job tests share: the room gone live from the app's start
 * (each test signs out after it, so a class may go live more than once), and other clients of the
 * room's live servers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public abstract class FromStartRoom {

    ActivityController<AnchorRoomActivity> room;

    @After
    public void leaveTheRoom() {
        if (room != null) {
            ShadowLooper.idleMainLooper();
            room.get().finish();
            room.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
            try {
                // the next test of the class starts as a new user
                QqSignIn.signOut();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The entered room of a phone live, gone live from the app's start. */
    RoomBaseFragment goLive() throws Exception {
        room = GoLive.room(false);
        RoomBaseFragment page = (RoomBaseFragment) room.get().pageFragment;
        GoLive.await(() -> page.viewModel.isReady());
        return page;
    }

    /** Another client, signed in as this user, sends this request to the live servers of the room. */
    static void client(long uid, String command, MessageNano body) throws Exception {
        ChannelService channel = (ChannelService) LyricManager.getInstance().getSource().getService(SocketClient.class);
        WnsService liveServers = ((WNSSDKHelper) channel.sdk.getTransport().client).netClient.remoteService;
        RemoteData.TransferArgs args = new RemoteData.TransferArgs();
        args.setCommand(LiveServer.trpc(command));
        args.setBusiData(Proxy.ForwardReq.newBuilder().setUid(uid)
                .setBusiBuf(ByteString.copyFrom(MessageNano.toByteArray(body))).build().toByteArray());
        liveServers.sendRequest(0, args.toBundle(), null);
    }

    static RoomState liveServers() {
        ChannelService channel = (ChannelService) LyricManager.getInstance().getSource().getService(SocketClient.class);
        WnsService service = ((WNSSDKHelper) channel.sdk.getTransport().client).netClient.remoteService;
        return ((WnsMain.WnsBinder) service).server().state;
    }

    /** A viewer's app enters (or leaves) the room. */
    static void viewer(long uid, boolean enters, long roomId) throws Exception {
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
    static TextView row(View root, String text) throws InterruptedException {
        TextView[] row = new TextView[1];
        await(() -> (row[0] = rowIn(root, text)) != null);
        return row[0];
    }

    static TextView rowIn(View view, String text) {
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
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
