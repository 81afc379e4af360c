package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.accompanywatchcomponent.AccompanyWatchComponentImpl;
import com.tencent.ilive.accompanywatchcomponent.VolumeSeekBar;
import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AccompanyWatchModule;
import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AnchorVideoPlayModule;
import com.tencent.ilivesdk.avplayerbuilderservice.AVPlayerBuilderService;
import com.tencent.qqlive.tvkplayer.api.TVKSDKMgr;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.business.webview.accompany.H5AccompanyActivity;
import com.tencent.videolite.android.module.network.ServerEnvMgr;
import com.tencent.videolivekaibo.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import accompany.watch.AccompanyPanelFragment;
import app.live.room.Finger;
import app.live.room.WordContrast;
import app.live.ui.commonpages.room.RoomBaseFragment;
import e.n.f.roomapi.AdminCallback;
import e.n.f.roomapi.UidInfo;
import testutil.Fakes;
import ui.videocontrol2.VideoControlIds;

/**
 * J6 (watch a video together): in the live room, the watch-together entry opens the video page; the
 * video the page picks is looked up, played in the room and its task begins on the live servers,
 * which mix it into the anchor's stream. J7: the video's controls and the watch-together panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AnchorRoomWatchTogetherTest {

    private final AnchorRoomServicesTest live = new AnchorRoomServicesTest();

    @After
    public void tearDown() {
        live.leaveTheRoom();
        ServerEnvMgr.INSTANCE.env = -1;
    }

    static View withClick(View view, Class<?> listener) {
        if (listener.isInstance(Shadows.shadowOf(view).getOnClickListener())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withClick(((ViewGroup) view).getChildAt(i), listener);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** J6's way in: the test servers, the room gone live, its watch-together button and the video the page picks. */
    private RoomBaseFragment watching() throws Exception {
        // watch-together is offered on the test servers (the developer's server switch)
        ServerEnvMgr.INSTANCE.switchEnv(ServerEnvMgr.ENV_TEST);
        // the video host's file of the picked video, as the room's media player finds it and draws
        // its first frame 40 ms in
        ShadowMediaPlayer.MediaInfo video = new ShadowMediaPlayer.MediaInfo(60000, 0);
        video.scheduleInfoAtOffset(40, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TVKSDKMgr.VIDEO_HOST + "v100.shd.mp4"), video);
        RoomBaseFragment page = live.startLive();
        AnchorRoomServicesTest.await(() -> page.viewModel.isReady());
        Activity room = live.room.get();
        AccompanyWatchModule watch = page.bootModules.findModule(AccompanyWatchModule.class);
        // the watch-together button, by its word
        Finger.tap(room.getWindow().getDecorView(), "陪看");

        ShadowActivity shadowRoom = Shadows.shadowOf(room);
        Intent started = shadowRoom.getNextStartedActivityForResult().intent;
        H5AccompanyActivity picker = Robolectric.buildActivity(H5AccompanyActivity.class, started).setup().get();
        String call = new JSONObject().put("qqliveBridge", "TenvideoJSBridge").put("method", "onSelectVideo")
                .put("params", new JSONObject().put("vid", "v100").put("title", "一起看").put("type", "movie"))
                .put("callbackId", "cb_1").toString();
        picker.webView.compatChromeClient.onJsPrompt(new WebView(picker), started.getStringExtra("url"), call, "",
                new JsPromptResult(r -> { }));
        AnchorRoomServicesTest.await(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        shadowRoom.receiveResult(started, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        AnchorRoomServicesTest.await(() -> watch.accompanyService.isWatching());
        return page;
    }

    @Test
    public void thePickedVideoIsPlayedAndItsTaskBegins() throws Exception {
        RoomBaseFragment page = watching();
        // the room plays the video and its task runs on the live servers
        AccompanyWatchModule watch = page.bootModules.findModule(AccompanyWatchModule.class);
        assertEquals("v100", watch.accompanyService.getRoomInfo().vid);
        AnchorVideoPlayModule play = page.bootModules.findModule(AnchorVideoPlayModule.class);
        assertTrue(((AVPlayerBuilderService) play.player).mediaPlayer.isPlaying());
        List<Object[]> running = new ArrayList<>();
        UidInfo ofRoom = new UidInfo();
        ofRoom.uid = page.viewModel.getRoomComponent().roomId;
        watch.accompanyService.queryAccompanyStatus(ofRoom, Fakes.of(AdminCallback.class, running));
        AnchorRoomServicesTest.await(() -> !running.isEmpty());
        assertEquals(watch.accompanyService.getSessionId(), Fakes.args(running, "onMessage")[0]);
    }

    /**
     * J7: the playing video's controls, clear of the room's live timers, by finger: its button
     * pauses, a tap on its bar seeks to the middle, the button again plays on, the watch button's
     * panel opens the video page (视频库), its 音量 a volume sheet over it, and its 关闭 then 退出陪看模式 ends the task on the live
     * servers. The timers lie clear of the chat list too, and their time reads on the video (on a
     * phone where this host draws a line of text almost twice as tall as a phone does).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theControlsPauseSeekOpenTheLibraryAndExit() throws Exception {
        RoomBaseFragment page = watching();
        Activity room = live.room.get();
        View root = room.getWindow().getDecorView();
        MediaPlayer player = ((AVPlayerBuilderService) page.bootModules.findModule(AnchorVideoPlayModule.class).player).mediaPlayer;
        View controls = root.findViewById(VideoControlIds.ilive_video_play_control_panel);
        // the bar (its play button, times and seek bar) and the chat list's lines are not covered by
        // the room's live timer column
        Rect bar = new Rect();
        Rect timers = new Rect();
        controls.getGlobalVisibleRect(bar);
        ((View) root.findViewById(R.id.record_icon).getParent()).getGlobalVisibleRect(timers);
        assertFalse("the live timers cover " + bar, Rect.intersects(bar, timers));
        assertFalse("the chat runs over the live timers", Rect.intersects(WordContrast.rect(root.findViewById(R.id.fl_chat_list)), timers));
        WordContrast.assertReads(root.findViewById(R.id.record_text), Color.BLACK);
        Finger.tap(controls, "暂停");
        assertFalse(player.isPlaying());
        Finger.tap(controls, "进度");
        assertEquals(30000, player.getCurrentPosition(), 3000);
        Finger.tap(controls, "播放");
        assertTrue(player.isPlaying());

        AccompanyWatchModule watch = page.bootModules.findModule(AccompanyWatchModule.class);
        View watchButton = ((AccompanyWatchComponentImpl) watch.operateView).watchButton;
        Finger.tap(watchButton);
        Finger.tap(panel(room), "视频库");
        assertEquals(H5AccompanyActivity.class.getName(),
                Shadows.shadowOf(room).getNextStartedActivityForResult().intent.getComponent().getClassName());
        Finger.tap(watchButton);
        Finger.tap(panel(room), "音量"); // the volume bar's sheet covers the panel where it lies; back closes it
        AnchorRoomLinkMicTest.assertCovers(ShadowDialog.getLatestDialog().findViewById(android.R.id.content));
        ShadowDialog.getLatestDialog().onBackPressed();
        Finger.tap(panel(room), "关闭");
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出陪看模式");
        AnchorRoomServicesTest.await(() -> !watch.accompanyService.isWatching());
        assertFalse("the task did not end", watch.accompanyService.isWatching());
    }

    /**
     * J7: in the panel's volume sheet, a tap at the start of the bar's drawn track mutes the video;
     * the knob is drawn there (the bar draws its track and knob, no word, so the tap goes by hand).
     */
    @Test
    public void theVolumeBarsStartMutesTheVideo() throws Exception {
        RoomBaseFragment page = watching();
        AccompanyWatchComponentImpl watch = (AccompanyWatchComponentImpl) page.bootModules.findModule(AccompanyWatchModule.class).operateView;
        Finger.tap(watch.watchButton);
        Finger.tap(panel(live.room.get()), "音量");
        VolumeSeekBar bar = watch.volumeDialog.volumeSeekBar;
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float x = at[0] + (bar.getWidth() - bar.trackWidth) / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            bar.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, at[1] + bar.getHeight() / 2f, 0));
        }
        ShadowLooper.idleMainLooper();
        assertEquals(0, bar.getCurrentValue());
    }

    /** The watch-together panel, once shown. */
    private static View panel(Activity room) {
        ShadowLooper.idleMainLooper();
        for (Fragment shown : ((FragmentActivity) room).getSupportFragmentManager().getFragments()) {
            if (shown instanceof AccompanyPanelFragment) {
                return ((AccompanyPanelFragment) shown).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no panel");
    }
}
