package com.tencent.ilive.pages.fenrerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.content.Intent;
import android.view.View;

import com.tencent.falco.base.libapi.login.UnregisterStatus;
import com.tencent.ilive.camerabuttoncomponent.CameraButtonComponentImpl;
import com.tencent.ilive.covercomponent.covercrop.LiveStartPhotoCropActivity;
import com.tencent.ilive.pages.fenrerix.bizmodule.CameraButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.TRTCPreviewModule;
import com.tencent.ilive.pages.room.AnchorRoomActivity;
import com.tencent.ilivesdk.photocomponent.activity.AlbumListActivity;
import com.tencent.ilivesdk.photocomponent.activity.PhotoListActivity;
import com.tencent.kaibo.openlive.manager.LiveLoginManager;
import com.tencent.rtcengine.api.RTCEngineManager;
import com.tencent.rtcengine.api.video.videosource.IRTCCameraCaptureSource;
import com.tencent.videolite.android.application.VideoLiteApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import app.live.api.login.LoginInfo;
import app.live.biz.startliveapi.BizService;
import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.QqSignIn;
import app.live.room.ScreenText;
import app.player.lyrics.LyricManager;

import camera.source.impl.CameraCaptureSource;
import testutil.PhoneMedia;
import e.n.e.fenrerix.fragment.FenreRixConfig;
import e.n.e.fenrerix.fragment.FenreRixFragment;

/**
 * The prepare page from the start (consent, a logged-in anchor that is not under the creator
 * check), with the room the live server prepared: start live, the type tabs, the cover, the camera
 * and the gift switch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class PrepareToLiveTest {

    @After
    public void logOut() throws InterruptedException {
        QqSignIn.signOut();
        RTCEngineManager.getRTCEngineInstance().resetEngine();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The prepare page from the start as a user opens it (GoLive), once its room is prepared. */
    FenreRixActivity openPreparedPage() throws InterruptedException {
        return GoLive.preparePage();
    }

    static FenreRixConfig config(FenreRixActivity page) {
        return ((FenreRixFragment) page.pageFragment).liveConfig;
    }

    /** E1, E15 (with E4's cover, E5's title and its default, and E11's box): 开始直播 starts the prepared room and opens its page. */
    @Test
    public void startLiveOpensTheRoomThatTheServerPrepared() throws Exception {
        FenreRixActivity page = openPreparedPage();
        long roomId = LyricManager.getInstance().getSource().getService(BizService.class).getLiveRoomInfo().roomId;
        // E5: the empty title offers the room's default name, the anchor's
        CharSequence anchor = ((android.widget.TextView) page.findViewById(com.tencent.videolivekaibo.R.id.tv_owner_name)).getText();
        assertEquals(anchor + "的直播间", ((android.widget.EditText) page.findViewById(com.tencent.videolivekaibo.R.id.et_desc)).getHint().toString());
        ActivityController<AnchorRoomActivity> room = GoLive.room(page, false);
        assertEquals(roomId, room.get().getIntent().getLongExtra("roomid", 0));
        room.get().finish();
        room.pause().stop().destroy();
    }

    /** E3, E14: the type tabs switch the page between screen-capture live (which asks for the float window) and camera live. */
    @Test
    public void typeTabsSwitchBetweenScreenAndCameraLive() throws Exception {
        FenreRixActivity page = openPreparedPage();
        View root = page.getWindow().getDecorView();
        assertNotNull("no screen-capture tab", ScreenText.find(root, "录屏开播"));

        Finger.tap(root, "录屏开播");
        // K1, K2: the screen live's float window needs Android's permission, whose settings 去设置 opens
        Finger.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去设置");
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(page).getNextStartedActivity().getAction());
        assertEquals(LiveType.LIVE_SCREEN, config(page).liveType);
        assertEquals(View.VISIBLE, page.findViewById(app.live.ids2.ViewIds.screen_operate_layout).getVisibility());

        Finger.tap(root, "手机开播");
        assertEquals(LiveType.LIVE_CAMERA, config(page).liveType);
        assertEquals(View.VISIBLE, page.findViewById(app.live.ids2.ViewIds.preview_text).getVisibility());
    }

    /** E4: the cover's 从相册选择, the phone's album and a photo in it, cropped: the cover is shown and kept for the start. */
    @Test
    public void coverPickedFromTheAlbumIsShown() throws Exception {
        FenreRixActivity page = openPreparedPage();
        File photo = new File(page.getCacheDir(), "Camera/a.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(640, 640, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PhoneMedia.holding(photo);
        Finger.tap(GoLive.coverSheet(page), "从相册选择");
        Intent album = shadowOf(page).getNextStartedActivity();
        AlbumListActivity albums = Robolectric.buildActivity(AlbumListActivity.class, album).setup().get();
        GoLive.await(() -> ScreenText.find(albums.getWindow().getDecorView(), "Camera (1)") != null);
        Finger.tap(albums.getWindow().getDecorView(), "Camera (1)");
        // the album's 返回 leaves it for the album list, which stays for another pick
        Intent first = GoLive.nextPage(albums);
        PhotoListActivity left = Robolectric.buildActivity(PhotoListActivity.class, first).setup().get();
        Finger.tap(left.getWindow().getDecorView(), "返回");
        assertTrue(left.isFinishing());
        shadowOf(albums).receiveResult(first, shadowOf(left).getResultCode(), shadowOf(left).getResultIntent());
        assertFalse(albums.isFinishing());
        Finger.tap(albums.getWindow().getDecorView(), "Camera (1)");
        Intent list = GoLive.nextPage(albums);
        PhotoListActivity photos = Robolectric.buildActivity(PhotoListActivity.class, list).setup().get();
        GoLive.await(() -> photos.gridView.getChildCount() == 1);
        Finger.tap(photos.gridView.getChildAt(0));
        GoLive.await(photos::isFinishing);
        shadowOf(albums).receiveResult(list, shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
        shadowOf(page).receiveResult(album, shadowOf(albums).getResultCode(), shadowOf(albums).getResultIntent());
        ShadowLooper.idleMainLooper();
        LiveStartPhotoCropActivity cropper = GoLive.crop(page);
        assertNotNull("no crop page", cropper);
        View close = ScreenText.find(cropper.getWindow().getDecorView(), "关闭");
        assertTrue("the crop page's close shows no word", close != null && close.isShown() && close.getWidth() > 0);
        assertNotNull("cover not shown", ScreenText.find(page.getWindow().getDecorView(), "更换封面"));
        assertTrue(config(page).coverInfo.roomLogo.startsWith("http"));
    }

    /** E10: the preview engine starts although the beauty filter fails, and the camera button switches cameras. */
    @Test
    public void cameraButtonSwitchesThePreviewCamera() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
        FenreRixActivity page = openPreparedPage();
        TRTCPreviewModule preview = ((FenreRixFragment) page.pageFragment).getBootModules().findModule(TRTCPreviewModule.class);
        for (int i = 0; i < 200 && !preview.engineStarted; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        CameraCaptureSource camera = (CameraCaptureSource) RTCEngineManager.getRTCEngineInstance().getVideoSourceCtrl()
                .getCurrentVideoSource(IRTCCameraCaptureSource.class);
        shadowOf(camera.captureHandler.getLooper()).idle();
        assertEquals(1, camera.getCameraId());

        CameraButtonModule button = ((FenreRixFragment) page.pageFragment).getBootModules().findModule(CameraButtonModule.class);
        Finger.tap(((CameraButtonComponentImpl) button.cameraButtonView).buttonView);
        shadowOf(camera.captureHandler.getLooper()).idle();
        assertEquals(2, camera.getCameraId());

        // the page opened again in the process starts its preview the same way
        Robolectric.buildActivity(FenreRixActivity.class).setup();
        ShadowLooper.idleMainLooper();
    }

    /** E16: the gift switch shows the prepared room's gift state, and its sheet turns gifts off. */
    @Test
    public void giftSwitchFollowsTheRoomAndTurnsGiftsOff() throws Exception {
        FenreRixActivity page = openPreparedPage();
        assertTrue(config(page).giftOpen);
        Finger.tap(page.getWindow().getDecorView(), "打赏");
        View sheet = page.getSupportFragmentManager().findFragmentByTag("EnableSendGiftDialog").requireView();
        Finger.tap(sheet, "关闭打赏");
        assertFalse(config(page).giftOpen);
    }
}
