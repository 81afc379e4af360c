package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaComponent;
import com.tencent.kaibo.openlive.bean.LinkPKState;
import com.tencent.kaibo.openlive.bean.SytaToAnchorState;
import com.tencent.kaibo.openlive.livecomponent.LiveSytaToComponentImpl;
import com.tencent.kaibo.openlive.livemodule.LiveSytaToModule;
import com.tencent.qqlive.protocol.pb.LiveExitSytaToRequest;
import com.tencent.qqlive.protocol.pb.LiveExitSytaToType;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.trtc.TRTCCloud;
import com.tencent.videolite.android.application.VideoLiteApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import app.live.room.ScreenText;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.player.lyrics.LyricManager;
import app.res4.StringResources;
import app.res4.ViewIds;
import app.sytato.avinfo.SytaToAvListener;
import e.n.f.sytato.SytaToAvService;
import live.zalrizo.LinkPkManagerImpl;
import server.http.LinkMics;

/**
 * I3 (linked session and hang-up): once the other anchor agreed, the room links to that anchor's
 * room and shows its video with that anchor's name; the voice switch mutes and unmutes that
 * anchor; the link button's end panel then ends the link, on the servers too.
 * Linked again, the other anchor hangs up from its app: the room tells it and ends the link too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AnchorRoomLinkedSessionTest {

    private final AnchorRoomLinkMicTest link = new AnchorRoomLinkMicTest();

    @After
    public void tearDown() throws InterruptedException {
        link.tearDown();
    }

    @Test
    public void theLinkedAnchorIsShownAndTheLinkEnds() throws Exception {
        RoomBaseFragment page = link.goLive();
        LiveSytaToAnchorInfo other = link.otherAnchor(9L, "小丽");
        LinkMics.Session session = link.linkWith(page, "视屏连线", other);
        SytaToAvService av = (SytaToAvService) LyricManager.getInstance().getSource().getCurrentRoomEngine().getService(SytaToAvListener.class);
        assertEquals(List.of(9L, 1009L), List.of(av.sytaToAvInfo.uid, av.sytaToAvInfo.roomId));
        // the other room was connected and its anchor's video is drawn in the link's view
        assertEquals(1, av.viewContainer.getChildCount());
        assertEquals(PelraRiaComponent.SytaToState.LINKING, AnchorRoomLinkMicTest.button(page).sytaToState);
        // the other anchor's name shows on its video, and the link's voice switch its word
        LiveSytaToComponentImpl linkView = (LiveSytaToComponentImpl) page.bootModules.findModule(LiveSytaToModule.class).sytaToView;
        AnchorRoomLinkMicTest.await("the other anchor's name", () -> ScreenText.find(linkView.rootLayout, "小丽") != null);
        assertTrue(ScreenText.find(linkView.rootLayout, "小丽").isShown());
        View operate = linkView.operateLayout;
        // a tap on 静音 mutes the other anchor's audio, a second one, a second later (the switch takes one tap a second), unmutes it
        AnchorRoomLinkMicTest.tap(operate, "静音");
        assertTrue(ScreenText.find(operate, "取消静音").isShown());
        assertEquals(Boolean.TRUE, remoteAudioMuted(page).get("9"));
        Thread.sleep(1100);
        AnchorRoomLinkMicTest.tap(operate, "取消静音");
        assertTrue(ScreenText.find(operate, "静音").isShown());
        assertEquals(Boolean.FALSE, remoteAudioMuted(page).get("9"));

        AnchorRoomLinkMicTest.tap(page.getActivity().getWindow().getDecorView(), "连麦");
        AnchorRoomLinkMicTest.tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.finish_link));
        assertEquals(SytaToAnchorState.IDLE, AnchorRoomLinkMicTest.manager(page).stateMachine.state);
        assertEquals(PelraRiaComponent.SytaToState.UNOPEN, AnchorRoomLinkMicTest.button(page).sytaToState);
        AnchorRoomServicesTest.await(() -> !session.linked);
        assertFalse(session.linked);

        LinkMics.Session again = link.linkWith(page, "视屏连线", other);
        assertTrue(av.viewContainer.isShown());
        link.links.exit(new LiveExitSytaToRequest.Builder().session_id(again.id).sponsor(other)
                .exit_type(LiveExitSytaToType.LIVE_LINK_MIC_EXIT).build());
        AnchorRoomServicesTest.await(() -> AnchorRoomLinkMicTest.manager(page).stateMachine.state == SytaToAnchorState.IDLE);
        assertTrue(ShadowToast.showedToast(page.getString(StringResources.link_mic_toast_opponent_quit)));
        assertFalse(av.viewContainer.isShown());
        assertEquals(LinkPKState.IDLE, ((LinkPkManagerImpl) AnchorRoomLinkMicTest.manager(page).pkManager).stateMachine.getState());
        // the link button is free: it opens the link types again
        assertTrue(link.openPanel(page, "视屏连线").isShown());
    }

    /** The remote users' audio the TRTC stand-in was told to mute (true) or hear (false). */
    @SuppressWarnings("unchecked")
    private static Map<String, Boolean> remoteAudioMuted(RoomBaseFragment page) throws ReflectiveOperationException {
        Field muted = TRTCCloud.class.getDeclaredField("remoteAudioMuted");
        muted.setAccessible(true);
        return (Map<String, Boolean>) muted.get(TRTCCloud.sharedInstance(page.getActivity()));
    }
}
