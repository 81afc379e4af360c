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
import android.widget.EditText;

import com.tencent.falco.base.libapi.login.UnregisterStatus;
import com.tencent.ilive.camerabuttoncomponent.CameraButtonComponentImpl;
import com.tencent.ilive.covercomponent.covercrop.LiveStartPhotoCropActivity;
import com.tencent.ilive.covercomponent_interface.model.CoverInfo;
import com.tencent.ilive.pages.fenrerix.bizmodule.CameraButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.TRTCPreviewModule;
import com.tencent.ilivesdk.photocomponent.activity.AlbumListActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.live.api.login.LoginInfo;
import app.live.biz.startliveapi.BizService;
import app.live.room.GoLive;
import app.live.room.QqSignIn;
import app.live.room.ScreenText;
import app.player.lyrics.LyricManager;
import androidx.fragment.app.Fragment;

import camera.source.impl.CameraCaptureSource;
import e.n.e.fenrerix.fragment.FenreRixConfig;
import e.n.e.fenrerix.fragment.FenreRixFragment;
import e.n.e.photoselect.SelectPhotoDialog;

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

    /** E1, E15 (with E4's crop result, E5's title and E11's box): 开始直播 starts the prepared room and opens its page. */
    @Test
    public void startLiveOpensTheRoomThatTheServerPrepared() throws Exception {
        FenreRixActivity page = openPreparedPage();
        long roomId = LyricManager.getInstance().getSource().getService(BizService.class).getLiveRoomInfo().roomId;
        View root = page.getWindow().getDecorView();
        CoverInfo cropped = new CoverInfo();
        cropped.roomLogo = "http://127.0.0.1/cropped.jpg";
        page.onActivityResult(104, Activity.RESULT_OK, new Intent().putExtra("COVER_INFO_KEY", cropped));
        ((EditText) page.findViewById(com.tencent.videolivekaibo.R.id.et_desc)).setText("晚间直播");
        page.findViewById(live.protocol.ui.IdResources.iv_protocol_state).performClick();
        View start = ScreenText.find(root, "开始直播");
        assertNotNull("no start button", start);
        start.performClick();

        Intent[] room = new Intent[1];
        await(() -> (room[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertNotNull("no room page opened", room[0]);
        assertEquals(roomId, room[0].getLongExtra("roomid", 0));
    }

    /** E3, E14: the type tabs switch the page between screen-capture and camera live. */
    @Test
    public void typeTabsSwitchBetweenScreenAndCameraLive() throws Exception {
        FenreRixActivity page = openPreparedPage();
        View root = page.getWindow().getDecorView();
        assertNotNull("no screen-capture tab", ScreenText.find(root, "录屏开播"));

        ScreenText.find(root, "录屏开播").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LiveType.LIVE_SCREEN, config(page).liveType);
        assertEquals(View.VISIBLE, page.findViewById(app.live.ids2.ViewIds.screen_operate_layout).getVisibility());

        ScreenText.find(root, "手机开播").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(LiveType.LIVE_CAMERA, config(page).liveType);
        assertEquals(View.VISIBLE, page.findViewById(app.live.ids2.ViewIds.preview_text).getVisibility());
    }

    /** E4: tap the cover, pick from the album, crop: the cropped cover is shown and kept for the start. */
    @Test
    public void coverPickedFromTheAlbumIsShown() throws Exception {
        FenreRixActivity page = openPreparedPage();
        View root = page.getWindow().getDecorView();
        page.findViewById(app.res3.ViewIds.fl_cover).performClick();
        ShadowLooper.idleMainLooper();
        View sheet = null;
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SelectPhotoDialog) {
                sheet = fragment.requireView();
            }
        }
        assertNotNull("no photo sheet", sheet);
        assertNotNull("no take-photo choice", ScreenText.find(sheet, "拍照"));
        ScreenText.find(sheet, "从相册选择").performClick();
        Intent album = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(AlbumListActivity.class.getName(), album.getComponent().getClassName());

        File photo = new File(page.getCacheDir(), "a.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(640, 640, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picked = new Intent().putStringArrayListExtra("PhotoConst.PHOTO_PATHS",
                new ArrayList<>(Collections.singletonList(photo.getPath())));
        shadowOf(page).receiveResult(album, Activity.RESULT_OK, picked);
        ShadowLooper.idleMainLooper();
        Intent crop = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(LiveStartPhotoCropActivity.class.getName(), crop.getComponent().getClassName());

        CoverInfo cropped = new CoverInfo();
        cropped.roomLogo = "http://127.0.0.1/album-cropped.jpg";
        shadowOf(page).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("COVER_INFO_KEY", cropped));
        ShadowLooper.idleMainLooper();
        assertNotNull("cover not shown", ScreenText.find(root, "更换封面"));
        assertEquals("http://127.0.0.1/album-cropped.jpg", config(page).coverInfo.roomLogo);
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
        ((CameraButtonComponentImpl) button.cameraButtonView).buttonView.performClick();
        ShadowLooper.idleMainLooper();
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
        ScreenText.tap(page.getWindow().getDecorView(), "打赏");
        ShadowLooper.idleMainLooper();
        View sheet = page.getSupportFragmentManager().findFragmentByTag("EnableSendGiftDialog").requireView();
        ScreenText.find(sheet, "关闭打赏").performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(config(page).giftOpen);
    }
}
