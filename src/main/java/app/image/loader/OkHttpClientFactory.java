/*
 * Builds the OkHttpClient for Fresco's pipeline, choosing timeouts from ImageOptions by network
 * type and taking TLS sockets from an SSLContext set up with a LoggingTrustManager. The nested
 * factory wraps any setup exception in a RuntimeException, so client creation fails unchecked.
 */
package app.image.loader;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import app.image.ImageOptions;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory {
    public static OkHttpClient createClient(ImageOptions imageOptions, NetworkState networkState) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // All values are in seconds. Wifi wins over mobile if both report true. If neither is
        // true, the default timeouts are used.
        int connectTimeout = imageOptions.defaultConnectTimeout;
        int readTimeout = imageOptions.defaultReadTimeout;
        if (networkState.isWifi()) {
            connectTimeout = imageOptions.wifiConnectTimeout;
            readTimeout = imageOptions.wifiReadTimeout;
        } else if (networkState.isMobile()) {
            connectTimeout = imageOptions.mobileConnectTimeout;
            readTimeout = imageOptions.mobileReadTimeout;
        }
        // The write timeout reuses the read timeout. For example, wifi values of 10 and 30 give a
        // 10 s connect, 30 s read and 30 s write timeout.
        builder.connectTimeout(connectTimeout, TimeUnit.SECONDS)
               .readTimeout(readTimeout, TimeUnit.SECONDS)
               .writeTimeout(readTimeout, TimeUnit.SECONDS)
               .sslSocketFactory(SslSocketFactories.createSocketFactory());
        return builder.build();
    }

    static class SslSocketFactories {
        public static SSLSocketFactory createSocketFactory() {
            try {
                // Trust managers that log the check and validate against the platform defaults
                final TrustManager[] trustManagers = createTrustManagers();
                // Each call creates its own SSLContext, so every client gets a separate context
                // and a separate LoggingTrustManager.
                final SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, trustManagers, new SecureRandom());
                return sslContext.getSocketFactory();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        public static TrustManager[] createTrustManagers() {
            // A one-element array, so the context has exactly one trust manager to consult.
            return new TrustManager[]{new LoggingTrustManager()};
        }
    }
}
