/*
 * Drives the live SDK's socket client through a wired service graph whose WNS client only records
 * transfers, so each test can inspect what went out and then play back a reply. newService builds
 * the container from java.lang.reflect.Proxy instances, each answering just a few calls by name.
 * recorder turns every callback into a line of text in heard. answer completes the first pending
 * transfer and drains the main looper. The three lists are instance fields shared by these
 * helpers, and JUnit creates a fresh instance for each test, so they start empty every time.
 */
package e.n.f.channel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.protobuf.ByteString;
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.now.wns.proxy.proto.Proxy;
import com.tencent.wns.api.ITransferCallback;
import com.tencent.wns.api.IWnsClient;
import com.tencent.wns.api.data.TransferArgs;
import com.tencent.wns.api.data.TransferResult;

import app.core.ServiceContainer;
import app.live.api.log.Logger3;
import app.live.api.report.ReportService;
import app.live.api.sdk.MessageCallback;
import app.live.sdk.registry.builder.session.LiveAppSession;
import app.module.share.ShareContext;
import app.module.share.ShareFactory;
import app.service.hub.ConfigStore;
import app.session.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The live SDK's socket client: a request goes to the WNS client wrapped in the forward envelope
 * with the session's client type, and the business body of the reply reaches the caller on the
 * main thread; a channel failure reaches it as a failed message with the channel's code.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelServiceTest {
    /**
     * Arguments of every transfer call, in order; answer only ever reads index 0, so each test
     * sends a single request.
     */
    final List<TransferArgs> sent = new ArrayList<>();
    /**
     * Callbacks handed to transfer, kept parallel to sent; the one at index 0 is the callback
     * answer completes.
     */
    final List<ITransferCallback> pending = new ArrayList<>();
    /**
     * Each callback the recorder received, as text and in arrival order; tests compare its
     * toString, e.g. "[data pong]".
     */
    final List<String> heard = new ArrayList<>();

    ChannelService newService() {
        LiveAppSession session = new LiveAppSession();
        // The envelope's platform field must carry this client type; the first test checks that
        // 16530 comes back out of the request.
        session.setClientType(16530);
        // Answers isReady with false and getPrefix with "biz"; every other method yields null.
        ConfigStore platform = (ConfigStore) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ConfigStore.class},
                (p, method, args) -> method.getName().equals("isReady") ? false
                        : method.getName().equals("getPrefix") ? "biz" : null);
        ReportService reporter = (ReportService) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ReportService.class}, (p, method, args) -> null);
        // Hands out the config store for the method named c; all other methods return null.
        LiveProxyInterface hostProxy = (LiveProxyInterface) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {LiveProxyInterface.class},
                (p, method, args) -> method.getName().equals("c") ? platform : null);
        Map<Class<?>, Object> services = new HashMap<>();
        services.put(AppSession.class, session);
        services.put(LiveProxyInterface.class, hostProxy);
        services.put(ReportService.class, reporter);
        services.put(Logger3.class, java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Logger3.class}, (p, method, args) -> null));
        // Looks services up by the class passed as the first argument; a class not put in the map
        // yields null.
        ServiceContainer container = (ServiceContainer) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ServiceContainer.class},
                (p, method, args) -> services.get(args[0]));
        // After construction, the transport's client field is replaced, so each transfer is
        // captured and stays unanswered until answer runs.
        ChannelService service = (ChannelService) new ShareFactory().create(container);
        ((ShareContext) service.sdk).transport.client = (IWnsClient) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {IWnsClient.class},
                (p, method, args) -> {
                    // Only transfer is recorded: argument 0 is the request and argument 1 the
                    // callback to complete later.
                    if (method.getName().equals("transfer")) {
                        sent.add((TransferArgs) args[0]);
                        pending.add((ITransferCallback) args[1]);
                    }
                    return null;
                });
        return service;
    }

    /**
     * Formats data as "data <text>" and messages as "<isSuccess> <code> <errmsg>"; a failure with
     * code 515 therefore starts with "false 515".
     */
    MessageCallback recorder() {
        return new MessageCallback() {
            @Override
            public void onData(byte[] data) {
                heard.add("data " + new String(data));
            }

            @Override
            public void onMessage(boolean isSuccess, int statusCode, String errmsg) {
                heard.add(isSuccess + " " + statusCode + " " + errmsg);
            }
        };
    }

    /**
     * Completes the first recorded transfer with the given WNS code and business buffer, acting as
     * the channel's reply.
     */
    void answer(int wnsCode, byte[] body) {
        TransferResult result = new TransferResult();
        result.setWnsCode(wnsCode);
        result.setBizBuffer(body);
        pending.get(0).onTransferFinished(sent.get(0), result);
        // Callbacks the service posts to the main thread run only when the looper is idled, so
        // without this heard could still be empty when the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void requestGoesOutInTheEnvelopeAndTheReplyBodyComesBack() throws Exception {
        ChannelService service = newService();
        service.send("svc-Get", "ping".getBytes(), recorder());

        // The command is the service name with the ilive.commproxy.trpc. prefix in front.
        assertEquals("ilive.commproxy.trpc.svc-Get", sent.get(0).getCommand());
        // The transfer body is a serialized ForwardReq whose platform is the session's client type
        // and whose busiBuf holds the caller's bytes unchanged.
        Proxy.ForwardReq request = Proxy.ForwardReq.parseFrom(sent.get(0).getBusiData());
        assertEquals(16530, request.getPlatform());
        assertArrayEquals("ping".getBytes(), request.getBusiBuf().toByteArray());

        // Replies with WNS code 0 and a ForwardRsp carrying "pong"; the caller sees only the
        // unwrapped busiBuf, never the envelope.
        answer(0, Proxy.ForwardRsp.newBuilder().setBusiBuf(ByteString.copyFromUtf8("pong")).build().toByteArray());
        assertEquals("[data pong]", heard.toString());
    }

    @Test
    public void channelFailureReachesTheCallerWithItsCode() {
        ChannelService service = newService();
        service.send("svc-Get", "ping".getBytes(), recorder());

        // A non-zero WNS code with no body arrives as onMessage(false, code, message) and produces
        // no onData call.
        answer(515, null);
        assertEquals("[false 515 请求超时]", heard.toString());
    }
}
