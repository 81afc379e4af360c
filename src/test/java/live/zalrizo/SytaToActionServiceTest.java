/*
 * Sends an invitation through SytaToActionService with its dependencies faked: login, room, reply
 * and shield services sit in a ServiceManager that LyricManager's replaced source hands out. The
 * HTTP engine's worker factory for QmfResponseHandler is swapped for one that only keeps each
 * request. The test reads the invite request's body, completes the request by calling its callback
 * with a prepared response, idles the main looper and reads the listener call. tearDown puts back
 * the source and the earlier factory.
 */
package live.zalrizo;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.os.Looper;

import com.tencent.ilive.base.service.ServiceManager;
import com.tencent.qqlive.modules.login.service.LoginService;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteRequest;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteResponse;
import com.tencent.qqlive.protocol.pb.SytaToType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.core.AppContext;
import app.core.ServiceContainer;
import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.live.biz.startliveapi.BizService;
import app.live.biz.startliveapi.model.LiveRoomInfo;
import app.lyric.source.LyricSource;
import app.net.pb.response.QmfResponseHandler;
import app.player.lyrics.LyricManager;
import http.engine.HttpEngine;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;
import http.engine.request.RequestWorker;
import http.engine.request.WorkerFactory;
import testutil.Fakes;

/**
 * I1 (invite an anchor): the invitation goes to the invite service with this anchor (room,
 * program, user) as inviter and the chosen anchor as invitee; the session the server opens reaches
 * the link-mic listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class SytaToActionServiceTest {

    private WorkerFactory<? extends RequestWorker> saved;

    // Later tests of the same run use the live SDK that the app booted.
    private final LyricSource savedSource = LyricManager.getInstance().source;

    @After
    public void tearDown() {
        LyricManager.getInstance().source = savedSource;
        // saved stays null if the test stopped before reading it or no factory was registered;
        // then nothing is re-registered.
        if (saved != null) {
            HttpEngine.register(QmfResponseHandler.class, saved);
        }
    }

    @Test
    public void invitationIsSentAndTheOpenedSessionIsTold() {
        AppContext.setApplication(RuntimeEnvironment.getApplication()); // the account manager's context
        // The account process's login service is not bound here.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new ComponentName(RuntimeEnvironment.getApplication(), LoginService.class));
        LoginInfo login = new LoginInfo();
        login.userId = 42L;
        login.userName = "me";
        LiveRoomInfo room = new LiveRoomInfo();
        room.roomId = 100L;
        room.programId = "p1";
        ServiceManager sdk = new ServiceManager();
        // getLoginInfo gives user 42 named "me", which the request carries as inviter uid and
        // vuid.
        sdk.registerService(LoginService2.class, Fakes.of(LoginService2.class, "getLoginInfo", login));
        // Both room getters answer the same room 100 with program p1, so the inviter's room and
        // program match whichever one the service asks.
        sdk.registerService(BizService.class, Fakes.of(BizService.class, "getRoomInfo", room, "getLiveRoomInfo", room));
        sdk.registerService(SytaToInviteApi.class, new SytaToInviteService());
        sdk.registerService(SytaToReplyService.class, Fakes.of(SytaToReplyService.class));
        sdk.registerService(SytaToShieldListener.class, Fakes.of(SytaToShieldListener.class));
        LyricManager.getInstance().source = new LyricSource() {
            @Override
            public ServiceContainer getContainer() {
                return sdk;
            }
        };
        List<ImmutableRequest> sent = new ArrayList<>();
        // The current factory is read before the fake is registered, so tearDown restores the
        // earlier one and not the fake.
        saved = HttpEngine.suppliers.get(QmfResponseHandler.class);
        HttpEngine.register(QmfResponseHandler.class, request -> {
            sent.add(request);
            // The factory keeps the request and returns no worker, so the test completes the
            // request by hand below.
            return null;
        });
        SytaToActionService actions = new SytaToActionService();
        actions.onCreate(RuntimeEnvironment.getApplication());
        List<Object[]> heard = new ArrayList<>();
        actions.addListener(Fakes.of(SytaToActionListener.class, heard));

        actions.sendInvite(new LiveSytaToAnchorInfo.Builder().uid(9L).vuid("peer").room_id(5L).build(), SytaToType.LINK_TYPE_VIDEO);
        LiveSytaToInviteRequest req = (LiveSytaToInviteRequest) sent.get(0).body;
        assertEquals(List.of(100L, "p1", 42L, "me"), List.of(req.inviter_info.room_id, req.inviter_info.program_id,
                req.inviter_info.uid, req.inviter_info.vuid));
        assertEquals("peer", req.invitee_info.vuid);
        assertEquals(SytaToType.LINK_TYPE_VIDEO, req.link_type);

        HttpResponse response = new HttpResponse();
        // The invite reply travels as the response's tag, with session s9 and error code 0;
        // calling the request's own callback delivers it as the engine would.
        response.tag = new LiveSytaToInviteResponse.Builder().session_id("s9").error_code(0).build();
        sent.get(0).callback.onResult(0, sent.get(0), response);
        // Runs main-looper tasks so a result posted there reaches the listener before heard is
        // read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Object[] result = Fakes.args(heard, "onInviteResult");
        assertEquals(true, result[0]);
        assertEquals("s9", result[1]);
    }
}
