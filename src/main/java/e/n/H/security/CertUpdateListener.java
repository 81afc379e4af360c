package e.n.H.security;

/**
 * Told when a certificate update of the session security layer has finished, with its result code.
 */
public interface CertUpdateListener {
    void onCertUpdateFinished(int retCode);
}
