package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.tencent.falco.base.libapi.channel.helper.MsgSpeed;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToLinkingState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToStateListener;
import com.tencent.kaibo.openlive.bean.SytaToAnchorState;
import com.tencent.kaibo.openlive.livecomponent.LiveSytaToButtonComponentImpl;
import com.tencent.kaibo.openlive.livemodule.LivePelraRiaModule;
import com.tencent.qqlive.protocol.pb.Any;
import com.tencent.qqlive.protocol.pb.LiveSDKExtData;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToInvitation;
import com.tencent.qqlive.protocol.pb.LiveSytaToPushMessage;
import com.tencent.qqlive.protocol.pb.SytaToType;
import com.tencent.videolite.android.application.VideoLiteApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.live.biz.linkmicdata.SytaToApi;
import app.live.biz.linkmicdata.SytaToBizService;
import app.live.biz.linkmicdata.SytaToUser2;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.lyric.model.LyricLine;
import app.player.lyrics.LyricManager;
import app.push.PushClientFactory;
import app.res4.ViewIds;
import app.sytato.avinfo.SytaToAvListener;
import e.n.f.sytato.SytaToAvService;
import live.zalrizo.SytaToManager;
import live.zalrizo.SytaToManagerImpl;
import okio.ByteString;
import server.http.HttpServerStandIn;

/**
 * I3 (linked session and hang-up): after the anchor accepted another anchor's invitation and the
 * room's link-mic service tells the link, the room connects to that anchor's room and shows its
 * video; the link button's end panel then ends the link and tells the link server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AnchorRoomLinkedSessionTest {

    private final AnchorRoomServicesTest live = new AnchorRoomServicesTest();

    @After
    public void tearDown() {
        live.leaveTheRoom();
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Another anchor's invitation, as the push channel 202 brings it. */
    private static byte[] invitation() {
        LiveSytaToInvitation invitation = new LiveSytaToInvitation.Builder().session_id("s1")
                .inviter_info(new LiveSytaToAnchorInfo.Builder().uid(9L).vuid("peer").room_id(5L).build())
                .link_type(SytaToType.LINK_TYPE_VIDEO).build();
        LiveSytaToPushMessage message = new LiveSytaToPushMessage.Builder().push_msg_type(1L).push_msg_sub_type(1L)
                .msg(new Any.Builder().value(ByteString.of(LiveSytaToInvitation.ADAPTER.encode(invitation))).build())
                .isBroadcastMessage(true).build();
        return LiveSDKExtData.ADAPTER.encode(new LiveSDKExtData.Builder()
                .data(ByteString.of(LiveSytaToPushMessage.ADAPTER.encode(message))).build());
    }

    @Test
    public void theLinkedAnchorIsShownAndTheLinkEnds() throws Exception {
        RoomBaseFragment page = live.startLive();
        AnchorRoomServicesTest.await(() -> page.viewModel.isReady());
        byte[] invited = invitation();
        LyricManager.getInstance().getRuntime().getServiceManager().getService(PushClientFactory.class)
                .onPushData(202, invited, invited.length, 0L, MsgSpeed.NON_CONST);
        idle();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.accept_inviting_btn).performClick();
        idle();

        idle();
        LyricLine room = LyricManager.getInstance().getSource().getCurrentRoomEngine();
        SytaToAvService av = (SytaToAvService) room.getService(SytaToAvListener.class);
        assertEquals(List.of(9L, 5L), List.of(av.sytaToAvInfo.uid, av.sytaToAvInfo.roomId));
        // the other room was connected and its anchor's video is drawn in the link's view
        assertEquals(1, av.viewContainer.getChildCount());
        SytaToManagerImpl manager = (SytaToManagerImpl) room.getService(SytaToManager.class);
        assertEquals(SytaToAnchorState.PKING, manager.stateMachine.state);

        ((LiveSytaToButtonComponentImpl) page.bootModules.findModule(LivePelraRiaModule.class).operateComponent)
                .entranceImage.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.finish_link).performClick();
        idle();
        assertEquals(SytaToAnchorState.IDLE, manager.stateMachine.state);
        BooleanSupplier exitSent = () -> HttpServerStandIn.startAndUse().app.requests.stream()
                .anyMatch(r -> r.endsWith("LiveExitSytaToService/LiveExitSytaTo"));
        AnchorRoomServicesTest.await(exitSent);
        assertTrue(exitSent.getAsBoolean());
    }
}
