package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.datamodel.litejce.FollowRequest;
import com.tencent.videolivekaibo.R;

import org.junit.Test;

import app.live.api.login.LoginService2;
import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.ScreenText;
import app.live.sytato.BasicMiniCardDialog;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.player.lyrics.LyricManager;
import server.http.HttpServerStandIn;

/** G5, G6: the audience strip's count of the viewers in the room, and its top-three fans. */
public class AnchorRoomAudienceCountJobTest extends FromStartRoom {

    /**
     * G5: viewers come into the room and one of them leaves; the audience strip's count follows
     * them (the servers' enter/exit and count pushes), with no band of the strip's own behind it.
     */
    @Test
    public void audienceCountFollowsViewers() throws Exception {
        RoomBaseFragment page = goLive();
        long roomId = page.viewModel.getRoomComponent().roomId;
        TextView count = room.get().findViewById(R.id.audience_number);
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
        // the strip draws no band of its own across the room
        assertNull(((View) count.getParent().getParent()).getBackground());
    }

    /**
     * G5, G6: a viewer in the room follows the anchor; its head shows in the strip's top three once
     * the fans poll brought it, and a tap on it opens the viewer's card, named as in its chat row, whose
     * 关注 the app servers keep.
     */
    @Test
    public void fanInTheTopThreeOpensItsCard() throws Exception {
        RoomBaseFragment page = goLive();
        viewer(731L, true, page.viewModel.getRoomComponent().roomId);
        AnchorRoomAudienceJobTest.viewerSays(page.viewModel.getRoomComponent().roomId, 731L, "小青", "大家好");
        row(room.get().getWindow().getDecorView(), "小青: 大家好");
        String viewer = AnchorRoomViewerCardJobTest.VUID + 731;
        FollowRequest follow = new FollowRequest();
        follow.fromUserId = viewer;
        // the anchor as a viewer's app names it to the follow CGI: its business uid
        follow.toUserId = LyricManager.getInstance().getSource().getService(LoginService2.class).getLoginInfo().businessUid;
        follow.type = 1;
        HttpServerStandIn.startAndUse().app().state.follow(follow);
        // the top three, beside the audience count in the strip
        View count = room.get().findViewById(R.id.audience_number);
        RecyclerView strip = ((View) count.getParent()).findViewById(R.id.recycle_view);
        GoLive.await(() -> strip.getChildCount() > 0);
        assertEquals(1, strip.getChildCount());
        View head = strip.getChildAt(0);
        BasicMiniCardDialog card = cardOf(head, null, viewer);
        assertTrue(ScreenText.find(card.getDialog().getWindow().getDecorView(), "小青").isShown());
        assertEquals("关注", card.followButton.followText.getText().toString());
        Object shown = card.uiModel;
        Finger.tap(card.followButton);
        GoLive.await(() -> "已关注".contentEquals(card.followButton.followText.getText()));
        // the card asks the servers again after a follow; the finger leaves once it has its answer
        GoLive.await(() -> card.uiModel != shown);
        card.getDialog().onBackPressed();
        assertEquals("已关注", cardOf(head, card, viewer).followButton.followText.getText().toString());
    }

    /** A finger's tap on the head: the viewer's card, named by its business uid, once the servers answered. */
    BasicMiniCardDialog cardOf(View head, BasicMiniCardDialog before, String viewer) throws Exception {
        Finger.tap(head);
        FragmentManager fragments = room.get().getSupportFragmentManager();
        BasicMiniCardDialog[] card = new BasicMiniCardDialog[1];
        GoLive.await(() -> (card[0] = (BasicMiniCardDialog) fragments.findFragmentByTag("BasicMiniCardDialog")) != before
                && card[0] != null && card[0].getDialog() != null && ScreenText.find(card[0].getDialog().getWindow().getDecorView(), "管理") != null);
        assertTrue(ScreenText.find(card[0].getDialog().getWindow().getDecorView(), "   ID:" + viewer).isShown());
        return card[0];
    }
}
