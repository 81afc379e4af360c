package app.live.core.api.config;

/**
 * Version of the host app as the live SDK config reports it.
 */
public abstract class AppInfo {

    public abstract String getVersionName();

    public abstract int getVersionCode();
}
