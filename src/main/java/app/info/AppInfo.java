package app.info;

/**
 * Read-only app metadata: name, version name, debuggable flag and version code.
 */
public interface AppInfo {
    String getAppName();

    String getVersionName();

    boolean isDebuggable();

    int getVersionCode();
}
