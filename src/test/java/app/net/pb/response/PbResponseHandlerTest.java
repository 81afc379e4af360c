/*
 * A failure is handed straight to QmfResponseHandler.onError, and the test checks what reaches the
 * HttpRequest's ResultCallback. For the test, two statics are swapped: PbResponseHandler's PbApi
 * becomes a proxy that names every request "test", and HttpGlobalConfig.debugMode is turned off.
 * Both are saved in setUp and restored in tearDown, so later tests see the previous values.
 */
package app.net.pb.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Proxy;

import app.net.pb.PbApi;
import http.engine.HttpGlobalConfig;
import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;

/**
 * A pb request that fails on the wire reaches its caller through the request's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class PbResponseHandlerTest {

    /**
     * Values of the two statics this test overwrites, kept for tearDown.
     */
    private PbApi previousApi;
    private boolean previousDebug;

    @Before
    public void setUp() {
        previousApi = PbResponseHandler.pbApi;
        previousDebug = HttpGlobalConfig.debugMode;
        PbResponseHandler.setPbApi((PbApi) Proxy.newProxyInstance(PbApi.class.getClassLoader(),
                new Class<?>[]{PbApi.class},
                (proxy, method, args) -> method.getName().equals("getRequestName") ? "test" : null));
        HttpGlobalConfig.debugMode = false;
    }

    @After
    public void tearDown() {
        PbResponseHandler.setPbApi(previousApi);
        HttpGlobalConfig.debugMode = previousDebug;
    }

    @Test
    public void transportErrorIsReportedToTheCallbackWithCode6000() {
        // One-element arrays let the anonymous callback store what it receives for the assertions.
        final int[] code = {0};
        final Throwable[] cause = {null};
        HttpRequest.ResultCallback callback = new HttpRequest.ResultCallback() {
            @Override
            public void onError(int requestId, ImmutableRequest request, HttpResponse response, Throwable t) {
                code[0] = requestId;
                cause[0] = t;
            }
        };
        // execute is stubbed to return 0 and do nothing; only the request's callback field
        // matters.
        HttpRequest httpRequest = new HttpRequest() {
            @Override
            public int execute() {
                return 0;
            }
        };
        httpRequest.callback = callback;
        // The callback's first argument comes back as -6000, not the 7 given here, so the
        // handler's error code arrives in that slot.
        ImmutableRequest request = new ImmutableRequest(httpRequest, 7);
        IOException failure = new IOException("broken pipe");

        new QmfResponseHandler(request).onError(failure, request, null);

        assertEquals(-6000, code[0]);
        assertSame(failure, cause[0]);
    }
}
