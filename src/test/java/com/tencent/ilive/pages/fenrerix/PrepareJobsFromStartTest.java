package com.tencent.ilive.pages.fenrerix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.SearchView;

import androidx.fragment.app.DialogFragment;

import com.tencent.ilive.anchorlivepredictbtncomponent.AnchorLivePredictBtnComponentImpl;
import com.tencent.ilive.commoditycomponent.CommodityComponentImpl;
import com.tencent.ilive.commonpages.room.basemodule.RoomCloseBtnModule;
import com.tencent.ilive.filterbuttoncomponent.FilterButtonComponentImpl;
import com.tencent.ilive.pages.fenrerix.activity.CommodityWebActivity;
import com.tencent.ilive.pages.fenrerix.bizmodule.CommodityModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.FilterButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.TRTCPreviewModule;
import com.tencent.ilive.pages.room.AnchorRoomActivity;
import com.tencent.ilive.roomclosecomponent.RoomCloseComponentImpl;
import com.tencent.kaibo.openlive.livemodule.LivePredictBtnModule;
import com.tencent.kaibo.openlive.view.AnchorLivePredictWebActivity;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.business.personalcenter.ui.SettingPageJobTest;
import com.tencent.videolite.android.ui.HomeActivity;
import com.tencent.videolite.android.ui.PermissionsActivity;
import com.tencent.videolite.android.ui.PersonalCenterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import app.live.biz.startliveapi.BizService;
import app.live.biz.startliveapi.model.LiveRoomInfo;
import app.live.ids2.ViewIds;
import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.ScreenText;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.player.lyrics.LyricManager;
import e.n.e.fenrerix.fragment.FenreRixFragment;

/** Prepare-page jobs from the start: the page opened once the live servers prepared the room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class PrepareJobsFromStartTest {

    private final PrepareToLiveTest prepared = new PrepareToLiveTest();

    @After
    public void logOut() throws InterruptedException {
        prepared.logOut();
    }

    /**
     * E6: 选择标签 opens the label list the label server offers, whole on a phone's portrait screen; the
     * label picked in a category (娱乐, 唱歌) shows and is kept for the start.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pickedLabelShowsAndIsKept() throws Exception {
        FenreRixActivity page = prepared.openPreparedPage();
        Finger.tap(page.getWindow().getDecorView(), "选择标签");
        Dialog labels = ShadowDialog.getLatestDialog();
        View list = labels.getWindow().getDecorView();
        PrepareToLiveTest.await(() -> ScreenText.find(list, "娱乐") != null);
        // the portrait page's dialog shows whole: its back button and search field inside the screen
        DisplayMetrics screen = page.getResources().getDisplayMetrics();
        for (View shown : new View[]{list.findViewById(app.label.R.id.iv_back), list.findViewById(live.label.R.id.search_edit)}) {
            int[] at = new int[2];
            shown.getLocationOnScreen(at);
            assertTrue(shown + " at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0 && shown.getWidth() > 0
                    && at[0] + shown.getWidth() <= screen.widthPixels && at[1] + shown.getHeight() <= screen.heightPixels);
        }
        assertNotNull("no list title", ScreenText.find(list, "全部标签"));
        Finger.tap(list, "娱乐");
        PrepareToLiveTest.await(() -> ScreenText.find(list, "唱歌") != null);
        Finger.tap(list, "唱歌");
        ShadowLooper.idleMainLooper();
        assertNotNull("label not shown", ScreenText.find(page.getWindow().getDecorView(), "唱歌"));
        assertTrue(PrepareToLiveTest.config(page).coverUrl.contains("唱歌"));
        // a search that no label matches shows the empty result's text
        Finger.tap(page.getWindow().getDecorView(), "唱歌");
        View search = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        SearchView box = search.findViewById(live.label.R.id.search_edit);
        Finger.tap(box);
        box.setQuery("无此标签", false);
        String empty = "暂无相关标签";
        PrepareToLiveTest.await(() -> ScreenText.find(search, empty) != null && ScreenText.find(search, empty).isShown());
        assertTrue("no empty text shown", ScreenText.find(search, empty).isShown());
        // its 返回 closes it
        Finger.tap(search, "返回");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** E8: the filter button opens the filter panel over the page, whose start controls hide until it closes. */
    @Test
    public void filterButtonOpensThePanel() throws Exception {
        FenreRixActivity page = prepared.openPreparedPage();
        FilterButtonModule filter = ((FenreRixFragment) page.pageFragment).getBootModules().findModule(FilterButtonModule.class);
        Finger.tap(((FilterButtonComponentImpl) filter.filterButton).button);
        ShadowLooper.idleMainLooper();
        DialogFragment panel = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("show_portrait_effect_dialog");
        assertNotNull("no filter panel", panel);
        View startInfo = page.findViewById(app.live.sdk.res.R.id.rl_start_live_info);
        assertEquals(View.GONE, startInfo.getVisibility());
        panel.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, startInfo.getVisibility());
    }

    /** E12: the goods entry opens the goods page of the prepared room; the count the page picks shows on the entry. */
    @Test
    public void goodsPickedInThePageShowTheirCount() throws Exception {
        // the shop opened first in the personal centre of the prepare page's avatar (电商, 同意, 确定), as the goods entry asks
        HomeActivity first = GoLive.signedIn();
        FenreRixActivity before = GoLive.preparePageController(first).get();
        Finger.tap(before.getWindow().getDecorView(), "个人中心");
        PersonalCenterActivity centrePage = SettingPageJobTest.opened(before, PersonalCenterActivity.class);
        View centre = centrePage.getWindow().getDecorView();
        PrepareToLiveTest.await(() -> ScreenText.find(centre, "未开通") != null);
        Finger.tap(centre, "电商");
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        ShadowLooper.idleMainLooper();
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        PrepareToLiveTest.await(() -> ScreenText.find(centre, "未开通") == null);
        // back from the centre, the app left from the prepare page (back twice) and started again: its next prepare page
        Finger.tap(centrePage.contentContainer, "返回");
        before.onBackPressed();
        before.onBackPressed();
        Intent launcher = first.getPackageManager().getLaunchIntentForPackage(first.getPackageName());
        FenreRixActivity page = GoLive.preparePageController(Robolectric.buildActivity(HomeActivity.class, launcher).setup().get()).get();
        CommodityModule goods = ((FenreRixFragment) page.pageFragment).getBootModules().findModule(CommodityModule.class);
        Finger.tap(((CommodityComponentImpl) goods.commodityView).commodityView);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(CommodityWebActivity.class.getName(), opened.getComponent().getClassName());
        long roomId = PrepareToLiveTest.config(page).roomId;
        assertEquals("https://goods.example/select.html?roomid=" + roomId, opened.getStringExtra("url"));
        CommodityWebActivity web = Robolectric.buildActivity(CommodityWebActivity.class, opened).setup().get();
        // the page hands the goods picked to the app through its JS bridge
        WebView view = findWebView(web.getWindow().getDecorView());
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "jsbridge://comodity/setSelectedCommodityNum?num=3");
        ShadowLooper.idleMainLooper();
        assertEquals("已选商品 3",
                ((CommodityComponentImpl) goods.commodityView).commodityText.getText().toString());
    }

    /** E13: the predict button opens the predict page; the program picked there to start now fills the page's title. */
    @Test
    public void programPickedInThePredictPageFillsTheTitle() throws Exception {
        FenreRixActivity page = prepared.openPreparedPage();
        LivePredictBtnModule predict = ((FenreRixFragment) page.pageFragment).getBootModules().findModule(LivePredictBtnModule.class);
        Finger.tap(((AnchorLivePredictBtnComponentImpl) predict.overlayView).enterListButton);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(AnchorLivePredictWebActivity.class.getName(), opened.getComponent().getClassName());
        AnchorLivePredictWebActivity web = Robolectric.buildActivity(AnchorLivePredictWebActivity.class, opened).setup().get();
        WebView view = findWebView(web.getWindow().getDecorView());
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view,
                "jsbridge://ui/startLive?room_title=" + Uri.encode("周末唱歌") + "&program_id=p9&tag_type=1&tag_str=" + Uri.encode("唱歌"));
        ShadowLooper.idleMainLooper();
        assertTrue(web.isFinishing());
        assertEquals("周末唱歌", ((EditText) page.findViewById(com.tencent.videolivekaibo.R.id.et_desc)).getText().toString());
    }

    /**
     * E1 after H4 and L2: the live gone with a cover and a title (GoLive) is closed (关播, 是), the end
     * page's close reopens the prepare page, which shows that title and cover from its prepare reply,
     * with no 续播 question: 是 closed the live on the servers.
     */
    @Test
    public void preparePageAfterALiveShowsItsTitleAndCover() throws Exception {
        ActivityController<AnchorRoomActivity> room = GoLive.room(false);
        AnchorRoomActivity live = room.get();
        RoomBaseFragment roomPage = (RoomBaseFragment) live.pageFragment;
        GoLive.await(() -> roomPage.viewModel.isReady());
        Finger.tap(((RoomCloseComponentImpl) roomPage.bootModules.findModule(RoomCloseBtnModule.class).closeButton).closeButton);
        live.getSupportFragmentManager().executePendingTransactions();
        Finger.tap(((DialogFragment) live.getSupportFragmentManager().findFragmentByTag("liveover")).getView()
                .findViewById(com.tencent.videolivekaibo.R.id.dialog_right_btn));
        GoLive.await(() -> live.findViewById(ViewIds.live_over_close) != null && live.findViewById(ViewIds.live_over_close).isShown());
        Finger.tap(live.findViewById(ViewIds.live_over_close));
        BizService rooms = LyricManager.getInstance().getSource().getService(BizService.class);
        LiveRoomInfo former = rooms.getLiveRoomInfo();
        Intent next = GoLive.nextPage(live);
        // as Android goes on: the prepare page opens (and asks the servers) before the finished room ends
        room.pause();
        FenreRixActivity page = Robolectric.buildActivity(FenreRixActivity.class, next).setup().get();
        room.stop().destroy();
        PrepareToLiveTest.await(() -> rooms.getLiveRoomInfo() != former);
        assertTrue("续播 asked", ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && ScreenText.find(d.getWindow().getDecorView(), "是否需要续播？") != null));
        assertEquals("晚间直播", ((EditText) page.findViewById(com.tencent.videolivekaibo.R.id.et_desc)).getText().toString());
        assertNotNull("no cover shown", ScreenText.find(page.getWindow().getDecorView(), "更换封面"));
    }

    /**
     * E1, E4, E15 with the camera, the microphone and storage refused once on the permission page (A7):
     * the prepare page asks for the camera under 相机权限使用说明, whose 允许 closes it and starts the
     * preview; the cover's 从相册选择 asks for storage, whose second refusal (Android won't ask again)
     * shows the page's 去设置 dialog; 开始直播 asks for the microphone under 麦克风权限使用说明, whose 允许
     * closes it and opens the room.
     */
    @Test
    public void pageAsksForTheRefusedCameraAndMicrophone() throws Exception {
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class,
                GoLive.nextPage(GoLive.signedIn())).setup().get();
        Finger.tap(permissions.getWindow().getDecorView(), "开启权限");
        // A7: the camera, the microphone and storage refused a first time (Android asks again), the rest allowed
        while (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(shadowOf(permissions).peekNextStartedActivity().getAction())) {
            String asked = shadowOf(permissions).getLastRequestedPermission().requestedPermissions[0];
            GoLive.answer(permissions, !Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).contains(asked), true);
        }
        FenreRixActivity page = Robolectric.buildActivity(FenreRixActivity.class, shadowOf(permissions).getNextStartedActivity()).setup().get();
        BizService rooms = LyricManager.getInstance().getSource().getService(BizService.class);
        // the creator steps (去切换, 下一步) until the room is prepared, with the camera's sheet left up
        GoLive.await(() -> {
            for (String step : new String[]{"去切换", "下一步"}) {
                if (shown(step) != null) {
                    Finger.tap(shown(step));
                }
            }
            return rooms.getLiveRoomInfo() != null && PrepareToLiveTest.config(page).roomId != 0
                    && ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                    .allMatch(d -> ScreenText.find(d.getWindow().getDecorView(), "相机权限使用说明") != null);
        });
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(page).getLastRequestedPermission().requestedPermissions);
        assertNotNull("no camera sheet", shown("相机权限使用说明"));
        GoLive.answer(page, true, true);
        assertNull("the camera sheet stays", shown("相机权限使用说明"));
        TRTCPreviewModule preview = ((FenreRixFragment) page.pageFragment).getBootModules().findModule(TRTCPreviewModule.class);
        GoLive.await(() -> preview.engineStarted && preview.trtcCloud.getPreviewContainer() != null);
        assertSame("no preview", preview.previewView, preview.trtcCloud.getPreviewContainer());

        // storage refused a second time: Android won't ask again
        Finger.tap(GoLive.coverSheet(page), "从相册选择");
        assertNotNull("no storage sheet", shown("存储权限使用说明"));
        GoLive.answer(page, false, false);
        View settings = shown("如您需要上传直播封面，请在设备系统设置中开启存储权限");
        assertNotNull("no 去设置 dialog", settings);
        Finger.tap(settings.getRootView(), "取消");

        GoLive.takeCover(page, 640);
        ((EditText) page.findViewById(com.tencent.videolivekaibo.R.id.et_desc)).setText("晚间直播");
        View root = page.getWindow().getDecorView();
        Finger.tap(root, "同意协议");
        Finger.tap(root, "开始直播");
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, shadowOf(page).getLastRequestedPermission().requestedPermissions);
        assertNotNull("no microphone sheet", shown("麦克风权限使用说明"));
        GoLive.answer(page, true, true);
        assertNull("the microphone sheet stays", shown("麦克风权限使用说明"));
        // the start that asked goes on to the room
        assertEquals(AnchorRoomActivity.class.getName(), GoLive.nextPage(page).getComponent().getClassName());
    }

    /** The shown text in a shown dialog or sheet, or null. */
    private static View shown(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? ScreenText.find(dialog.getWindow().getDecorView(), text) : null;
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
