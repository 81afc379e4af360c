/*
 * Robolectric tests that open the anchor room activity with the extras a live start passes, then
 * check which page it becomes and what it asks the room service to enter. Setup boots the live
 * SDK, logs in user 77, stores a prepared room 4321, starts the RTC engine and puts fakes into
 * that room engine's service map. open() builds the activity and checks that it runs on that
 * engine with every module booted. entered() reads the enterRoom call the gift-resource fake
 * recorded. The last test posts a start-for-result request on the module bus and checks that the
 * result comes back on the same bus.
 */
package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.tencent.ilive.base.page.PageType;
import com.tencent.ilive.pages.room.bizmodule.TRTCMediaModule;
import com.tencent.ilive.pages.room.events.StartActivityForResultEvent;
import com.tencent.ilive.pages.room.events.StartActivityGetResultEvent;
import com.tencent.ilive.pages.room.bizmodule.TRTCScreenCapModule;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveRoomMode;
import com.tencent.rtcengine.api.RTCEngineManager;
import com.tencent.rtcengine.api.RTCEngineParams;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.business.webview.accompany.H5AccompanyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.live.biz.linkmicdata.SytaToApi;
import app.live.biz.startliveapi.BizService;
import app.live.biz.startliveapi.model.LiveRoomInfo;
import app.live.room.LiveSdkBoot;
import app.live.room.api.GiftResService;
import app.live.service.filter.MessageFilter;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.lyric.model.LyricLine;
import app.player.lyrics.LyricManager;
import app.startlive.impl.StartLiveServiceImpl;
import e.n.f.roomapi.RoomAdminService;
import live.linkmic.core.LinkMicApi;
import testutil.Fakes;

/**
 * F1 and K1: the room page that the start of a live opens (StartLiveModule's extras) runs on the
 * room's engine, boots all the modules of its room (phone camera or screen capture) and asks the
 * room service to enter the room it was opened for. A module's activity request (e.g. the
 * watch-together picker) goes out through the room page, and its result comes back on the bus.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AnchorRoomActivityTest {

    /**
     * Calls recorded by the GiftResService fake; entered() looks for the enterRoom call here, so
     * it must be the list handed to that fake in setup.
     */
    private final List<Object[]> roomCalls = new ArrayList<>();
    /**
     * The engine of room 4321 made in setup; open() asserts that the built page made this same
     * instance current.
     */
    private LyricLine engine;

    /**
     * The consented start of the app (it starts the live SDK), a live login, the room the prepare
     * page prepared and the RTC engine it started. The room's services whose servers are not in the
     * tree (room entry, link-mic, chat filter, watch-together) are stand-ins.
     */
    @Before
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void startedLive() {
        // The SDK boot comes first, because every later lookup through LyricManager's source
        // depends on it.
        VideoLiteApplication app = LiveSdkBoot.start();
        LoginInfo login = new LoginInfo();
        login.uid = 77L;
        login.userId = 77L;
        LyricManager.getInstance().getSource().get(LoginService2.class).setLoginInfo(login);
        LiveRoomInfo prepared = new LiveRoomInfo();
        // 4321 must match both the roomid extra that open() adds and the id given to
        // getRoomEngine, or the page would look up a different engine.
        prepared.roomId = 4321L;
        ((StartLiveServiceImpl) LyricManager.getInstance().getSource().get(BizService.class)).roomInfo = prepared;
        // The RTC engine is initialized before getRoomEngine(4321L, true) creates the room engine
        // that relies on it.
        RTCEngineManager.getRTCEngineInstance().initEngine(new RTCEngineParams.Builder().setSdkAppID(1).setEngineType(1).build());
        engine = LyricManager.getInstance().getRoomEngine(4321L, true);
        // The service map is raw, hence the rawtypes suppression; the fakes must be in place
        // before any activity is built so the modules resolve them on boot.
        Map services = engine.services;
        // Only this fake gets roomCalls, so enterRoom is the one call that entered() can find.
        services.put(GiftResService.class, Fakes.of(GiftResService.class, roomCalls));
        services.put(SytaToApi.class, Fakes.of(SytaToApi.class));
        services.put(LinkMicApi.class, Fakes.of(LinkMicApi.class));
        services.put(MessageFilter.class, Fakes.of(MessageFilter.class));
        services.put(RoomAdminService.class, Fakes.of(RoomAdminService.class));
    }

    private RoomBaseFragment open(Intent intent) {
        // Each extra here is read back by a test: roomid and program_id in entered(),
        // start_live_type as startLiveType 1 in the phone test.
        intent.putExtra("roomid", 4321L);
        intent.putExtra("source", "home");
        intent.putExtra("program_id", "p1");
        intent.putExtra("start_live_type", 1);
        intent.putExtra("screen_orientation_landscape", false);
        RoomBaseFragment page = (RoomBaseFragment) Robolectric.buildActivity(AnchorRoomActivity.class, intent)
                .setup().get().pageFragment;
        assertSame(engine, LyricManager.getInstance().getSource().getCurrentRoomEngine());
        // The modules' root view becomes the fragment's view only once booting has finished, so a
        // mismatch means some module failed to boot.
        assertSame("the room's modules did not all boot", page.bootModules.getRootView(), page.getView());
        return page;
    }

    private EnterRoomInfo entered() {
        // Index 0 is the first argument of the recorded enterRoom call.
        EnterRoomInfo info = (EnterRoomInfo) Fakes.args(roomCalls, "enterRoom")[0];
        assertEquals(4321L, info.roomId);
        assertEquals("p1", info.programId);
        return info;
    }

    @Test
    public void phoneRoomEntersTheStartedRoomWithTheCamera() {
        RoomBaseFragment page = open(new Intent());
        assertEquals(PageType.LIVE_ROOM_ANCHOR.value, page.pageInfo);
        assertNotNull(page.bootModules.findModule(TRTCMediaModule.class));
        EnterRoomInfo info = entered();
        assertEquals(1, info.startLiveType);
        assertEquals(LiveRoomMode.TYPE_PHONE, info.roomMode);
    }

    @Test
    public void screenRoomEntersTheStartedRoomCapturingTheScreen() {
        Intent intent = new Intent();
        // With the screen_choose extras the test expects the screen anchor page type, the
        // screen-capture module and room mode TYPE_SCREEN_CAP instead of the camera.
        intent.putExtra("screen_choose_landscape", false);
        intent.putExtra("screen_choose_room_logo", "logo");
        RoomBaseFragment page = open(intent);
        assertEquals(PageType.LIVE_ROOM_SCREEN_ANCHOR.value, page.pageInfo);
        assertNotNull(page.bootModules.findModule(TRTCScreenCapModule.class));
        assertEquals(LiveRoomMode.TYPE_SCREEN_CAP, entered().roomMode);
    }

    @Test
    public void aModulesActivityRequestAndItsResultGoThroughTheRoomPage() {
        RoomBaseFragment page = open(new Intent());
        List<StartActivityGetResultEvent> results = new ArrayList<>();
        // The subscription is made before the post so that the result event, raised later on the
        // same bus, is collected.
        page.bootModules.getEventBus().subscribe(StartActivityGetResultEvent.class, results::add);
        StartActivityForResultEvent request = new StartActivityForResultEvent();
        request.data = new Intent(page.getActivity(), H5AccompanyActivity.class);
        // Request code 7 is the value the result event must carry back.
        request.requestCode = 7;
        page.bootModules.getEventBus().post(request);

        ShadowActivity room = Shadows.shadowOf(page.getActivity());
        Intent started = room.getNextStartedActivityForResult().intent;
        assertEquals(H5AccompanyActivity.class.getName(), started.getComponent().getClassName());
        Intent picked = new Intent().putExtra("url", "https://v/1.mp4");
        // receiveResult delivers the picked intent to the room activity as its result; exactly one
        // event must follow, with code 7, RESULT_OK and the same intent instance.
        room.receiveResult(started, Activity.RESULT_OK, picked);
        assertEquals(1, results.size());
        assertEquals(7, results.get(0).requestCode);
        assertEquals(Activity.RESULT_OK, results.get(0).resultCode);
        assertSame(picked, results.get(0).data);
    }
}
