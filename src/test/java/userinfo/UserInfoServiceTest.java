/*
 * Tests UserInfoService.fetchUserInfo against proxies. The host answers getLogger with a silent
 * logger, getAppInfo with a session reporting client type 401, and every other method with a
 * channel whose sendBytes keeps the request bytes and the reply callback. A test fetches and
 * parses the captured bytes as BatchGetUserInfosReq. It then feeds an encoded BatchGetUserInfosRsp
 * to that callback and checks which of onUserInfo and onError fired.
 */
package userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.protobuf.nano.MessageNano;
import com.tencent.ilivesdk.userinfoservice_interface.model.UserInfo;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.live.api.log.Logger3;
import app.live.api.sdk.MessageCallback;
import app.live.api.sdk.SocketClient;
import app.session.AppSession;
import e.n.f.userinfo.UserInfoHost;
import melvoto.nano.BatchGetUserInfosReq;
import melvoto.nano.BatchGetUserInfosRsp;
import melvoto.nano.UserTlvInfo;
import melvoto.nano.tlv;

/** Fetching a user's profile: the batch request sent on the channel and the answer's decoding. */
public class UserInfoServiceTest {

    private byte[] sent;
    private MessageCallback reply;
    private UserInfo received;
    private int errorCode;
    private final UserInfoService service = new UserInfoService();

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    @Before
    public void setUp() {
        final Logger3 log = proxy(Logger3.class, (p, m, a) -> null);
        final AppSession session = proxy(AppSession.class, (p, m, a) -> m.getName().equals("getClientType") ? 401 : null);
        final SocketClient channel = proxy(SocketClient.class, (p, m, a) -> {
            // The third argument of sendBytes is taken as the encoded request and the fourth as
            // the callback the answer goes to; other channel calls return null.
            if (m.getName().equals("sendBytes")) {
                sent = (byte[]) a[2];
                reply = (MessageCallback) a[3];
            }
            return null;
        });
        service.setHost(proxy(UserInfoHost.class, (p, m, a) -> {
            switch (m.getName()) {
                case "getLogger": return log;
                case "getAppInfo": return session;
                default: return channel;
            }
        }));
        // Starting from Integer.MIN_VALUE lets a test tell an onError that passed a real code,
        // even 0 or -1, from no onError call at all.
        errorCode = Integer.MIN_VALUE;
    }

    private void fetch(long uid) {
        service.fetchUserInfo(uid, new e.n.f.userinfo.UserInfoService.UserInfoCallback() {
            @Override
            public void onUserInfo(UserInfo info) {
                received = info;
            }

            @Override
            public void onError(boolean timeout, int retcode, String err) {
                errorCode = retcode;
            }
        });
    }

    /**
     * strValue is set only for text values, so a tlv built with null text keeps its default bytes.
     */
    private static tlv value(int tid, long value, String text) {
        tlv one = new tlv();
        one.tid = tid;
        one.value = value;
        if (text != null) {
            one.strValue = text.getBytes(StandardCharsets.UTF_8);
        }
        return one;
    }

    @Test
    public void fetchSendsTheUidAndDecodesTheAnswer() throws Exception {
        fetch(42L);

        BatchGetUserInfosReq req = BatchGetUserInfosReq.parseFrom(sent);
        assertEquals(1, req.uinReqInfo.length);
        assertEquals(42L, req.uinReqInfo[0].uid);
        // The 401 comes from the session proxy's getClientType, so the request takes its client
        // type from the host's app info.
        assertEquals(401, req.uinReqInfo[0].clientType);
        assertEquals(12, req.tids.length);

        UserTlvInfo user = new UserTlvInfo();
        user.uid = 42L;
        // Tids 1, 4 and 5 carry the nickname text, the level number and the head URL text that the
        // assertions read back; tid 99 feeds none of the checked fields.
        user.tlvs = new tlv[]{value(1, 0, "Anna"), value(4, 7, null), value(5, 0, "http://h/a.png"), value(99, 5, null)};
        BatchGetUserInfosRsp rsp = new BatchGetUserInfosRsp();
        rsp.infos = new UserTlvInfo[]{user};
        reply.onData(MessageNano.toByteArray(rsp));

        assertNotNull(received);
        assertEquals(42L, received.uid);
        assertEquals("Anna", received.nickName);
        assertEquals(7L, received.level);
        assertEquals("http://h/a.png", received.headUrl);
    }

    @Test
    public void serverErrorAndEmptyAnswerReachOnError() throws Exception {
        fetch(1L);
        BatchGetUserInfosRsp rsp = new BatchGetUserInfosRsp();
        rsp.result = 5;
        reply.onData(MessageNano.toByteArray(rsp));
        assertEquals(5, errorCode);

        // Fetching again captures a new callback in reply, so the empty answer goes to the second
        // request. That answer has no infos and reports -1.
        fetch(1L);
        reply.onData(MessageNano.toByteArray(new BatchGetUserInfosRsp()));
        assertEquals(-1, errorCode);
        assertNull(received);
    }
}
