/*
 * Forwards OkHttp's per-call lifecycle events into the ConnectionTrace carried as the request's
 * Object tag, stamping most of them with System.currentTimeMillis(). Every callback first checks
 * the tag's type, so calls whose tag is absent or of another type are ignored without error.
 * call.request() is the request handed to newCall, so the same ConnectionTrace receives the events
 * of every attempt RetryInterceptor makes on that call.
 */
package network.okhttp.client;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import net.lorrivex.log.ConnectionTrace;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <p>Okhttp trace对象信息
 */
public final class TraceEventListener extends EventListener {

    /**
     * Passes on the exception that ended the call; unlike the other callbacks it records no
     * timestamp.
     */
    @Override
    public void callFailed(Call call, IOException ioe) {
        Object tag = call.request().tag();
        if (tag instanceof ConnectionTrace) {
            final ConnectionTrace traceInfo = (ConnectionTrace) tag;
            traceInfo.recordIoError(ioe);
        }
    }

    /**
     * Fires once a socket to the given address is established. Protocol may be null, and the proxy
     * is the one OkHttp chose for this route.
     */
    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress,
            Proxy proxy, @Nullable Protocol protocol) {
        Object tag = call.request().tag();
        if (tag instanceof ConnectionTrace) {
            final ConnectionTrace traceInfo = (ConnectionTrace) tag;
            traceInfo.setConnectEnd(System.currentTimeMillis(), inetSocketAddress, proxy, protocol);
        }
    }

    /**
     * OkHttp may try several routes for one call, so connectStart and connectFailed can repeat
     * before a connectEnd. Each failure is recorded with its address, proxy and error.
     */
    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress,
            Proxy proxy, @Nullable Protocol protocol, IOException ioe) {
        Object tag = call.request().tag();
        if (tag instanceof ConnectionTrace) {
            final ConnectionTrace traceInfo = (ConnectionTrace) tag;
            traceInfo.setConnectError(System.currentTimeMillis(), inetSocketAddress, proxy,
                    protocol, ioe);
        }
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress,
            Proxy proxy) {
        // The proxy argument is Proxy.NO_PROXY for a direct route, or the HTTP proxy set in
        // OkHttpClientPool.
        Object tag = call.request().tag();
        if (tag instanceof ConnectionTrace) {
            final ConnectionTrace traceInfo = (ConnectionTrace) tag;
            traceInfo.setConnectStart(System.currentTimeMillis(), inetSocketAddress, proxy);
        }
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        // Called after the host name resolves; the resolved address list is passed on together
        // with the domain.
        Object tag = call.request().tag();
        if (tag instanceof ConnectionTrace) {
            final ConnectionTrace traceInfo = (ConnectionTrace) tag;
            traceInfo.setDnsStart(System.currentTimeMillis(), domainName, inetAddressList);
        }
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        // Called before resolution starts, when only the host name is known.
        Object tag = call.request().tag();
        if (tag instanceof ConnectionTrace) {
            final ConnectionTrace traceInfo = (ConnectionTrace) tag;
            traceInfo.setDnsEnd(System.currentTimeMillis(), domainName);
        }
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        // byteCount is the number of request-body bytes written for this attempt.
        Object tag = call.request().tag();
        if (tag instanceof ConnectionTrace) {
            final ConnectionTrace traceInfo = (ConnectionTrace) tag;
            traceInfo.recordRequestBody(System.currentTimeMillis(), byteCount);
        }
    }

    @Override
    public void requestBodyStart(Call call) {
        Object tag = call.request().tag();
        if (tag instanceof ConnectionTrace) {
            final ConnectionTrace traceInfo = (ConnectionTrace) tag;
            traceInfo.setRequestBodyStart(System.currentTimeMillis());
        }
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        Object tag = call.request().tag();
        if (tag instanceof ConnectionTrace) {
            final ConnectionTrace traceInfo = (ConnectionTrace) tag;
            traceInfo.setRequestHeaderStart(System.currentTimeMillis());
        }
    }

    @Override
    public void requestHeadersStart(Call call) {
        Object tag = call.request().tag();
        if (tag instanceof ConnectionTrace) {
            final ConnectionTrace traceInfo = (ConnectionTrace) tag;
            traceInfo.setRequestHeaderEnd(System.currentTimeMillis());
        }
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        // byteCount is the total number of response-body bytes read. This fires once the body is
        // exhausted or closed, which in OkHttpTask happens while readBody reads it.
        Object tag = call.request().tag();
        if (tag instanceof ConnectionTrace) {
            final ConnectionTrace traceInfo = (ConnectionTrace) tag;
            traceInfo.setResponseBody(System.currentTimeMillis(), byteCount);
        }
    }

    @Override
    public void responseBodyStart(Call call) {
        Object tag = call.request().tag();
        if (tag instanceof ConnectionTrace) {
            final ConnectionTrace traceInfo = (ConnectionTrace) tag;
            traceInfo.setResponseBodyStart(System.currentTimeMillis());
        }
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        // Only a timestamp is stored; the response itself is not passed to the trace.
        Object tag = call.request().tag();
        if (tag instanceof ConnectionTrace) {
            final ConnectionTrace traceInfo = (ConnectionTrace) tag;
            traceInfo.setResponseHeaderStart(System.currentTimeMillis());
        }
    }

    @Override
    public void responseHeadersStart(Call call) {
        Object tag = call.request().tag();
        if (tag instanceof ConnectionTrace) {
            final ConnectionTrace traceInfo = (ConnectionTrace) tag;
            traceInfo.setResponseHeaderEnd(System.currentTimeMillis());
        }
    }

    @Override
    public void secureConnectEnd(Call call, @Nullable Handshake handshake) {
        // handshake is nullable and is passed through unchanged.
        Object tag = call.request().tag();
        if (tag instanceof ConnectionTrace) {
            final ConnectionTrace traceInfo = (ConnectionTrace) tag;
            traceInfo.setSecureConnectEnd(System.currentTimeMillis(), handshake);
        }
    }

    @Override
    public void secureConnectStart(Call call) {
        // Called only for https routes, after the TCP connect and before the TLS handshake.
        Object tag = call.request().tag();
        if (tag instanceof ConnectionTrace) {
            final ConnectionTrace traceInfo = (ConnectionTrace) tag;
            traceInfo.setSecureConnectStart(System.currentTimeMillis());
        }
    }

}
