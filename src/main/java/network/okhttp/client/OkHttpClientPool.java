/*
 * Builds OkHttp clients from one request and the global HTTP settings, and reuses them by a string
 * key. getClient either builds a one-off client for a request whose getRetryTimes is positive, or
 * looks up the buildCacheKey key in the shared static map and builds and stores a client on a
 * miss. createClient wires in the tracing event listener, RetryInterceptor, an optional
 * TracingInterceptor and an SSL factory backed by LoggingTrustManager.
 */
package network.okhttp.client;

import android.net.Proxy;
import android.text.TextUtils;

import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import http.engine.HttpGlobalConfig;
import http.engine.request.ImmutableRequest;
import net.lorrivex.interceptor.TracingInterceptor;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import app.network.NetworkUtils;

/**
 * <p>
 * 维持和复用连接
 */
public final class OkHttpClientPool {

    /**
     * Here only getClient reads or writes this map, under the class lock, and nothing here removes
     * entries.
     */
    public static final HashMap<String, OkHttpClient> clientCache = new HashMap<>();

    /**
     * 复用 Pool 的 Client
     *
     * @param request 请求
     * @return Client
     */
    public static synchronized OkHttpClient getClient(ImmutableRequest request) {
        // Such clients get a call timeout taken from getRetryTimes, which is not part of the key,
        // so they are built fresh on every call and never cached.
        if (hasCallTimeout(request)) {
            return createClient(request);
        }
        String key = buildCacheKey(request);
        OkHttpClient client = clientCache.get(key);
        if (client == null) {
            client = createClient(request);
            clientCache.put(key, client);
        }
        return client;
    }

    /**
     * 是否有callTimeout
     *
     * @param request 请求
     * @return callTimeout
     */
    public static boolean hasCallTimeout(ImmutableRequest request) {
        return request.getRetryTimes() > 0;
    }

    public static String buildCacheKey(ImmutableRequest request) {
        StringBuilder key = new StringBuilder();
        final boolean autoRedirect = request.isRetryable();
        final boolean hasProgressListener = request.getProgressListener() != null;
        key.append("isAutoRedirect=").append(autoRedirect).append("@@");
        key.append("hasProgressListener=").append(hasProgressListener).append("@@");
        String networkTag;
        if (NetworkUtils.isWifi()) {
            networkTag = "wifi";
        } else if (NetworkUtils.isConnected()) {
            networkTag = "mobile";
        } else {
            networkTag = "default";
        }
        key.append("network=").append(networkTag).append("@@");
        return key.toString();
    }

    public static OkHttpClient createClient(ImmutableRequest request) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        int maxConnections = HttpGlobalConfig.getMaxConnections();
        int keepAliveDuration = HttpGlobalConfig.getConnectTimeout();
        // Each client gets its own ConnectionPool, so connections are shared only between requests
        // that reuse the same cached client.
        ConnectionPool connectionPool = new ConnectionPool(maxConnections, keepAliveDuration,
                TimeUnit.SECONDS);
        builder.connectionPool(connectionPool);
        builder.eventListener(new TraceEventListener());
        builder.followRedirects(request.isRetryable());
        builder.followSslRedirects(request.isRetryable());
        if (NetworkUtils.isNetworkAvailable()) {
            String defaultHost = Proxy.getDefaultHost();
            int defaultPort = Proxy.getDefaultPort();
            try {
                // An HTTP proxy is set only when the system reports a non-empty default host and a
                // positive port. An error while creating it is logged, and the client is built
                // without a proxy.
                if (!TextUtils.isEmpty(defaultHost) && defaultPort > 0) {
                    builder.proxy(new java.net.Proxy(java.net.Proxy.Type.HTTP,
                            new InetSocketAddress(defaultHost, defaultPort)));
                }
            } catch (Exception e) {
                HttpGlobalConfig.getLogger()
                        .log("NetworkModule_OkHttpClientPool", "set proxy error", e);
            }
        }
        // A positive getRetryTimes becomes a whole-call timeout in seconds (3 gives 3 s), and the
        // per-phase timeouts keep OkHttp's defaults. Otherwise connect and read/write timeouts
        // come from the global config, with separate values for wifi, other connected networks and
        // no connection.
        if (request.getRetryTimes() > 0) {
            builder.callTimeout(request.getRetryTimes(), TimeUnit.SECONDS);
        } else {
            int connectTimeout = HttpGlobalConfig.getReadTimeout();
            int rwTimeout = HttpGlobalConfig.getConcurrency();
            if (NetworkUtils.isWifi()) {
                connectTimeout = HttpGlobalConfig.getRetryInterval();
                rwTimeout = HttpGlobalConfig.getCacheSize();
            } else if (NetworkUtils.isConnected()) {
                connectTimeout = HttpGlobalConfig.getThreadCount();
                rwTimeout = HttpGlobalConfig.getWriteTimeout();
            }
            builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
            builder.readTimeout(rwTimeout, TimeUnit.SECONDS);
            builder.writeTimeout(rwTimeout, TimeUnit.SECONDS);
        }

        // OkHttp's own retry on connection failure is off, so failed attempts are repeated by
        // RetryInterceptor instead.
        builder.retryOnConnectionFailure(false);
        builder.addInterceptor(new RetryInterceptor());
        if (request.getProgressListener() != null) {
            builder.addInterceptor(new TracingInterceptor());
        }
        builder.sslSocketFactory(SslHelper.createSocketFactory());
        return builder.build();
    }

    static class SslHelper {

        /**
         * 创建 SSLSocketFactory
         */
        public static SSLSocketFactory createSocketFactory() {
            // The context has no key managers, so no client certificate is offered, and
            // LoggingTrustManager is its sole trust manager. Any setup failure is rethrown
            // unchecked, which aborts createClient.
            try {
                final SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, createTrustManagers(), new SecureRandom());
                return sslContext.getSocketFactory();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * 校验服务器的证书
         */
        public static TrustManager[] createTrustManagers() {
            return new TrustManager[]{
                    new LoggingTrustManager()
            };
        }
    }
}
