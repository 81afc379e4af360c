package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.ilive.pages.room.bizmodule.ScreenCapLiveOperateModule;
import com.tencent.trtc.TRTCCloud;
import com.tencent.videolite.android.application.VideoLiteApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.live.ids2.ViewIds;
import app.live.room.Finger;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.rtc.mic.RtcMicSource;
import app.trtc.db.RoomService;

/** Room jobs from the start, in the room that the prepare page's start button opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AnchorRoomChatRoomJobTest {

    private final AnchorRoomServicesTest live = new AnchorRoomServicesTest();

    @After
    public void tearDown() {
        live.leaveTheRoom();
    }

    /** K4: in a screen live the mute button mutes the mic the audience hears and pauses the stream. */
    @Test
    public void muteButtonSilencesTheScreenLive() throws Exception {
        // the screen live (录屏开播) of the prepare page
        Field screen = AnchorRoomServicesTest.class.getDeclaredField("screenLive");
        screen.setAccessible(true);
        screen.set(live, true);
        RoomBaseFragment page = live.startLive();
        AnchorRoomServicesTest.await(() -> page.viewModel.isReady());
        RoomService media = (RoomService) ScreenCapLiveOperateModule.getAudioController(
                page.bootModules.findModule(ScreenCapLiveOperateModule.class));
        Finger.tap(live.room.get().findViewById(ViewIds.operate_screen_cap_mute));
        ShadowLooper.idleMainLooper();
        assertEquals("已开启静音模式，观众当前无法听到声音", ShadowToast.getTextOfLatestToast());
        assertTrue(media.paused);
        // the live's mic, which the RTC cloud keeps muted
        Field muted = TRTCCloud.class.getDeclaredField("localAudioMuted");
        muted.setAccessible(true);
        assertTrue(muted.getBoolean(((RtcMicSource) media.getMic()).trtcCloud));
    }
}
