/*
 * Checks that the camera button switches the RTC engine's camera. The test registers two shadow
 * cameras, installs fake lyric, login and media services, and attaches a TRTCPreviewModule and
 * then a CameraButtonModule to one page. It then reads the engine's camera capture source before
 * and after a tap on the button. The test overwrites static state (LyricManager source and config,
 * the Logger2 delegate, AppContext.application and the engine singleton), so the fields save those
 * values and tearDown puts them back.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.hardware.Camera;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.camerabuttoncomponent.CameraButtonComponentImpl;
import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.RTCEngineManager;
import com.tencent.rtcengine.api.video.videosource.IRTCCameraCaptureSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import app.core.AppContext;
import app.live.room.Finger;
import app.live.api.effect.EffectInitializer;
import app.live.api.log.Logger3;
import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.live.api.report.ReportService;
import app.lyric.config.LyricConfig;
import app.lyric.source.LyricSource;
import app.player.lyrics.LyricManager;
import app.trtc.db.TrtcMediaService;
import camera.source.impl.CameraCaptureSource;
import camerabutton.CameraButtonView;
import effect.api.EffectProcessor;
import live.db.room.LiveController;
import live.db.room.RoomContext;
import testutil.Fakes;
import ui.camerabutton.CameraButtonBuilder;

/**
 * E10 (switch camera on the prepare page): the page's preview starts the engine's camera on the
 * front camera, and a tap on the camera button switches the engine's camera to the back one.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraButtonModuleTest {

    /**
     * These initialisers run when JUnit constructs the test instance, which happens before the
     * test method runs, so they hold the values from before this test.
     */
    private final LyricManager lyrics = LyricManager.getInstance();
    private final LyricSource savedSource = lyrics.source;
    private final LyricConfig savedConfig = lyrics.config;
    private final Logger3.LoggerProvider savedLog = app.live.util.Logger2.delegate;
    private final Application savedApp = AppContext.application;

    @After
    public void tearDown() {
        lyrics.source = savedSource;
        lyrics.config = savedConfig;
        app.live.util.Logger2.delegate = savedLog;
        // A null saved application is not written back, so in that case the application set by the
        // test stays.
        if (savedApp != null) {
            AppContext.application = savedApp;
        }
        // Resets the shared engine so the next test does not find this test's video source.
        RTCEngineManager.getRTCEngineInstance().resetEngine();
    }

    /**
     * Registers a camera with Robolectric's ShadowCamera at the given index, facing the given way.
     */
    static void addCamera(int index, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(index, info);
    }

    @Test
    public void cameraButtonSwitchesTheEngineCamera() {
        Application application = RuntimeEnvironment.getApplication();
        AppContext.setApplication(application);
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        // Index 0 faces back and index 1 faces front; the first assertion below expects ID 1.
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        lyrics.source = new LyricSource();
        // Answers every service lookup with a fake from Fakes.of.
        lyrics.config = new LyricConfig(application) {
            @Override
            public <T> T getService(Class<T> serviceClass) {
                return Fakes.of(serviceClass);
            }
        };
        LoginInfo login = new LoginInfo();
        login.uid = 7;
        // A beauty initializer that reports success at once, so nothing waits on effect loading.
        EffectInitializer beautyReady = (context, stats, listener) -> listener.onSuccess();
        TrtcMediaService media = new TrtcMediaService();
        media.onCreate(application);
        // The media service gets a room context with room id 1, a login service whose login info
        // has uid 7, and a config service whose pipeline is beautyReady.
        media.setSdkContext(Fakes.of(RoomContext.class, "getRoomId", 1,
                "getLoginService", Fakes.of(LoginService2.class, "getLoginInfo", login),
                "getConfigService", Fakes.of(EffectProcessor.class, "getPipeline", beautyReady)));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        ViewStub slot = new ViewStub(activity);
        slot.setId(app.live.sdk.res.R.id.camera_slot);
        root.addView(slot);
        activity.setContentView(root);
        BootBizModules page = new BootBizModules() {
        };
        // The builder and the media service are registered before either module's onCreate runs.
        page.getComponentFactory().register(CameraButtonView.class, new CameraButtonBuilder());
        page.serviceManager.registerService(LiveController.class, media);
        // The preview module is created first, and the engine's camera capture source is read from
        // the engine only after both modules exist.
        TRTCPreviewModule preview = new TRTCPreviewModule();
        preview.attach(page, root);
        preview.onCreate(activity);
        CameraButtonModule button = new CameraButtonModule();
        button.attach(page, root);
        button.onCreate(activity);

        IRTCEngine engine = RTCEngineManager.getRTCEngineInstance();
        CameraCaptureSource camera = (CameraCaptureSource) engine.getVideoSourceCtrl()
                .getCurrentVideoSource(IRTCCameraCaptureSource.class);
        // The capture source works on its own handler looper, so that looper must be idled before
        // the camera ID reflects the queued work.
        Shadows.shadowOf(camera.captureHandler.getLooper()).idle();
        assertEquals(1, camera.getCameraId());

        ShadowLooper.idleMainLooper(); // the page laid out
        // The cast to CameraButtonComponentImpl gives access to the button's view for a simulated
        // finger tap.
        Finger.tap(((CameraButtonComponentImpl) button.cameraButtonView).buttonView);
        Shadows.shadowOf(camera.captureHandler.getLooper()).idle();
        // The tap must change the camera ID from 1 to 2 once the capture looper has run again.
        assertEquals(2, camera.getCameraId());
    }
}
