package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.tencent.videolite.android.ui.PersonalCenterActivity;
import com.tencent.videolivekaibo.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.live.api.login.LoginService2;
import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.ScreenText;
import app.live.sytato.AnchorHeadClickListener;
import app.minicard.ui.dialog.BaseMiniCardDialog;
import app.player.lyrics.LyricManager;

/** G7: the anchor's own card from the header's head. */
public class AnchorRoomHeaderCardJobTest extends FromStartRoom {

    /**
     * G7: the header shows the live's likes and no follow button (none for the anchor's own room);
     * the anchor (a creator) taps the header's head with a
     * finger, clear of the close button and the entrances; the anchor's own card shows with the
     * anchor's name, and its head opens the personal centre.
     */
    @Test
    public void headerHeadOpensTheAnchorsOwnCard() throws Exception {
        goLive();
        View root = room.get().getWindow().getDecorView();
        assertNotNull(ScreenText.find(root, "点赞 0"));
        assertFalse(root.findViewById(R.id.btn_anchor_follow).isShown());
        Finger.tap(AnchorRoomWatchTogetherTest.withClick(root, AnchorHeadClickListener.class));
        FragmentManager fragments = room.get().getSupportFragmentManager();
        GoLive.await(() -> fragments.findFragmentByTag("BasicMiniCardDialog") != null);
        BaseMiniCardDialog card = (BaseMiniCardDialog) fragments.findFragmentByTag("BasicMiniCardDialog");
        String name = LyricManager.getInstance().getSource().getService(LoginService2.class).getLoginInfo().userName;
        assertTrue(ScreenText.find(card.getDialog().getWindow().getDecorView(), name).isShown());
        Finger.tap(card.headImage);
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), opened.getComponent().getClassName());
    }
}
