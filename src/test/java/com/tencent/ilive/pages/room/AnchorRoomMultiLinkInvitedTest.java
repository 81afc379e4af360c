/*
 * Sends a multi-anchor invitation naming this anchor into the app's own network path, as though a
 * server had relayed it, then checks that the room shows it. The test uses the shared link helper
 * to go live and to tear down, builds the invitation request, and hands it to the WNS remote
 * service behind the room's socket-client service. It then polls until the latest dialog carries
 * the accept button and the invitation text.
 */
package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.google.protobuf.nano.MessageNano;
import com.tencent.now.wns.proxy.proto.Proxy;
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.InviteMultiChatReq;
import com.tencent.wns.api.WNSSDKHelper;
import com.tencent.wnsnetsdk.ipc.RemoteData;
import com.tencent.videolite.android.application.VideoLiteApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.live.room.ScreenText;
import app.live.api.sdk.SocketClient;
import app.module.share.ShareContext;
import app.player.lyrics.LyricManager;
import app.res4.ViewIds;
import e.n.f.channel.ChannelService;
import server.live.LiveServer;

/**
 * I6 (invited): another anchor's invitation to its multi-anchor link reaches the room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AnchorRoomMultiLinkInvitedTest {

    /**
     * Helper whose goLive and tearDown this test reuses, so setup and cleanup match the other link
     * tests.
     */
    private final AnchorRoomLinkMicTest link = new AnchorRoomLinkMicTest();

    @After
    public void tearDown() throws InterruptedException {
        link.tearDown();
    }

    /**
     * I6 (invited): another anchor invites this one to its multi-anchor link through the live
     * servers; the invitation reaches the room (channel 256) and shows its answers.
     */
    @Test
    public void multiLinkInvitationOfAnotherAnchorIsShown() throws Exception {
        link.goLive();
        InviteMultiChatReq invite = new InviteMultiChatReq();
        // The invitation lists one uid, this anchor's own.
        invite.uidList = new long[]{AnchorRoomLinkMicTest.me()};
        // The socket-client service is cast to ChannelService, whose SDK transport leads down to
        // the WNS client used below.
        ChannelService channel = (ChannelService) LyricManager.getInstance().getSource().getService(SocketClient.class);
        RemoteData.TransferArgs args = new RemoteData.TransferArgs();
        args.setCommand(LiveServer.trpc("ilive-multi_chat_room_svr-MultiChatRoomSvr-InviteMultiChat"));
        // The request is nested: the nano invitation's bytes become the busi buffer of a forward
        // request with uid 13, whose bytes become the transfer args' busi data.
        args.setBusiData(Proxy.ForwardReq.newBuilder().setUid(13L)
                .setBusiBuf(com.google.protobuf.ByteString.copyFrom(MessageNano.toByteArray(invite))).build().toByteArray());
        ((WNSSDKHelper) ((ShareContext) channel.sdk).transport.client).netClient.remoteService.sendRequest(0, args.toBundle(), null);
        // The latest dialog may be null or hidden before the push is handled, so both are checked
        // before the button lookup.
        AnchorRoomLinkMicTest.awaitPushed(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(ViewIds.accept_inviting_btn) != null);
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(ViewIds.accept_inviting_btn).getVisibility());
        assertNotNull("no invitation shown", ScreenText.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "邀请你进行多人连线"));
    }
}
