package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.lifecycle.ViewModelProvider;

import com.tencent.kaibo.openlive.bean.LinkPKState;
import com.tencent.kaibo.openlive.bean.SytaToAnchorState;
import com.tencent.kaibo.openlive.bean.SytaToInvitingPanelState;
import com.tencent.kaibo.openlive.livecomponent.LiveSytaToButtonComponentImpl;
import com.tencent.kaibo.openlive.livecomponent.LiveSytaToComponentImpl;
import com.tencent.kaibo.openlive.livemodule.LivePelraRiaModule;
import com.tencent.kaibo.openlive.livemodule.LiveSytaToModule;
import com.tencent.qqlive.protocol.pb.LiveExitSytaToRequest;
import com.tencent.qqlive.protocol.pb.LiveExitSytaToType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldRequestType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldType;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorListRequest;
import com.tencent.qqlive.protocol.pb.LiveSytaToInvitationReplyRequest;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteRequest;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType;
import com.tencent.qqlive.protocol.pb.LiveSytaToShieldRequest;
import com.tencent.qqlive.protocol.pb.SytaToType;
import com.tencent.trpcprotocol.videoAppLive.livePkSignal.inviteReplyCancel.LivePkReplyRequest;
import com.tencent.videolite.android.application.VideoLiteApplication;

import com.google.protobuf.nano.MessageNano;
import com.tencent.now.wns.proxy.proto.Proxy;
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.InviteMultiChatReq;
import com.tencent.wns.api.WNSSDKHelper;
import com.tencent.wnsnetsdk.ipc.RemoteData;
import app.live.api.sdk.SocketClient;
import app.module.share.ShareContext;
import app.player.lyrics.LyricManager;
import e.n.f.channel.ChannelService;
import server.live.LiveServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.live.room.ScreenText;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.res4.R;
import app.res4.ViewIds;
import app.sytato.panel.FriendsItemView;
import app.sytato.panel.SytaToFriendsPanel;
import app.sytato.panel.SytaToSettingView;
import app.sytato.panel.SytaToShieldItemView;
import app.sytato.panel.SytaToShieldView;
import app.sytato.viewmodel.SytaToViewModel;
import live.sytato.operate.IdResources;
import live.sytato.operate.PelraRiaDialog;
import live.sytato.operate.PelraRiaItem;
import live.zalrizo.LinkPkManagerImpl;
import live.zalrizo.SytaToManagerImpl;
import server.http.HttpServerStandIn;
import server.http.LinkMics;

/**
 * Link mic between anchors from the room's link button, against the link-mic servers' stand-in,
 * where a test plays the other anchor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AnchorRoomLinkMicTest {

    private final AnchorRoomServicesTest live = new AnchorRoomServicesTest();
    private final LinkMics links = HttpServerStandIn.startAndUse().app.state.links;
    /** The link panel opened last. */
    private Dialog panelDialog;

    @After
    public void tearDown() {
        live.leaveTheRoom();
        // the servers (one for the process) keep no link of this anchor (the other anchors hang up)
        // and it takes invitations again
        for (LinkMics.Session session : new ArrayList<>(links.sessions.values())) {
            links.exit(new LiveExitSytaToRequest.Builder().session_id(session.id).sponsor(session.invitee)
                    .exit_type(LiveExitSytaToType.LIVE_LINK_MIC_EXIT).build());
        }
        links.shield(new LiveSytaToShieldRequest.Builder().anchor_info(new LiveSytaToAnchorInfo.Builder().uid(12345L).build())
                .shield_type(LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_ALL).request_type(LiveMicShieldRequestType.LIVE_MIC_SHIELD_REQUEST_TYPE_CANCEL).build());
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits while the room's message pull (every second of the clock) brings the server's pushes. */
    private static void awaitPushed(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Another anchor, live and looking for a link mic (its own link panel asked for the list). */
    private LiveSytaToAnchorInfo otherAnchor(long uid, String name) {
        LiveSytaToAnchorInfo anchor = new LiveSytaToAnchorInfo.Builder().uid(uid).vuid("v" + uid).room_id(uid + 1000)
                .name(name).program_id("p" + uid).build();
        links.anchorList(new LiveSytaToAnchorListRequest.Builder().anchor_uid(uid).anchor_info(anchor).build());
        return anchor;
    }

    private static LiveSytaToButtonComponentImpl button(RoomBaseFragment page) {
        return (LiveSytaToButtonComponentImpl) page.bootModules.findModule(LivePelraRiaModule.class).operateComponent;
    }

    /** The link button, then a link type in its dialog: the link panel it opens. */
    private View openPanel(RoomBaseFragment page, String type) {
        button(page).entranceImage.performClick();
        idle();
        PelraRiaDialog dialog = (PelraRiaDialog) live.room.get().getSupportFragmentManager().findFragmentByTag("link_mic_operate_dialog");
        GridView grid = dialog.getDialog().findViewById(IdResources.link_mic_dialog_gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (type.equals(((PelraRiaItem) grid.getAdapter().getItem(i)).getTitle())) {
                grid.performItemClick(null, i, i);
            }
        }
        idle();
        panelDialog = ShadowDialog.getLatestDialog();
        return panelDialog.getWindow().getDecorView();
    }

    /**
     * The anchor opens 视屏连线, finds the other anchor by its name and invites it; the other
     * anchor agrees through the server, and the inviter hears it (push 202 or its poll).
     */
    private LinkMics.Session linkWith(RoomBaseFragment page, LiveSytaToAnchorInfo other) throws Exception {
        SytaToFriendsPanel panel = find(openPanel(page, "视屏连线"), SytaToFriendsPanel.class);
        AnchorRoomServicesTest.await(() -> panel.listLoading.getVisibility() == View.GONE);
        panel.searchView.setQuery(other.name, false);
        AnchorRoomServicesTest.await(() -> panel.friendsAdapter.getItemCount() == 1 && ScreenText.find(panel.friendsList, other.name) != null);
        View row = ScreenText.find(panel.friendsList, other.name);
        while (!(row instanceof FriendsItemView)) {
            row = (View) row.getParent();
        }
        ((FriendsItemView) row).stateView.performClick();
        SytaToManagerImpl manager = (SytaToManagerImpl) button(page).sytaToManager;
        AnchorRoomServicesTest.await(() -> !manager.sessionId.isEmpty());
        LinkMics.Session session = links.sessions.get(manager.sessionId);
        links.reply(new LiveSytaToInvitationReplyRequest.Builder().session_id(session.id).inviter_info(session.inviter)
                .invitee_info(other).result(LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_AGREE)
                .link_type(session.type).build());
        awaitPushed(() -> manager.stateMachine.state == SytaToAnchorState.READYFORPK);
        return session;
    }

    /**
     * I1: the server opens the invitation from this anchor to the one chosen; once that anchor
     * agrees, the inviting panel shows the acceptance and the link is ready.
     */
    @Test
    public void invitedAnchorAgreesAndTheLinkStarts() throws Exception {
        RoomBaseFragment page = live.startLive();
        AnchorRoomServicesTest.await(() -> page.viewModel.isReady());
        LiveSytaToAnchorInfo other = otherAnchor(9L, "小丽");
        otherAnchor(8L, "小美"); // listed first
        LinkMics.Session session = linkWith(page, other);
        assertEquals(List.of(12345L, 9L), List.of(session.inviter.uid, session.invitee.uid));
        assertEquals(SytaToAnchorState.READYFORPK, ((SytaToManagerImpl) button(page).sytaToManager).stateMachine.state);
        SytaToViewModel viewModel = new ViewModelProvider(live.room.get(), new ViewModelProvider.NewInstanceFactory()).get(SytaToViewModel.class);
        assertEquals(SytaToInvitingPanelState.ACCEPTED, viewModel.invitingPanelStateLiveData.getValue());
        assertTrue(session.linked);
    }

    /**
     * I2: the anchor, found by another anchor in its online list, gets that anchor's invitation as
     * the server's push (channel 202); 接受 in the invitation panel answers it and the link opens.
     */
    @Test
    public void invitationOfAnotherAnchorIsAccepted() throws Exception {
        RoomBaseFragment page = live.startLive();
        AnchorRoomServicesTest.await(() -> page.viewModel.isReady());
        View list = openPanel(page, "视屏连线"); // the anchor looks for a link mic
        AnchorRoomServicesTest.await(() -> find(list, SytaToFriendsPanel.class).listLoading.getVisibility() == View.GONE);
        panelDialog.cancel();
        LiveSytaToAnchorInfo other = otherAnchor(12L, "小强");
        LiveSytaToAnchorInfo me = links.anchorList(new LiveSytaToAnchorListRequest.Builder().anchor_uid(12L).build()).link_anchor_list.stream()
                .filter(anchor -> anchor.uid == 12345L).findFirst().get();
        LinkMics.Session session = links.sessions.get(links.invite(new LiveSytaToInviteRequest.Builder().inviter_info(other)
                .invitee_info(me).link_type(SytaToType.LINK_TYPE_VIDEO).build()).session_id);
        awaitPushed(() -> ShadowDialog.getLatestDialog().findViewById(ViewIds.accept_inviting_btn) != null);
        ShadowDialog.getLatestDialog().findViewById(ViewIds.accept_inviting_btn).performClick();
        AnchorRoomServicesTest.await(() -> session.linked);
        assertTrue(session.linked);
    }

    /**
     * I4: while linked (the link runs as the room's link-mic service tells it, see I3), the PK
     * button of the link's view invites the other anchor to a PK; its agreement reaches the anchor
     * as a push on channel 202 and the PK starts.
     */
    @Test
    public void linkedAnchorsStartAPk() throws Exception {
        RoomBaseFragment page = live.startLive();
        AnchorRoomServicesTest.await(() -> page.viewModel.isReady());
        LiveSytaToAnchorInfo other = otherAnchor(10L, "小刚");
        LinkMics.Session session = linkWith(page, other);
        idle();

        ((LiveSytaToComponentImpl) page.bootModules.findModule(LiveSytaToModule.class).sytaToView).quitView.performClick();
        AnchorRoomServicesTest.await(() -> session.pkInviter != null);
        links.pkReply(new LivePkReplyRequest.Builder().session_id(session.id).inviter_info(session.inviter).invitee_info(other)
                .result(LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_AGREE).build());
        LinkPkManagerImpl pk = (LinkPkManagerImpl) ((SytaToManagerImpl) button(page).sytaToManager).pkManager;
        awaitPushed(() -> pk.stateMachine.getState() == LinkPKState.PKING);
        assertEquals(LinkPKState.PKING, pk.stateMachine.getState());
        assertTrue(session.pking);
    }

    /**
     * I6 (invited): another anchor invites this one to its multi-anchor link through the live
     * servers; the invitation reaches the room (channel 256) and shows its answers.
     */
    @Test
    public void multiLinkInvitationOfAnotherAnchorIsShown() throws Exception {
        RoomBaseFragment page = live.startLive();
        AnchorRoomServicesTest.await(() -> page.viewModel.isReady());
        InviteMultiChatReq invite = new InviteMultiChatReq();
        invite.uidList = new long[]{LiveServer.running.state.anchorUid};
        ChannelService channel = (ChannelService) LyricManager.getInstance().getSource().getService(SocketClient.class);
        RemoteData.TransferArgs args = new RemoteData.TransferArgs();
        args.setCommand(LiveServer.trpc("ilive-multi_chat_room_svr-MultiChatRoomSvr-InviteMultiChat"));
        args.setBusiData(Proxy.ForwardReq.newBuilder().setUid(13L)
                .setBusiBuf(com.google.protobuf.ByteString.copyFrom(MessageNano.toByteArray(invite))).build().toByteArray());
        ((WNSSDKHelper) ((ShareContext) channel.sdk).transport.client).netClient.remoteService.sendRequest(0, args.toBundle(), null);
        awaitPushed(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(ViewIds.accept_inviting_btn) != null);
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(ViewIds.accept_inviting_btn).getVisibility());
    }

    /** The view of this class in the dialog shown last. */
    private static <T extends View> T shown(Class<T> type) {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * I5: in the link panel's settings the anchor turns 拒绝所有 on and, in the block list, finds an
     * anchor and blocks it; the server keeps both: the panel opened again shows the switch on and
     * the anchor in the block list.
     */
    @Test
    public void refuseAllAndTheBlockListAreKeptByTheServer() throws Exception {
        RoomBaseFragment page = live.startLive();
        AnchorRoomServicesTest.await(() -> page.viewModel.isReady());
        otherAnchor(11L, "小红");
        View panel = openPanel(page, "视屏连线");
        AnchorRoomServicesTest.await(() -> ScreenText.find(panel, "小红") != null);
        panel.findViewById(ViewIds.link_mic_setting).performClick();
        idle();
        SytaToSettingView settings = shown(SytaToSettingView.class);
        settings.allSwitch.performClick();
        settings.findViewById(R.id.shield_somebody_rl).performClick();
        idle();
        SytaToShieldView blocks = shown(SytaToShieldView.class);
        AnchorRoomServicesTest.await(() -> blocks.emptyLayout.getVisibility() == View.VISIBLE); // none blocked yet
        blocks.searchView.setQuery("小红", false);
        AnchorRoomServicesTest.await(() -> ScreenText.find(blocks.friendsList, "小红") != null);
        find(blocks.friendsList, SytaToShieldItemView.class).stateView.performClick();
        AnchorRoomServicesTest.await(() -> blocks.adapter.items.get(0).shielded);
        blocks.findViewById(R.id.back).performClick();
        settings.findViewById(R.id.back).performClick();
        panelDialog.cancel();
        idle();

        View again = openPanel(page, "视屏连线");
        AnchorRoomServicesTest.await(() -> ScreenText.find(again, "小红") != null);
        again.findViewById(ViewIds.link_mic_setting).performClick();
        idle();
        SytaToSettingView settingsAgain = shown(SytaToSettingView.class);
        assertTrue(settingsAgain.allSwitch.isChecked());
        assertTrue(settingsAgain.noAuthSwitch.isChecked());
        settingsAgain.findViewById(R.id.shield_somebody_rl).performClick();
        idle();
        SytaToShieldView blocked = shown(SytaToShieldView.class);
        AnchorRoomServicesTest.await(() -> ScreenText.find(blocked.friendsList, "小红") != null);
        assertNotNull(ScreenText.find(blocked.friendsList, "小红"));
    }
}
