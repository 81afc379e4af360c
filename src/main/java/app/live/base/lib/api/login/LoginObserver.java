package app.live.base.lib.api.login;

/**
 * Told when a guest has logged in.
 */
public interface LoginObserver {
    void onLogin();
}
