package e.n.f.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.tencent.ilive.pages.fenrerix.FenreRixActivity;
import e.n.e.fenrerix.fragment.FenreRixConfig;
import e.n.e.fenrerix.fragment.FenreRixFragment;
import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareModule;
import com.tencent.falco.base.libapi.login.UnregisterStatus;
import com.tencent.kaibo.openlive.manager.LiveLoginManager;
import com.tencent.videolite.android.application.VideoLiteApplication;

import android.Manifest;
import android.content.Intent;

import com.tencent.ilive.pages.fenrerix.bizmodule.StartLiveModule;
import com.tencent.ilive.covercomponent_interface.model.CoverInfo;
import com.tencent.ilive.pages.room.AnchorRoomActivity;
import com.tencent.rtcengine.api.RTCEngineManager;
import com.tencent.rtcengine.api.RTCEngineParams;
import com.tencent.kaibo.openlive.livecomponent.LiveStartButtonComponentImpl;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.live.api.login.LoginInfo;
import app.live.room.LiveSdkBoot;

/**
 * The live channel's requests, sent by the app's own senders from the start, are answered by the
 * live servers (the stand-in behind the network SDK's service).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class LiveServersTest {

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    static void login(long uid) {
        LoginInfo account = new LoginInfo();
        account.uid = uid;
        account.anchorUid = uid;
        account.unregisterStatus = UnregisterStatus.NORMAL;
        LiveLoginManager.getInstance().reporter.onSuccess(account);
    }

    /** E1: the prepare page's request is answered with the anchor's room and a new program. */
    @Test
    public void preparePageGetsARoom() throws Exception {
        LiveSdkBoot.start();
        login(12345);
        FenreRixActivity page = Robolectric.buildActivity(FenreRixActivity.class).setup().get();
        PrepareModule prepare = ((FenreRixFragment) page.pageFragment).getBootModules().findModule(PrepareModule.class);
        await(() -> prepare.mRequestSetting.roomId != 0);
        assertNotEquals(0, prepare.mRequestSetting.roomId);
    }

    /** E15: the start button's set-room request is answered, and the room page opens for the prepared room. */
    @Test
    public void startButtonOpensTheRoom() throws Exception {
        LiveSdkBoot.start();
        login(12345);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The start button takes the room that the live service holds when the page loads: the
        // room of the page's first open (StartLiveModule.onLoad copies it once, before any answer).
        FenreRixActivity first = Robolectric.buildActivity(FenreRixActivity.class).setup().get();
        PrepareModule firstPrepare = ((FenreRixFragment) first.pageFragment).getBootModules().findModule(PrepareModule.class);
        await(() -> firstPrepare.mRequestSetting.roomId != 0);
        first.finish();
        RTCEngineManager.getRTCEngineInstance().initEngine(new RTCEngineParams.Builder().setSdkAppID(1).setEngineType(1).build());
        FenreRixActivity page = Robolectric.buildActivity(FenreRixActivity.class).setup().get();
        FenreRixFragment fragment = (FenreRixFragment) page.pageFragment;
        PrepareModule prepare = fragment.getBootModules().findModule(PrepareModule.class);
        await(() -> prepare.mRequestSetting.roomId != 0);
        StartLiveModule start = fragment.getBootModules().findModule(StartLiveModule.class);
        FenreRixConfig config = fragment.liveConfig;
        config.coverInfo = new CoverInfo();
        config.coverInfo.roomLogo = "https://cover/1.jpg";
        config.anchorName = "晚间直播";
        config.landscape = true;
        // the button's gates passed (creator check, test label): it confirms the start
        ((LiveStartButtonComponentImpl) start.startLiveButton).proceedStart();
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = Shadows.shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(AnchorRoomActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(prepare.mRequestSetting.roomId, opened[0].getLongExtra("roomid", 0));
    }
}
