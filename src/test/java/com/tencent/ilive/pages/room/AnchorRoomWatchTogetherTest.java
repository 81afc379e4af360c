package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AccompanyWatchModule;
import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AnchorVideoPlayModule;
import com.tencent.ilivesdk.avplayerbuilderservice.AVPlayerBuilderService;
import com.tencent.qqlive.tvkplayer.api.TVKSDKMgr;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.business.webview.accompany.H5AccompanyActivity;
import com.tencent.videolite.android.module.network.ServerEnvMgr;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import app.live.ui.commonpages.room.RoomBaseFragment;
import app.room.accompanywatch.listeners.PanelClickListener;
import e.n.f.roomapi.AdminCallback;
import e.n.f.roomapi.UidInfo;
import testutil.Fakes;

/**
 * J6 (watch a video together): in the live room, the watch-together entry opens the video page; the
 * video the page picks is looked up, played in the room and its task begins on the live servers,
 * which mix it into the anchor's stream.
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

    @Test
    public void thePickedVideoIsPlayedAndItsTaskBegins() throws Exception {
        // watch-together is offered on the test servers (the developer's server switch)
        ServerEnvMgr.INSTANCE.switchEnv(ServerEnvMgr.ENV_TEST);
        // the video host's file of the picked video, as the room's media player finds it
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TVKSDKMgr.VIDEO_HOST + "v100.shd.mp4"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        RoomBaseFragment page = live.startLive();
        AnchorRoomServicesTest.await(() -> page.viewModel.isReady());
        Activity room = live.room.get();
        withClick(room.getWindow().getDecorView(), PanelClickListener.class).performClick();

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

        // the room plays the video and its task runs on the live servers
        AccompanyWatchModule watch = page.bootModules.findModule(AccompanyWatchModule.class);
        AnchorRoomServicesTest.await(() -> watch.accompanyService.isReady());
        assertEquals("v100", watch.accompanyService.getRoomInfo().vid);
        AnchorVideoPlayModule play = page.bootModules.findModule(AnchorVideoPlayModule.class);
        assertTrue(((AVPlayerBuilderService) play.player).mediaPlayer.isPlaying());
        List<Object[]> running = new ArrayList<>();
        UidInfo ofRoom = new UidInfo();
        ofRoom.uid = page.viewModel.getRoomComponent().roomId;
        watch.accompanyService.queryUidInfo(ofRoom, Fakes.of(AdminCallback.class, running));
        AnchorRoomServicesTest.await(() -> !running.isEmpty());
        assertEquals(watch.accompanyService.getSessionId(), Fakes.args(running, "onMessage")[0]);
    }
}
