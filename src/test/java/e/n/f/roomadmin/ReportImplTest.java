/*
 * Checks that reporting a user sends one request on the room's socket client and that the decoded
 * reply is mapped onto the result callback. Fakes.of builds the room context, socket client and
 * callback around the channel and heard lists, which Fakes.args later searches by method name.
 */
package e.n.f.roomadmin;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;
import com.tencent.ilivesdk.supervisionservice_interface.ReportInterface;
import com.tencent.protobuf.iliveReport.nano.ReportReq;
import com.tencent.protobuf.iliveReport.nano.ReportRsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.live.api.sdk.MessageCallback;
import app.live.api.sdk.SocketClient;
import app.sytato.roomadmin.RoomContext;
import testutil.Fakes;

/**
 * H6 (report a user): a report with a reason goes out on command 1374 from the logged-in user with
 * the reportee, room and reason; the server's answer reaches the caller (success with the reportee,
 * or its error code).
 */
@RunWith(RobolectricTestRunner.class)
public class ReportImplTest {

    @Test
    public void reportIsSentAndItsAnswerReachesTheCaller() throws Exception {
        List<Object[]> channel = new ArrayList<>();
        LoginInfo login = new LoginInfo();
        // The request's reporterUin is checked against this uid.
        login.uid = 42L;
        RoomContext room = Fakes.of(RoomContext.class, "getChannel", Fakes.of(SocketClient.class, channel),
                "getPlayConfig", Fakes.of(LoginService2.class, "getLoginInfo", login));
        List<Object[]> heard = new ArrayList<>();
        ReportInterface.ReportResultCallback callback = Fakes.of(ReportInterface.ReportResultCallback.class, heard);
        ReportImpl report = new ReportImpl(room);

        report.report(42L, 100L, 100L, 55L, "发言违规", callback);
        // In the sendBytes arguments, index 0 is the command, index 2 the encoded ReportReq and
        // index 3 the reply callback.
        Object[] send = Fakes.args(channel, "sendBytes");
        assertEquals(1374, send[0]);
        ReportReq req = ReportReq.parseFrom((byte[]) send[2]);
        assertEquals(42L, req.reporterUin);
        assertEquals(55L, req.reporteeUin);
        assertEquals(100L, req.roomId);
        assertEquals("发言违规", req.text);

        MessageCallback answer = (MessageCallback) send[3];
        // An empty ReportRsp has retCode 0 and is reported as success with reportee 55; the next
        // reply, with retCode 3, reaches onError as its second argument.
        answer.onData(MessageNano.toByteArray(new ReportRsp()));
        ReportRsp refused = new ReportRsp();
        refused.retCode = 3;
        answer.onData(MessageNano.toByteArray(refused));
        assertEquals(55L, Fakes.args(heard, "onReportSuccess")[0]);
        assertEquals(3, Fakes.args(heard, "onError")[1]);
    }
}
