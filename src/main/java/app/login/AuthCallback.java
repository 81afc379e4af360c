/*
 * Receives either a token string or an error code and message.
 */
package app.login;

public interface AuthCallback {
    void onError(int errCode, String errMsg);

    void onToken(String token);
}
