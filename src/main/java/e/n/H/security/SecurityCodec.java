package e.n.H.security;

import com.tencent.wnsnetsdk.security.data.SecurityNativeData;

/**
 * The session's packet security: encrypts an upstream packet (the consult command runs the
 * handshake) and decrypts what the server sends. A result with a non-zero retCode is an error.
 */
public interface SecurityCodec
{
    SecurityNativeData encrypt(SecurityNativeData request);

    SecurityNativeData decrypt(SecurityNativeData request);

    SecurityNativeData decryptDirect(SecurityNativeData request);

    boolean isEarlyDataReady();
}
