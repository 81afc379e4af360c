/*
 * Implements X509TrustManager by logging each client or server check with its auth type, then
 * delegating the check to the platform's default X509TrustManager. Logging and delegation happen
 * only for a non-null, non-empty chain, and getAcceptedIssuers returns an empty array. The
 * delegate is built per instance when the field initializes, so construction throws
 * IllegalStateException if no platform manager is found.
 */
package app.image.loader;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.trace.Trace;

public final class LoggingTrustManager implements X509TrustManager {
    // 系统默认的证书校验
    private final X509TrustManager platformTrustManager = createPlatformTrustManager();

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain != null && chain.length > 0) {
            Trace.log("OkHttpClientHelper", "", "checkClientTrusted: " + authType);
            platformTrustManager.checkClientTrusted(chain, authType);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain != null && chain.length > 0) {
            Trace.log("OkHttpClientHelper", "", "checkServerTrusted: " + authType);
            platformTrustManager.checkServerTrusted(chain, authType);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    private static X509TrustManager createPlatformTrustManager() {
        try {
            // Calling init with a null KeyStore makes the factory load the platform's default
            // certificate store, and the first X509TrustManager in its list becomes the delegate.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no X509TrustManager");
    }
}
