package app.live.sdk.core.api.login;

/**
 * The host side of the live login: the login layer registers the listener that its reports
 * (events and failures) are handed to.
 */
public interface LoginProvider {
    void register(ReportListener listener);
}
