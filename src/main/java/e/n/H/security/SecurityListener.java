package e.n.H.security;

import com.tencent.wnsnetsdk.security.SecurityBuilder;

/**
 * Told by the session security layer (SecurityBuilder) when its handshake state changes, and when
 * the server asks for a certificate update (code 2821: may update, 2820: must update) to the given
 * certificate version.
 */
public interface SecurityListener {
    void onSecurityStateChanged(SecurityBuilder.SecurityState oldState, SecurityBuilder.SecurityState newState);

    void onCertUpdate(int certVersion, int code);
}
