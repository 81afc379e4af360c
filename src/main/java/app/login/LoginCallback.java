/*
 * Reports that a login-related call succeeded, or gives its error code and message.
 */
package app.login;

public interface LoginCallback {
    void onError(int errCode, String errMsg);

    void onSuccess();
}
