/*
 * Checks one polling round of the rank entrance task, with the live SDK's service source and the
 * Qmf HTTP supplier both replaced. A fake login service and room service give the anchor, room and
 * program ids, and the replaced supplier captures each request instead of sending it. The test
 * then feeds a reply through the captured request's own callback. Once the main looper drains, it
 * checks that the listener got that reply. Both replacements are undone after the test.
 */
package app.circle.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.tencent.ilive.base.service.ServiceManager;
import com.tencent.qqlive.protocol.pb.LiveWelnoTroEntranceInfoReq;
import com.tencent.qqlive.protocol.pb.LiveWelnoTroEntranceInfoRsp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.core.ServiceContainer;
import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.live.biz.startliveapi.BizService;
import app.live.biz.startliveapi.model.LiveRoomInfo;
import app.live.callback2.GenericCallback;
import app.live.model2.WelnoTroEntranceResult;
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
 * G8 (rank entrance): the poll asks the rank service for this anchor, room and program; its reply
 * reaches the entrance's listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class RankEntranceTaskTest {

    /**
     * The supplier that HttpEngine held for QmfResponseHandler before the test, put back in
     * tearDown. It stays null if the test stops before capturing it.
     */
    private WorkerFactory<? extends RequestWorker> saved;

    // Later tests of the same run use the live SDK that the app booted.
    private final LyricSource savedSource = LyricManager.getInstance().source;

    @After
    public void tearDown() {
        LyricManager.getInstance().source = savedSource;
        // Restores only when a supplier was captured, so a test that failed early does not
        // register null.
        if (saved != null) {
            HttpEngine.register(QmfResponseHandler.class, saved);
        }
    }

    @Test
    public void pollAsksForThisProgramAndTheReplyReachesTheEntrance() {
        LoginInfo login = new LoginInfo();
        login.anchorUid = 7L;
        LiveRoomInfo room = new LiveRoomInfo();
        room.roomId = 100L;
        room.name = "My live";
        room.programId = "p1";
        ServiceManager sdk = new ServiceManager();
        sdk.registerService(LoginService2.class, Fakes.of(LoginService2.class, "getLoginInfo", login));
        // getRoomInfo and getLiveRoomInfo return the same room, so the request's ids match
        // whichever one the task reads.
        sdk.registerService(BizService.class, Fakes.of(BizService.class, "getRoomInfo", room, "getLiveRoomInfo", room));
        LyricManager.getInstance().source = new LyricSource() {
            @Override
            public ServiceContainer getContainer() {
                return sdk;
            }
        };
        List<ImmutableRequest> sent = new ArrayList<>();
        saved = HttpEngine.suppliers.get(QmfResponseHandler.class);
        // Records each request and returns null; the test answers the request itself through its
        // callback below.
        HttpEngine.register(QmfResponseHandler.class, request -> {
            sent.add(request);
            return null;
        });
        RankEntranceTask task = new RankEntranceTask();
        List<WelnoTroEntranceResult> heard = new ArrayList<>();
        task.addListener(new GenericCallback<WelnoTroEntranceResult>() {
            @Override
            public void onSuccess(WelnoTroEntranceResult result) {
                heard.add(result);
            }

            @Override
            public void onStop() {
            }
        });

        task.running.set(true); // as start() does before its polling loop calls computeRequestIndex
        task.computeRequestIndex();
        // The body is the request the task built. Its ids must match the fake login (anchor 7) and
        // room (100, p1).
        LiveWelnoTroEntranceInfoReq req = (LiveWelnoTroEntranceInfoReq) sent.get(0).body;
        assertEquals(7L, (long) req.anchor_uid);
        assertEquals(100L, (long) req.room_id);
        assertEquals("p1", req.program_id);
        HttpResponse response = new HttpResponse();
        // This reply travels as the response's tag. The listener is expected to get this same
        // object back through getResponse.
        LiveWelnoTroEntranceInfoRsp rsp = new LiveWelnoTroEntranceInfoRsp.Builder().entrance_type(1L).polling_interval(0L).build();
        response.tag = rsp;
        // Calls the captured request's callback with code 0 and the response.
        sent.get(0).callback.onResult(0, sent.get(0), response);
        // Runs what the callback posted to the main looper before the listener is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertSame(rsp, heard.get(0).getResponse());
    }
}
