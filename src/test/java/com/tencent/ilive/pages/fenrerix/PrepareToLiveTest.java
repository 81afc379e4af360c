package com.tencent.ilive.pages.fenrerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.protobuf.nano.MessageNano;
import com.tencent.falco.base.libapi.login.UnregisterStatus;
import com.tencent.ilivesdk.startliveservice.nano.PrepareRsp;
import com.tencent.ilivesdk.startliveservice.nano.RoomInfo;
import com.tencent.ilivesdk.startliveservice.nano.SetReq;
import com.tencent.ilivesdk.startliveservice.nano.SetRsp;
import com.tencent.kaibo.openlive.manager.LiveLoginManager;
import com.tencent.videolite.android.application.VideoLiteApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.live.api.login.LoginInfo;
import app.live.api.sdk.MessageCallback;
import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageBuilder;
import app.live.biz.startliveapi.BizService;
import app.live.biz.startliveapi.LiveContext;
import app.live.room.LiveSdkBoot;
import app.live.room.ScreenText;
import app.player.lyrics.LyricManager;
import app.startlive.impl.StartLiveServiceImpl;
import live.db.room.LiveController;

/**
 * E1, E15: from the start (consent, a logged-in anchor that is not under the creator check), the
 * prepare page takes the room the server prepared, and 开始直播 sends the start request for that
 * room and opens the anchor's room page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class PrepareToLiveTest {

    /** The live server's prepare (1505/1) and start (1505/2) answers, on the start service's channel. */
    static class LiveServer implements SocketClient, LiveContext {
        final LiveContext app;
        final List<byte[]> starts = new ArrayList<>();

        LiveServer(LiveContext app) {
            this.app = app;
        }

        @Override
        public void sendBytes(int type, int version, byte[] data, MessageCallback cb) {
            if (version == 1) {
                PrepareRsp rsp = new PrepareRsp();
                rsp.info = new RoomInfo();
                rsp.info.id = 4321;
                rsp.info.programId = "p-4321";
                rsp.info.name = "小明的直播间";
                rsp.info.logo = "http://127.0.0.1/cover.jpg";
                rsp.info.giftFlag = 1;
                cb.onData(MessageNano.toByteArray(rsp));
            } else {
                starts.add(data);
                cb.onData(MessageNano.toByteArray(new SetRsp()));
            }
        }
        @Override public SocketClient getChannel() { return this; }
        @Override public LiveController getController() { return app.getController(); }
        @Override public void register(String cmd, String id) { }
        @Override public void send(String key, byte[] data, MessageCallback cb) { }
        @Override public void sendWithKey(String key, String id, byte[] data, MessageCallback cb) { }
        @Override public void sendWithType(String cmd, byte[] data, int type, MessageCallback cb) { }
        @Override public MessageBuilder getMessageBuilder() { return null; }
        @Override public void onCreate(Context context) { }
        @Override public void onDestroy() { }
    }

    @After
    public void logOut() {
        LiveLoginManager.getInstance().logout();
    }

    @Test
    public void startLiveOpensTheRoomThatTheServerPrepared() throws Exception {
        LiveSdkBoot.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        LoginInfo account = new LoginInfo();
        account.uid = 7;
        account.anchorUid = 12345;
        account.unregisterStatus = UnregisterStatus.NORMAL;
        LiveLoginManager.getInstance().reporter.onSuccess(account);
        StartLiveServiceImpl startService = (StartLiveServiceImpl) LyricManager.getInstance().getSource().getService(BizService.class);
        LiveServer server = new LiveServer(StartLiveServiceImpl.getContext(startService));
        startService.setContext(server);
        ShadowLooper.idleMainLooper();

        FenreRixActivity page = Robolectric.buildActivity(FenreRixActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = page.getWindow().getDecorView();
        page.findViewById(live.protocol.ui.IdResources.iv_protocol_state).performClick();
        View start = ScreenText.find(root, "开始直播");
        assertNotNull("no start button", start);
        start.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, server.starts.size());
        assertEquals(4321, SetReq.parseFrom(server.starts.get(0)).roomid);
        Intent room = shadowOf(page).getNextStartedActivity();
        assertNotNull("no room page opened", room);
        assertEquals(4321, room.getLongExtra("roomid", 0));
    }
}
