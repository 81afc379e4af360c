package app.info;

/**
 * Read-only app metadata: name, channel, debuggable flag and version code.
 */
public interface AppInfo {
    String getAppName();

    String getChannel();

    boolean isDebuggable();

    int getVersionCode();
}
