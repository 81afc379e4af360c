package app.login;

import androidx.annotation.Nullable;

import app.live.api.LiveComponent;

/**
 * Login entry points. Both loginWithAccount strings may be null.
 */
public interface LoginService2 extends LiveComponent {
    void loginWithAccount(@Nullable String token, @Nullable String smsCode, LoginCallback loginCallback);

    void requestLogin(LoginCallback loginCallback);

    void requestToken(AuthCallback authCallback);
}
