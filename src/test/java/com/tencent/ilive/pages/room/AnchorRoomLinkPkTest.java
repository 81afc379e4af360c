package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.commonpages.room.basemodule.RoomCloseBtnModule;
import com.tencent.ilive.roomclosecomponent.RoomCloseComponentImpl;
import com.tencent.kaibo.openlive.bean.LinkPKState;
import com.tencent.kaibo.openlive.livecomponent.LiveSytaToComponentImpl;
import com.tencent.kaibo.openlive.livemodule.LiveSytaToModule;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType;
import com.tencent.trpcprotocol.videoAppLive.livePkSignal.inviteReplyCancel.LivePkReplyRequest;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.business.framework.ui.bubble.BubbleDialog;
import com.tencent.videolivekaibo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.live.room.ScreenText;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.sytato.panel.DisconnectPanelView;
import live.zalrizo.LinkPkManagerImpl;
import server.http.LinkMics;

/**
 * I4: a PK between linked anchors, from the link's PK button to its end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AnchorRoomLinkPkTest {

    private final AnchorRoomLinkMicTest link = new AnchorRoomLinkMicTest();

    @After
    public void tearDown() throws InterruptedException {
        link.tearDown();
    }

    /**
     * I4: on a running link the PK button of the link's view invites the other anchor to a PK;
     * its agreement reaches the anchor as a push on channel 202 and the PK starts; closing the
     * live (H4) ends the link and its PK on the servers.
     */
    @Test
    public void linkedAnchorsStartAPkThatEndsWithTheLive() throws Exception {
        RoomBaseFragment page = link.goLive();
        LiveSytaToAnchorInfo other = link.otherAnchor(10L, "小刚");
        LinkMics.Session session = link.linkWith(page, "视屏连线", other);

        AnchorRoomLinkMicTest.tap(((LiveSytaToComponentImpl) page.bootModules.findModule(LiveSytaToModule.class).sytaToView).operateLayout, "PK");
        AnchorRoomServicesTest.await(() -> session.pkInviter != null);
        link.links.pkReply(new LivePkReplyRequest.Builder().session_id(session.id).inviter_info(session.inviter).invitee_info(other)
                .result(LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_AGREE).build());
        LinkPkManagerImpl pk = (LinkPkManagerImpl) AnchorRoomLinkMicTest.manager(page).pkManager;
        AnchorRoomLinkMicTest.awaitPushed(() -> pk.stateMachine.getState() == LinkPKState.PKING);
        assertEquals(LinkPKState.PKING, pk.stateMachine.getState());
        assertTrue(session.pking);

        // the tip bubble over 连麦 tells what the button does in a PK; 连麦 takes it away and opens the
        // end-link panel over the room's bar, whose 取消 keeps the link
        Dialog tip = ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof BubbleDialog && dialog.isShowing()).findFirst().get();
        View tipWord = ScreenText.find(tip.getWindow().getDecorView(), "PK中，点这里可断开连线");
        assertTrue(tipWord != null && tipWord.isShown());
        AnchorRoomLinkMicTest.tap(page.getActivity().getWindow().getDecorView(), "连麦");
        assertFalse(tip.isShowing());
        AnchorRoomLinkMicTest.assertCovers(AnchorRoomLinkMicTest.sheetOf(DisconnectPanelView.class));
        AnchorRoomLinkMicTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");

        // closing the live leaves the link and its PK, on the servers too
        FragmentActivity activity = (FragmentActivity) page.getActivity();
        AnchorRoomLinkMicTest.tap(((RoomCloseComponentImpl) page.bootModules.findModule(RoomCloseBtnModule.class).closeButton).closeButton);
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("liveover");
        AnchorRoomLinkMicTest.tap(confirm.getView().findViewById(R.id.dialog_right_btn));
        AnchorRoomServicesTest.await(() -> !session.linked);
        assertEquals(LinkPKState.IDLE, pk.stateMachine.getState());
        assertTrue(!session.linked && !session.pking);
    }
}
