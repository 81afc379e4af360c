package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.ilive.anchorlivemonitorcomponent.AnchorLiveMonitorComponentImpl;
import com.tencent.ilive.pages.room.bizmodule.AnchorLiveMonitorModule;
import com.tencent.ilive.pages.room.bizmodule.CountDownModule;
import com.tencent.ilive.pages.room.bizmodule.FaceFilterModule;
import com.tencent.ilive.pages.room.bizmodule.TRTCMediaModule;
import com.tencent.ilive.roomadminlistcomponent.RoomAdminListComponentImpl;
import com.tencent.ilive.supervisionhistorycomponent.SupervisionHistoryComponentImpl;
import com.tencent.ilive.uicomponent.countdowncomponent.CountDownComponentImpl;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolivekaibo.R;
import com.tencent.wns.api.WNSSDKHelper;
import com.tencent.wnsnetsdk.service.WnsMain;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.common.DisplayUtils;
import app.live.api.sdk.SocketClient;
import app.live.component.sticker.StickerIds;
import app.live.room.Finger;
import app.live.room.ScreenText;
import app.live.room.WordContrast;
import app.live.sytato.AnchorDataAreaClickListener;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.player.lyrics.LyricManager;
import app.roominfo.model.RoomComponent;
import app.trtc.db.PreviewService;
import app.ui.actionsheet.OperateItem;
import countdown.resources.CountDownController;
import e.n.f.channel.ChannelService;
import push.ipc.WnsService;
import room.admin.ui.RoomAdminListDialog;
import server.http.HttpServerStandIn;
import server.live.RoomState;
import sticker.ui.StickerListFragment;

/**
 * The anchor room's tools from the start (F2-F6, F9, F10, H2, H3): the live started from the
 * prepare page, then the anchor's taps in the room, with the live servers' operator setting up what
 * the servers hold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AnchorRoomToolsJobTest {

    private final AnchorRoomServicesTest live = new AnchorRoomServicesTest();

    @After
    public void tearDown() {
        live.leaveTheRoom();
    }

    private RoomBaseFragment enteredRoom() throws Exception {
        RoomBaseFragment page = live.startLive();
        AnchorRoomServicesTest.await(() -> page.viewModel.isReady());
        return page;
    }

    /** The state of the live servers that the room's channel sends to (the network SDK's service behind it). */
    private static RoomState liveServers() {
        ChannelService channel = (ChannelService) LyricManager.getInstance().getSource().getService(SocketClient.class);
        WnsService service = ((WNSSDKHelper) channel.sdk.getTransport().client).netClient.remoteService;
        return ((WnsMain.WnsBinder) service).server().state;
    }

    /** The more sheet that the room's more button (更多), tapped where it shows, opens. */
    private GridView moreSheet() {
        FragmentActivity activity = live.room.get();
        Finger.tap(activity.getWindow().getDecorView(), "更多");
        activity.getSupportFragmentManager().executePendingTransactions();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("operate_more_dialog");
        return sheet.getDialog().findViewById(R.id.anchor_more_grid);
    }

    /** Taps the item of the more sheet that shows this text, where it shows. */
    private void tapInMoreSheet(String text) {
        AnchorRoomServicesTest.tapInMoreSheet(live.room.get(), text);
    }

    /** F2: the opened room counts 3-2-1 over the preview, then the overlay hides. */
    @Test
    public void theRoomCountsDownThenHidesTheOverlay() throws Exception {
        RoomBaseFragment page = enteredRoom();
        CountDownController countDown = ((CountDownComponentImpl) page.bootModules
                .findModule(CountDownModule.class).countDownComponent).countDownController;
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, countDown.rootView.getVisibility());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(countDown.finished);
        assertEquals(View.GONE, countDown.rootView.getVisibility());
    }

    /** F3: the more button of a phone live opens the sheet, which covers the room, with the phone's tools in their order. */
    @Test
    public void moreButtonOpensThePhoneTools() throws Exception {
        enteredRoom();
        GridView grid = moreSheet();
        AnchorRoomLinkMicTest.assertCovers(grid.getRootView().findViewById(android.R.id.content), "美颜", "管理记录");
        StringBuilder texts = new StringBuilder();
        int row = DisplayUtils.dp2px(grid.getContext(), 84f);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            String word = ((OperateItem) grid.getAdapter().getItem(i)).text;
            texts.append(word).append(' ');
            // in view without scrolling, in rows of six 84dp high
            View shown = ScreenText.find(grid, word);
            assertTrue(word + " not in view", shown != null && shown.isShown() && WordContrast.rect(grid).contains(WordContrast.rect(shown)));
            View cell = (View) shown.getParent();
            assertEquals(word + " top/height", i / 6 * row + "/" + row, cell.getTop() + "/" + cell.getHeight());
        }
        assertEquals("美颜 滤镜 魔法 镜头 镜像 录屏 管理员 管理记录 清晰度 数据看板 公告板 ", texts.toString());
    }

    /** F4: 美颜 in the more sheet opens the beauty panel over the live. */
    @Test
    public void beautyOpensItsPanelOverTheLive() throws Exception {
        RoomBaseFragment page = enteredRoom();
        tapInMoreSheet("美颜");
        assertNotNull("no beauty panel", live.room.get().getSupportFragmentManager().findFragmentByTag("show_portrait_effect_dialog"));
        assertEquals(FaceFilterModule.MODE_COSMETIC, page.bootModules.findModule(FaceFilterModule.class).mode);
    }

    /** F5: 镜像 mirrors the front camera (told to the anchor, kept for the next live); 镜头 then turns to the back camera. */
    @Test
    public void mirrorThenSwitchTheCamera() throws Exception {
        RoomBaseFragment page = enteredRoom();
        PreviewService camera = (PreviewService) page.bootModules.findModule(TRTCMediaModule.class).mediaService;
        tapInMoreSheet("镜像");
        assertEquals("观众与你看到一样的画面", ShadowToast.getTextOfLatestToast());
        assertTrue(camera.mirror);
        // the choice stays for the next live (TRTCMediaModule reads it when the room starts)
        assertFalse(TRTCMediaModule.getCameraPrefs(page.bootModules.findModule(TRTCMediaModule.class)).getBoolean("mirror_camera", true));
        tapInMoreSheet("镜头");
        assertEquals(2, camera.getCameraId());
    }

    /**
     * F6: 公告板 opens the notice-board panel with the anchor's own stickers (none yet) and the
     * room's text stickers (AnchorRoomStickerJobTest puts one on the live).
     */
    @Test
    public void noticeBoardOpensTheStickerPanel() throws Exception {
        enteredRoom();
        tapInMoreSheet("公告板");
        DialogFragment panel = (DialogFragment) live.room.get().getSupportFragmentManager().findFragmentByTag("StickerComponentImpl");
        View tabs = panel.getDialog().findViewById(StickerIds.tab_sticker);
        assertNotNull(ScreenText.find(tabs, "我的"));
        assertNotNull(ScreenText.find(tabs, "文字"));
        for (Fragment group : panel.getChildFragmentManager().getFragments()) {
            StickerListFragment page = (StickerListFragment) group;
            assertEquals(page.groupName.equals("文字") ? 2 : 0, page.adapter.getItemCount());
        }
    }

    /**
     * F9: the live's monitor tells the time on air each second, with the upstream speed of what the
     * live sends (read from the sixth second on); while the phone has no network it tells the break.
     */
    @Test
    public void theMonitorShowsTimeOnAirAndSpeed() throws Exception {
        RoomBaseFragment page = enteredRoom();
        AnchorLiveMonitorComponentImpl monitor = (AnchorLiveMonitorComponentImpl) page.bootModules
                .findModule(AnchorLiveMonitorModule.class).monitorView;
        onAir(1);
        assertTrue(monitor.recordText.getText().toString(), monitor.recordText.getText().toString().matches("00:00:0[1-9]"));
        onAir(8);
        String speed = monitor.netText.getText().toString();
        assertTrue(speed, speed.matches("[1-9][0-9]*\\.[0-9]kBps"));

        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Shadows.shadowOf(network).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        onAir(6);
        assertEquals("连接断开", monitor.netText.getText().toString());
    }

    /** Seconds on air by the wall clock, which the live's timer and speed read, and by the main looper's. */
    private static void onAir(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds; i++) {
            Thread.sleep(1000);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    /**
     * F10: with the live data page set on the servers, a tap on the anchor's data area opens it for
     * this program and room (the first tap asks the servers for the setting, which stays known).
     */
    @Test
    public void theDataAreaOpensTheLiveDataPage() throws Exception {
        HttpServerStandIn.startAndUse().app().state.publishConfig("data_panel_url", "https://data.example/panel");
        RoomBaseFragment page = enteredRoom();
        FragmentActivity room = live.room.get();
        View dataArea = AnchorRoomWatchTogetherTest.withClick(room.getWindow().getDecorView(), AnchorDataAreaClickListener.class);
        Intent[] opened = new Intent[1];
        AnchorRoomServicesTest.await(() -> {
            Finger.tap(dataArea);
            return (opened[0] = Shadows.shadowOf(room).getNextStartedActivity()) != null;
        });
        RoomComponent ofRoom = page.viewModel.getRoomComponent();
        assertEquals("https://data.example/panel?programID=" + ofRoom.programId + "&roomID=" + ofRoom.roomId,
                opened[0].getStringExtra("url"));
    }

    /** H2: 管理员 lists the room's admins under their count, on a sheet over the room; a row's 取消管理员 removes that admin on the servers and from the list. */
    @Test
    public void adminListRemovesAnAdmin() throws Exception {
        enteredRoom();
        RoomState servers = liveServers();
        servers.user(20001).nickName = "小红";
        servers.admins.add(20001L);
        tapInMoreSheet("管理员");
        RoomAdminListDialog list = (RoomAdminListDialog) live.room.get().getSupportFragmentManager()
                .findFragmentByTag(RoomAdminListComponentImpl.class.getSimpleName());
        AnchorRoomServicesTest.await(() -> ScreenText.find(list.getView(), "小红") != null);
        // the list covers the room, its count heading its rows
        AnchorRoomLinkMicTest.assertCovers(list.requireDialog().findViewById(android.R.id.content), "管理员（1/5）", "小红", "取消管理员");
        assertTrue(WordContrast.rect(ScreenText.find(list.getView(), "管理员（1/5）")).bottom <= WordContrast.rect(list.listView).top);
        Finger.tap(list.getView(), "取消管理员");
        AnchorRoomServicesTest.await(() -> "已取消管理员".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已取消管理员", ShadowToast.getTextOfLatestToast());
        assertFalse(servers.admins.contains(20001L));
        assertEquals(View.VISIBLE, list.emptyView.getVisibility()); // no admin left in the list
        ShadowLooper.idleMainLooper();
        assertTrue("empty tips not shown", list.tipsText.isShown() && list.tipsText.getHeight() > 0);
        assertEquals("暂无管理员", list.tipsText.getText().toString());
    }

    /** H3: 管理记录 lists the room's muted users on a sheet over the room; 解除禁言 and its confirmation lift one's mute on the servers. */
    @Test
    public void historyUnmutesAUser() throws Exception {
        enteredRoom();
        RoomState servers = liveServers();
        servers.user(20002).nickName = "小刚";
        servers.muted.put(20002L, System.currentTimeMillis());
        tapInMoreSheet("管理记录");
        FragmentManager fragments = live.room.get().getSupportFragmentManager();
        View history = fragments.findFragmentByTag(SupervisionHistoryComponentImpl.TAG).getView();
        AnchorRoomServicesTest.await(() -> ScreenText.find(history, "小刚") != null);
        AnchorRoomLinkMicTest.assertCovers(((DialogFragment) fragments.findFragmentByTag(SupervisionHistoryComponentImpl.TAG)).requireDialog()
                .findViewById(android.R.id.content), "禁言", "移出直播间", "小刚", "解除禁言");
        Finger.tap(history, "解除禁言");
        fragments.executePendingTransactions();
        Finger.tap(((DialogFragment) fragments.findFragmentByTag("HistoryBannedFragment")).getDialog().getWindow().getDecorView(), "解除");
        AnchorRoomServicesTest.await(() -> "已解除禁言".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已解除禁言", ShadowToast.getTextOfLatestToast());
        assertFalse(servers.muted.containsKey(20002L));
    }
}
