package com.tencent.ilive.pages.fenrerix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;

import com.tencent.ilive.orientationbuttoncomponent.OrientationButtonComponentImpl;
import com.tencent.ilive.pages.fenrerix.bizmodule.OrientationButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.StartLiveModule;
import com.tencent.ilive.pages.room.AnchorRoomActivity;
import com.tencent.videolite.android.application.VideoLiteApplication;

import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.QqSignIn;
import app.live.room.ScreenText;
import app.sytato.panel.PopularityView;
import e.n.e.fenrerix.fragment.FenreRixFragment;
import server.live.LiveServer;
import server.live.RoomState;

/** Going live from the app's start, as its user does (GoLive): the cover, the start, the room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class GoLiveFromStartTest {

    private ActivityController<AnchorRoomActivity> room;

    @After
    public void leaveAndSignOut() throws InterruptedException {
        if (room != null) {
            ShadowLooper.idleMainLooper();
            room.get().finish();
            room.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
        QqSignIn.signOut();
    }

    /** E4: a photo taken for the cover is cropped, uploaded and becomes the page's cover; a too-small one is refused. */
    @Test
    public void takenPhotoBecomesTheCoverAndATooSmallOneIsRefused() throws Exception {
        FenreRixActivity page = GoLive.preparePage();
        assertNull("a too-small photo went to the crop page", GoLive.takeCover(page, 200));
        Dialog refused = ShadowDialog.getLatestDialog();
        assertNotNull(ScreenText.find(refused.getWindow().getDecorView(), "图片过小，请重新上传（最小需要320x320）"));
        refused.dismiss();

        assertNotNull(GoLive.takeCover(page, 640));
        String cover = ((FenreRixFragment) page.pageFragment).liveConfig.coverInfo.roomLogo;
        byte[] saved = Files.readAllBytes(new File(page.getCacheDir(), "ilive_cover_1_1.jpg").toPath());
        try (java.io.InputStream served = new URL(cover).openStream()) {
            assertArrayEquals(saved, served.readAllBytes());
        }
        assertNotNull("cover not shown", ScreenText.find(page.getWindow().getDecorView(), "更换封面"));
    }

    /** E15, G8: 开始直播 opens the room, which stays up with the popularity entrance the rank server answers, poll after poll. */
    @Test
    public void startOpensTheRoomThatStaysUpWithItsPopularityEntrance() throws Exception {
        room = GoLive.room(false);
        View root = room.get().getWindow().getDecorView();
        GoLive.await(() -> ScreenText.find(root, "粉丝 0") != null);
        View entrance = ScreenText.find(root, "粉丝 0");
        while (!(entrance instanceof PopularityView)) {
            entrance = (View) entrance.getParent();
        }
        assertEquals(View.VISIBLE, entrance.getVisibility());
        ShadowLooper.idleMainLooper(25, TimeUnit.SECONDS);
        assertFalse(room.get().isFinishing());
        assertEquals(View.VISIBLE, entrance.getVisibility());
    }

    /**
     * E2: while the anchor's live runs, started on another device, 开始直播 on this one asks twice;
     * 确定, 确定 end that live and prepare a new one, which 开始直播 then starts. E11: the protocol,
     * agreed on the first live, stays agreed with its box hidden.
     */
    @Test
    public void forceStartEndsTheLiveOfTheOtherDeviceAndStartsAgain() throws Exception {
        room = GoLive.room(false);
        RoomState servers = LiveServer.running.state;
        String otherLive = servers.programId;
        servers.attributes.put(0, "the anchor's other phone"); // the device that set the room (StartLiveHandlers.MACHINE)
        // this phone's prepare page, opened again (as LiveSdkLauncher.openPrepareLive opens it)
        FenreRixActivity page = Robolectric.buildActivity(FenreRixActivity.class).setup().get();
        GoLive.await(() -> PrepareToLiveTest.config(page).roomId != 0);
        GoLive.takeCover(page, 640);
        ((EditText) page.findViewById(com.tencent.videolivekaibo.R.id.et_desc)).setText("晚间直播");
        assertFalse(page.findViewById(live.protocol.ui.IdResources.iv_protocol_state).isShown());
        Finger.tap(page.getWindow().getDecorView(), "开始直播");
        confirm("你的账号正在其他设备直播");
        confirm(page.getString(app.res4.StringResources.dialog_other_device_living_tips_second));
        GoLive.await(() -> !otherLive.equals(PrepareToLiveTest.config(page).programId));
        assertEquals(RoomState.PREPARED, servers.status);
        Finger.tap(page.getWindow().getDecorView(), "开始直播");
        assertEquals(AnchorRoomActivity.class.getName(), GoLive.nextPage(page).getComponent().getClassName());
    }

    /** E10: the landscape choice turns the device; the page that Android rebuilds is the landscape prepare page. */
    @Test
    public void landscapeChoiceRebuildsThePage() throws Exception {
        ActivityController<FenreRixActivity> page = GoLive.preparePageController();
        OrientationButtonModule orientation = ((FenreRixFragment) page.get().pageFragment).getBootModules().findModule(OrientationButtonModule.class);
        Finger.tap(((OrientationButtonComponentImpl) orientation.mOrientationButton).buttonView);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.get().getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        page.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        FenreRixFragment rebuilt = (FenreRixFragment) page.get().pageFragment;
        GoLive.await(() -> rebuilt.liveConfig.roomId != 0);
        assertNotNull(rebuilt.getBootModules().findModule(StartLiveModule.class));
        assertNotNull(ScreenText.find(page.get().getWindow().getDecorView(), "开始直播"));
    }

    /** Taps 确定 on the dialog shown with this text, once its buttons are laid out. */
    private static void confirm(String text) throws InterruptedException {
        GoLive.await(() -> ScreenText.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null
                && ScreenText.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }
}
