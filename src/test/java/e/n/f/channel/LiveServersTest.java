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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.live.LiveRoomApi;
import app.live.biz.startliveapi.BizService;
import app.live.biz.startliveapi.PrepareCallback;
import app.live.biz.startliveapi.model.LiveRoomInfo;
import app.live.biz.startliveapi.model.PrepareParams;
import app.live.model.LiveMessage;
import app.lyric.model.LyricLine;
import app.player.lyrics.LyricManager;
import app.push.PushClientFactory;
import app.live.biz.startliveapi.ShutLiveCallback;
import app.livehistory.api.HistoryListener;
import app.livehistory.api.HistoryRequest;
import app.livehistory.api.LiveHistoryApi;
import app.livehistory.api.LiveMetric;
import app.livehistory.api.LiveSummary;
import app.sytato.roomadmin.RoomAdminApi;
import app.live.biz.linkmicdata.SytaToApi;
import app.live.service.filter.MessageFilter;
import live.linkmic.core.LinkMicApi;
import testutil.Fakes;
import app.live.room.api.GiftResService;
import app.roominfo.model.RoomAudienceInfo;
import app.roominfo.model.RoomComponent;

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

    /** The started app, the anchor's live login, and the room that the live service prepared. */
    static LiveRoomInfo preparedRoom() throws InterruptedException {
        LiveSdkBoot.start();
        login(12345);
        BizService live = LyricManager.getInstance().getSource().get(BizService.class);
        LiveRoomInfo[] room = new LiveRoomInfo[1];
        PrepareParams params = new PrepareParams();
        params.machine = "device-1";
        live.startFenreRix(params, new PrepareCallback() {
            @Override public void onSuccess(LiveRoomInfo info) { room[0] = info; }
            @Override public void onFailure(int code, String msg) { }
        });
        await(() -> room[0] != null);
        return room[0];
    }

    /** The room engine of the prepared room, entered as the room page enters it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static LyricLine enteredRoom(LiveRoomInfo room) {
        LyricLine engine = LyricManager.getInstance().getRoomEngine(room.roomId, true);
        // the room's services whose servers are not in the tree (room entry, link mic, chat filter)
        RoomAudienceInfo entered = new RoomAudienceInfo();
        entered.roomInfo = new RoomComponent();
        entered.roomInfo.programId = room.programId;
        Map services = engine.services;
        services.put(GiftResService.class, Fakes.of(GiftResService.class, "getLiveInfo", entered));
        services.put(SytaToApi.class, Fakes.of(SytaToApi.class));
        services.put(LinkMicApi.class, Fakes.of(LinkMicApi.class));
        services.put(MessageFilter.class, Fakes.of(MessageFilter.class));
        return engine;
    }

    /** A chat message of the anchor, sent through the room's chat service. */
    static LiveMessage chatMessage(LiveRoomInfo room, String text) {
        LiveMessage message = new LiveMessage();
        message.roomId = String.valueOf(room.roomId);
        message.header.uid = 12345;
        message.header.nickName = "小明";
        LiveMessage.MessageItem item = message.new MessageItem();
        item.text.text = text;
        message.body.items.add(item);
        return message;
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

    /** G1: a chat message sent in the room comes back through the room's pull as the chat broadcast. */
    @Test
    public void chatMessageComesBackThroughThePull() throws Exception {
        LiveRoomInfo[] room = {preparedRoom()};
        LyricLine engine = enteredRoom(room[0]);
        LiveRoomApi chat = engine.get(LiveRoomApi.class);
        List<LiveMessage> heard = new ArrayList<>();
        chat.addMessageListener(heard::addAll);

        int[] sent = {-1};
        chat.sendMessage(chatMessage(room[0], "大家好"), new LiveRoomApi.SendResultListener() {
            @Override public void onSendResult(int code, String msg) { sent[0] = code; }
            @Override public void onStatus(boolean isRoomAvailable) { }
        });
        await(() -> sent[0] != -1);
        // the room's pull starts for the room that was entered, and brings the room's messages
        engine.get(PushClientFactory.class).sendWithExt(0, room[0].roomId, "", room[0].programId);
        // the chat service hands what arrived to its listeners on its next poll (every 100 ms)
        for (int i = 0; i < 100 && heard.isEmpty(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(0, sent[0]);
        assertEquals("大家好", heard.get(0).body.items.get(0).text.text);
        assertEquals("小明", heard.get(0).header.nickName);
    }

    /** H1: the anchor mutes a viewer; the room's chat status then says so, until the mute is lifted. */
    @Test
    public void mutedViewerStaysMutedUntilLifted() throws Exception {
        LiveRoomInfo room = preparedRoom();
        RoomAdminApi admin = LyricManager.getInstance().getRoomEngine(room.roomId, true)
                .get(app.sytato.roomadmin.RoomService.class).getAdminApi();
        List<String> heard = new ArrayList<>();
        RoomAdminApi.UserIdCallback done = new RoomAdminApi.UserIdCallback() {
            @Override public void onResult(long uid) { heard.add("set " + uid); }
            @Override public void onError(boolean isTimeout, int code, String msg) { heard.add("error " + code); }
        };
        RoomAdminApi.SuccessCallback muted = new RoomAdminApi.SuccessCallback() {
            @Override public void onSuccess(long uid, boolean result) { heard.add(uid + " muted " + result); }
            @Override public void onError(boolean isTimeout, int code, String msg) { heard.add("error " + code); }
        };
        admin.banChat(12345, room.roomId, 777, 1, done);
        await(() -> heard.size() == 1);
        admin.isChatBanned(12345, room.roomId, 777, muted);
        await(() -> heard.size() == 2);
        admin.unbanChat(12345, room.roomId, 777, done);
        await(() -> heard.size() == 3);
        admin.isChatBanned(12345, room.roomId, 777, muted);
        await(() -> heard.size() == 4);
        assertEquals("[set 777, 777 muted true, set 777, 777 muted false]", heard.toString());
    }

    /** L2: after the live is shut, the end page counts what happened in it (one more chat sent). */
    @Test
    public void endPageCountsTheLive() throws Exception {
        LiveRoomInfo room = preparedRoom();
        LiveRoomApi chat = enteredRoom(room).get(LiveRoomApi.class);
        long chatsBefore = endPage(room).get("评论");
        List<String> heard = new ArrayList<>();
        chat.sendMessage(chatMessage(room, "再见"), new LiveRoomApi.SendResultListener() {
            @Override public void onSendResult(int code, String msg) { heard.add("sent " + code); }
            @Override public void onStatus(boolean isRoomAvailable) { }
        });
        await(() -> heard.size() == 1);
        LyricManager.getInstance().getSource().get(BizService.class).shutLive(room.programId, new ShutLiveCallback() {
            @Override public void onSuccess() { heard.add("shut"); }
            @Override public void onFailure(int code, String msg) { heard.add("shut " + code); }
        });
        await(() -> heard.size() == 2);
        assertEquals("[sent 0, shut]", heard.toString());
        assertEquals(chatsBefore + 1, (long) endPage(room).get("评论"));
    }

    /** The end page's figures of the room's program, by name, as the live history service reads them. */
    static Map<String, Long> endPage(LiveRoomInfo room) throws InterruptedException {
        HistoryRequest request = new HistoryRequest();
        request.programId = room.programId;
        request.anchorUid = 12345;
        Map<String, Long> figures = new HashMap<>();
        LyricManager.getInstance().getSource().get(LiveHistoryApi.class).fetchEndPage(request, new HistoryListener() {
            @Override public void onError(int code, String msg) { figures.put("error", (long) code); }
            @Override public void onResult(LiveSummary summary) {
                for (LiveMetric metric : summary.metrics) {
                    figures.put(metric.name, metric.totalNum);
                }
            }
        });
        await(() -> !figures.isEmpty());
        return figures;
    }
}
