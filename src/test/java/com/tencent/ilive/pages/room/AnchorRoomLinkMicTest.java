package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.lifecycle.LiveData;

import com.tencent.kaibo.openlive.bean.FriendsListType;
import com.tencent.kaibo.openlive.bean.SytaToAnchorState;
import com.tencent.kaibo.openlive.livecomponent.LiveSytaToButtonComponentImpl;
import com.tencent.kaibo.openlive.livemodule.LivePelraRiaModule;
import com.tencent.qqlive.protocol.pb.LiveExitSytaToRequest;
import com.tencent.qqlive.protocol.pb.LiveExitSytaToType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldRequestType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldType;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorListRequest;
import com.tencent.qqlive.protocol.pb.LiveSytaToInvitationReplyRequest;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType;
import com.tencent.qqlive.protocol.pb.LiveSytaToShieldRequest;
import com.tencent.videolite.android.application.VideoLiteApplication;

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

import app.live.model2.FriendsListQuery;
import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.QqSignIn;
import app.live.room.ScreenText;
import app.live.room.WordContrast;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.sytato.panel.FriendsItemView;
import app.sytato.panel.InvitingPanelView;
import app.sytato.panel.SytaToFriendsPanel;
import live.sytato.operate.IdResources;
import live.sytato.operate.PelraRiaDialog;
import live.zalrizo.SytaToManagerImpl;
import server.http.HttpServerStandIn;
import server.http.LinkMics;
import server.live.LiveServer;

/**
 * Link mic between anchors from the room's link button, gone live from the app's start, against
 * the servers' stand-ins, where the test plays the other anchors (the link-mic servers' LinkMics,
 * and the live servers for the multi-anchor link).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AnchorRoomLinkMicTest {

    final AnchorRoomServicesTest live = new AnchorRoomServicesTest();
    final LinkMics links = HttpServerStandIn.startAndUse().app.state.links;
    /** The link panel opened last. */
    Dialog panelDialog;

    @After
    public void tearDown() throws InterruptedException {
        live.leaveTheRoom();
        // the servers (one for the process) keep no link of this anchor (the other anchors hang up)
        // and it takes invitations again
        for (LinkMics.Session session : new ArrayList<>(links.sessions.values())) {
            links.exit(new LiveExitSytaToRequest.Builder().session_id(session.id).sponsor(session.invitee)
                    .exit_type(LiveExitSytaToType.LIVE_LINK_MIC_EXIT).build());
        }
        if (LiveServer.running != null) {
            links.shield(new LiveSytaToShieldRequest.Builder().anchor_info(new LiveSytaToAnchorInfo.Builder().uid(me()).build())
                    .shield_type(LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_ALL).request_type(LiveMicShieldRequestType.LIVE_MIC_SHIELD_REQUEST_TYPE_CANCEL).build());
        }
        QqSignIn.signOut();
    }

    /** This anchor's room page, gone live from the app's start. */
    RoomBaseFragment goLive() throws Exception {
        live.room = GoLive.room(false);
        RoomBaseFragment page = (RoomBaseFragment) live.room.get().pageFragment;
        AnchorRoomServicesTest.await(() -> page.viewModel.isReady());
        return page;
    }

    /** This anchor's uid, as the servers know it. */
    static long me() {
        return LiveServer.running.state.anchorUid;
    }

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits while the room's message pull (every second of the clock) brings the server's pushes. */
    static void awaitPushed(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Waits for what must come, and fails if it does not. */
    static void await(String what, BooleanSupplier done) throws InterruptedException {
        AnchorRoomServicesTest.await(done);
        assertTrue("timed out waiting for " + what, done.getAsBoolean());
    }

    /** A finger's tap, and what the app posts for it run. */
    static void tap(View view) {
        Finger.tap(view);
        idle();
    }

    /** A finger's tap on the word where it shows, and what the app posts for it run. */
    static void tap(View root, String word) {
        Finger.tap(root, word);
        idle();
    }

    /** Another anchor, live and looking for a link mic (its own link panel asked for the list). */
    LiveSytaToAnchorInfo otherAnchor(long uid, String name) {
        LiveSytaToAnchorInfo anchor = new LiveSytaToAnchorInfo.Builder().uid(uid).vuid("v" + uid).room_id(uid + 1000)
                .name(name).program_id("p" + uid).build();
        links.anchorList(new LiveSytaToAnchorListRequest.Builder().anchor_uid(uid).anchor_info(anchor).build());
        return anchor;
    }

    static LiveSytaToButtonComponentImpl button(RoomBaseFragment page) {
        return (LiveSytaToButtonComponentImpl) page.bootModules.findModule(LivePelraRiaModule.class).operateComponent;
    }

    static SytaToManagerImpl manager(RoomBaseFragment page) {
        return (SytaToManagerImpl) button(page).sytaToManager;
    }

    /** The link button, then a link type in its dialog: the link panel it opens. */
    View openPanel(RoomBaseFragment page, String type) throws InterruptedException {
        tap(live.room.get().getWindow().getDecorView(), "连麦");
        PelraRiaDialog dialog = (PelraRiaDialog) live.room.get().getSupportFragmentManager().findFragmentByTag("link_mic_operate_dialog");
        GridView grid = dialog.getDialog().findViewById(IdResources.link_mic_dialog_gridview);
        View item = ScreenText.find(grid, type);
        while (item.getParent() != grid) {
            item = (View) item.getParent();
        }
        tap(item);
        // the list takes the tap once the row has shown pressed
        awaitPushed(() -> ShadowDialog.getLatestDialog() != dialog.getDialog());
        panelDialog = ShadowDialog.getLatestDialog();
        return panelDialog.getWindow().getDecorView();
    }

    /** The anchor opens the link type and finds the other anchor by its name: the panel, listing that anchor alone. */
    SytaToFriendsPanel search(RoomBaseFragment page, String type, LiveSytaToAnchorInfo other) throws InterruptedException {
        // the panel's online list, then the search's answer (the panel shows the list it had first,
        // and the online list may hold that anchor alone): a late answer redraws it and cancels the tap
        LiveData<? extends Pair<FriendsListQuery, ?>> shown = button(page).sytaToHelper.viewModel.getFriendsListLiveData();
        Object formerList = shown.getValue();
        SytaToFriendsPanel panel = find(openPanel(page, type), SytaToFriendsPanel.class);
        await("the online list", () -> shown.getValue() != formerList && shown.getValue().first.listType == FriendsListType.LIST_LIVE_MIC_ANCHOR_LIST_TYPE_SHOW
                && ScreenText.find(panel.friendsList, other.name) != null);
        panel.searchView.setQuery(other.name, false);
        await("the search's list", () -> shown.getValue().first.listType == FriendsListType.LIST_SEARCH_ANCHOR_TYPE_ONLINE
                && panel.friendsAdapter.getItemCount() == 1 && ScreenText.find(panel.friendsList, other.name) != null);
        return panel;
    }

    /**
     * The anchor opens the link type, finds the other anchor by its name and taps its invite; the
     * other anchor agrees through the server, and the inviter hears it (push 202 or its poll).
     */
    LinkMics.Session linkWith(RoomBaseFragment page, String type, LiveSytaToAnchorInfo other) throws Exception {
        SytaToFriendsPanel panel = search(page, type, other);
        String former = manager(page).sessionId;
        tap(find(panel.friendsList, FriendsItemView.class).stateView);
        await("the invitation's session", () -> !manager(page).sessionId.equals(former));
        LinkMics.Session session = links.sessions.get(manager(page).sessionId);
        links.reply(new LiveSytaToInvitationReplyRequest.Builder().session_id(session.id).inviter_info(session.inviter)
                .invitee_info(other).result(LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_AGREE)
                .link_type(session.type).build());
        awaitPushed(() -> manager(page).stateMachine.state == SytaToAnchorState.PKING);
        return session;
    }

    /**
     * I1: the server opens the invitation from this anchor to the one chosen in the list; once
     * that anchor agrees, the link starts (the room links to that anchor).
     */
    @Test
    public void invitedAnchorAgreesAndTheLinkStarts() throws Exception {
        RoomBaseFragment page = goLive();
        LiveSytaToAnchorInfo other = otherAnchor(9L, "小丽");
        otherAnchor(8L, "小美"); // listed first
        LinkMics.Session session = linkWith(page, "视屏连线", other);
        assertEquals(List.of(me(), 9L), List.of(session.inviter.uid, session.invitee.uid));
        assertTrue(session.linked);
        assertEquals(SytaToAnchorState.PKING, manager(page).stateMachine.state);
        // the link types, the anchors' list and the inviting panel each drew over the room they lay on
        for (Class<? extends View> sheet : List.of(GridView.class, SytaToFriendsPanel.class, InvitingPanelView.class)) {
            assertCovers(sheetOf(sheet));
        }
    }

    /**
     * I1: the anchor takes back its invitation before the (slow) server has answered it; once the
     * server answers, it hears the invitation taken back, so the other anchor can no longer agree.
     */
    @Test
    public void invitationCancelledBeforeTheServerAnswersIsTakenBack() throws Exception {
        RoomBaseFragment page = goLive();
        SytaToFriendsPanel panel = search(page, "视屏连线", otherAnchor(7L, "小芳"));
        int former = links.sessions.size();
        synchronized (links) { // the server answers no invitation until the anchor has cancelled it
            tap(find(panel.friendsList, FriendsItemView.class).stateView);
            await("the inviting panel", () -> shown(InvitingPanelView.class) != null && shown(InvitingPanelView.class).cancelView.isShown());
            tap(shown(InvitingPanelView.class).cancelView);
            assertEquals(SytaToAnchorState.IDLE, manager(page).stateMachine.state);
        }
        await("the server's invitation", () -> links.sessions.size() > former);
        LinkMics.Session session = new ArrayList<>(links.sessions.values()).get(former);
        await("the invitation taken back", () -> session.result != LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_UNKNOWN);
        assertEquals(LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_DENY, session.result);
    }

    /** The content of the link sheet shown last that holds a view of this class. */
    static View sheetOf(Class<? extends View> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (find(shown.get(i).getWindow().getDecorView(), type) != null) {
                return shown.get(i).findViewById(android.R.id.content);
            }
        }
        throw new AssertionError("no sheet with " + type.getSimpleName() + " shown");
    }

    /**
     * The sheet's windows draw nothing of their own: the sheet draws a plain background over all it
     * covers and takes the touches that land on it, so the room under it neither shows nor answers;
     * each of these words shows on it and reads (WordContrast at least 4.5).
     */
    static void assertCovers(View sheet, String... words) {
        View cover = sheet;
        while (cover.getBackground() == null && cover instanceof ViewGroup && ((ViewGroup) cover).getChildCount() == 1) {
            cover = ((ViewGroup) cover).getChildAt(0);
        }
        assertTrue("the room shows through " + cover, cover.getBackground() != null && cover.getBackground().getOpacity() == PixelFormat.OPAQUE
                && cover.getWidth() == sheet.getWidth() && cover.getHeight() == sheet.getHeight() && sheet.getHeight() > 0);
        assertTrue("the room takes the touches on " + cover, cover.isClickable());
        for (String word : words) {
            View shown = ScreenText.find(sheet, word);
            assertTrue(word + " isn't shown", shown != null && shown.isShown() && shown.getWidth() > 0);
            WordContrast.assertReads(shown, Color.BLACK);
        }
    }

    /** The view of this class in the dialog shown last. */
    static <T extends View> T shown(Class<T> type) {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type);
    }

    static <T extends View> T find(View view, Class<T> type) {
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
}
