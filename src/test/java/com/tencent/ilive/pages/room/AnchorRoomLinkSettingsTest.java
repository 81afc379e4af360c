package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tencent.qqlive.protocol.pb.LiveMicAnchorListType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldRequestType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldType;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorListRequest;
import com.tencent.qqlive.protocol.pb.LiveSytaToShieldRequest;
import com.tencent.videolite.android.application.VideoLiteApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.live.room.Finger;
import app.live.room.ScreenText;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.res4.R;
import app.res4.ViewIds;
import app.sytato.panel.SytaToSettingView;
import app.sytato.panel.SytaToShieldItemView;
import app.sytato.panel.SytaToShieldView;

/**
 * I5: the link panel's settings and block list, kept by the link-mic servers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AnchorRoomLinkSettingsTest {

    private final AnchorRoomLinkMicTest link = new AnchorRoomLinkMicTest();

    @After
    public void tearDown() throws InterruptedException {
        link.tearDown();
    }

    /**
     * I5: in the link panel's settings the anchor turns 拒绝所有 on and, in the block list, finds an
     * anchor and blocks it; the server keeps both: the panel opened again shows the switch on and
     * the anchor in the block list.
     */
    @Test
    public void refuseAllAndTheBlockListAreKeptByTheServer() throws Exception {
        RoomBaseFragment page = link.goLive();
        link.otherAnchor(11L, "小红");
        View panel = link.openPanel(page, "视屏连线");
        AnchorRoomServicesTest.await(() -> ScreenText.find(panel, "小红") != null);
        assertNotNull("no online tab", ScreenText.find(panel, "在线主播"));
        AnchorRoomLinkMicTest.tap(panel.findViewById(ViewIds.link_mic_setting));
        SytaToSettingView settings = AnchorRoomLinkMicTest.shown(SytaToSettingView.class);
        AnchorRoomLinkMicTest.assertCovers(AnchorRoomLinkMicTest.sheetOf(SytaToSettingView.class));
        AnchorRoomLinkMicTest.tap(settings, "屏蔽所有主播的连麦邀请");
        AnchorRoomLinkMicTest.tap(settings.findViewById(R.id.shield_somebody_rl));
        SytaToShieldView blocks = AnchorRoomLinkMicTest.shown(SytaToShieldView.class);
        // the block list covers the settings it is shown over (both sheets stand on the screen's bottom)
        AnchorRoomLinkMicTest.assertCovers(AnchorRoomLinkMicTest.sheetOf(SytaToShieldView.class));
        assertTrue(AnchorRoomLinkMicTest.sheetOf(SytaToShieldView.class).getHeight() >= AnchorRoomLinkMicTest.sheetOf(SytaToSettingView.class).getHeight());
        AnchorRoomServicesTest.await(() -> blocks.emptyLayout.getVisibility() == View.VISIBLE); // none blocked yet
        blocks.searchView.setQuery("小红", false);
        AnchorRoomServicesTest.await(() -> ScreenText.find(blocks.friendsList, "小红") != null);
        Finger.tap(blocks.friendsList, "屏蔽");
        AnchorRoomLinkMicTest.idle();
        AnchorRoomServicesTest.await(() -> blocks.adapter.items.get(0).shielded);
        AnchorRoomLinkMicTest.tap(blocks, "返回");
        AnchorRoomLinkMicTest.tap(settings, "返回");
        link.panelDialog.cancel();
        AnchorRoomLinkMicTest.idle();

        View again = link.openPanel(page, "视屏连线");
        AnchorRoomServicesTest.await(() -> ScreenText.find(again, "小红") != null);
        AnchorRoomLinkMicTest.tap(again.findViewById(ViewIds.link_mic_setting));
        SytaToSettingView settingsAgain = AnchorRoomLinkMicTest.shown(SytaToSettingView.class);
        assertTrue(settingsAgain.allSwitch.isChecked());
        assertTrue(settingsAgain.noAuthSwitch.isChecked());
        AnchorRoomLinkMicTest.tap(settingsAgain.findViewById(R.id.shield_somebody_rl));
        SytaToShieldView blocked = AnchorRoomLinkMicTest.shown(SytaToShieldView.class);
        AnchorRoomServicesTest.await(() -> ScreenText.find(blocked.friendsList, "小红") != null);
        assertNotNull(ScreenText.find(blocked.friendsList, "小红"));
    }

    /**
     * I5: with six anchors blocked (more rows than the list keeps for reuse, so rows keep their
     * anchor when it moves up), the anchor unblocks the top row, then the one that moved up to it,
     * and so on: the server unblocks each and the list shows none of them.
     */
    @Test
    public void eachAnchorThatMovesUpIsUnblockedToo() throws Exception {
        RoomBaseFragment page = link.goLive();
        String[] names = {"小明", "小刚", "小华", "小军", "小芳", "小强"};
        List<LiveSytaToAnchorInfo> anchors = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            anchors.add(link.otherAnchor(12L + i, names[i]));
        }
        link.links.shield(new LiveSytaToShieldRequest.Builder().anchor_info(new LiveSytaToAnchorInfo.Builder().uid(AnchorRoomLinkMicTest.me()).build())
                .shield_type(LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_USER).request_type(LiveMicShieldRequestType.LIVE_MIC_SHIELD_REQUEST_TYPE_ADD)
                .shielded_infos(anchors).build());
        View panel = link.openPanel(page, "视屏连线");
        AnchorRoomLinkMicTest.tap(panel.findViewById(ViewIds.link_mic_setting));
        AnchorRoomLinkMicTest.tap(AnchorRoomLinkMicTest.shown(SytaToSettingView.class).findViewById(R.id.shield_somebody_rl));
        SytaToShieldView blocks = AnchorRoomLinkMicTest.shown(SytaToShieldView.class);
        AnchorRoomLinkMicTest.await("the block list", () -> ScreenText.find(blocks.friendsList, names[0]) != null);
        // the latest blocked is listed first
        for (int i = names.length - 1; i >= 0; i--) {
            String name = names[i];
            SytaToShieldItemView top = AnchorRoomLinkMicTest.find(blocks.friendsList, SytaToShieldItemView.class);
            assertEquals(name, top.nameView.getText().toString());
            AnchorRoomLinkMicTest.tap(top.stateView);
            AnchorRoomLinkMicTest.await(name + " gone from the list", () -> ScreenText.find(blocks.friendsList, name) == null);
        }
        for (LiveSytaToAnchorInfo blocked : link.links.anchorList(new LiveSytaToAnchorListRequest.Builder().anchor_uid(AnchorRoomLinkMicTest.me())
                .list_type(LiveMicAnchorListType.LIVE_MIC_ANCHOR_LIST_TYPE_SHIELD).build()).link_anchor_list) {
            assertFalse(blocked.name, Arrays.asList(names).contains(blocked.name));
        }
    }
}
