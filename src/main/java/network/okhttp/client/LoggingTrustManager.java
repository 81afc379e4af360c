/*
 * Wraps the platform's default X.509 trust manager. Each client or server certificate check writes
 * a trace entry with the auth type, then hands the chain to the default manager, so acceptance or
 * rejection is decided there. Each instance looks up its own default manager once, when this field
 * is initialized.
 */
package network.okhttp.client;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.trace.Trace;

/**
 * <p>
 * 记录证书校验日志，并交由系统默认的证书校验
 */
public final class LoggingTrustManager implements X509TrustManager {

    private final X509TrustManager defaultTrustManager = loadDefaultTrustManager();

    /**
     * A null KeyStore makes the factory use the platform's default trust store, and the first
     * X509TrustManager it offers is used. A lookup failure, or no such manager, throws
     * IllegalStateException, so constructing this class fails too.
     */
    private static X509TrustManager loadDefaultTrustManager() {
        try {
            TrustManagerFactory factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No default X509TrustManager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        // The trace entry is skipped for a null or empty chain, but the default manager is still
        // called and decides how to treat it.
        if (chain != null && chain.length > 0) {
            Trace.trace("NetworkModule_OkHttpClientPool", "", "checkClientTrusted: " + authType);
        }
        defaultTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        if (chain != null && chain.length > 0) {
            Trace.trace("NetworkModule_OkHttpClientPool", "", "checkServerTrusted: " + authType);
        }
        defaultTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return defaultTrustManager.getAcceptedIssuers();
    }
}
