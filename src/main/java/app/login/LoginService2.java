package app.login;

import androidx.annotation.Nullable;

import app.live.api.LiveComponent;

/**
 * Account cancellation: close the account, recover it, and send the SMS code for closing. Both
 * closeAccount strings may be null.
 */
public interface LoginService2 extends LiveComponent {
    void closeAccount(@Nullable String token, @Nullable String smsCode, LoginCallback loginCallback);

    void recoverAccount(LoginCallback loginCallback);

    void sendSmsCode(AuthCallback authCallback);
}
