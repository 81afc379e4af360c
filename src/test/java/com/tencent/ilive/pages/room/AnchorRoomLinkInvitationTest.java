package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tencent.kaibo.openlive.bean.SytaToAnchorState;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorListRequest;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteRequest;
import com.tencent.qqlive.protocol.pb.SytaToType;
import com.tencent.videolite.android.application.VideoLiteApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.live.room.Finger;
import app.live.room.ScreenText;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.res4.ViewIds;
import app.sytato.panel.InviteePanelView;
import app.sytato.panel.SytaToFriendsPanel;
import server.http.LinkMics;

/**
 * I2: another anchor's invitation reaches the room and is accepted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AnchorRoomLinkInvitationTest {

    /**
     * Owns the live room and the link panel this test opens, and supplies the helpers it calls.
     */
    private final AnchorRoomLinkMicTest link = new AnchorRoomLinkMicTest();

    /**
     * Leaves the room, ends every open link session, lifts this anchor's shield and signs out, so
     * later tests start clean.
     */
    @After
    public void tearDown() throws InterruptedException {
        link.tearDown();
    }

    /**
     * I2: the anchor, found by another anchor in its online list, gets that anchor's invitation as
     * the server's push (channel 202); 接受 in the invitation panel answers it and the link opens.
     */
    @Test
    public void invitationOfAnotherAnchorIsAccepted() throws Exception {
        RoomBaseFragment page = link.goLive();
        View list = link.openPanel(page, "视屏连线"); // the anchor looks for a link mic
        // Waits for the online list to finish loading before closing the panel; the lookup below
        // needs this anchor in the list that uid 12 receives.
        AnchorRoomServicesTest.await(() -> AnchorRoomLinkMicTest.find(list, SytaToFriendsPanel.class).listLoading.getVisibility() == View.GONE);
        link.panelDialog.cancel();
        LiveSytaToAnchorInfo other = link.otherAnchor(12L, "小强");
        // get() throws, failing the test, if this anchor is missing from the list returned for uid
        // 12.
        LiveSytaToAnchorInfo mine = link.links.anchorList(new LiveSytaToAnchorListRequest.Builder().anchor_uid(12L).build()).link_anchor_list.stream()
                .filter(anchor -> anchor.uid == AnchorRoomLinkMicTest.me()).findFirst().get();
        // The invite response carries only a session id, which is used to fetch the server-side
        // session that the later checks read.
        LinkMics.Session session = link.links.sessions.get(link.links.invite(new LiveSytaToInviteRequest.Builder().inviter_info(other)
                .invitee_info(mine).link_type(SytaToType.LINK_TYPE_VIDEO).build()).session_id);
        // Polls up to 300 times, moving the main looper's clock 100 ms each time, until the accept
        // button's dialog appears.
        AnchorRoomLinkMicTest.awaitPushed(() -> ShadowDialog.getLatestDialog().findViewById(ViewIds.accept_inviting_btn) != null);
        assertNotNull("no invitation shown", ScreenText.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "邀请你进行视频连线"));
        AnchorRoomLinkMicTest.assertCovers(AnchorRoomLinkMicTest.sheetOf(InviteePanelView.class)); // 接受 and 拒绝 over the room's bar
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "接受");
        AnchorRoomLinkMicTest.idle();
        // Linking needs two things: the server must record the acceptance, and the room must reach
        // PKING.
        AnchorRoomServicesTest.await(() -> session.linked && AnchorRoomLinkMicTest.manager(page).stateMachine.state == SytaToAnchorState.PKING);
        assertTrue(session.linked);
        assertEquals(SytaToAnchorState.PKING, AnchorRoomLinkMicTest.manager(page).stateMachine.state);
    }
}
