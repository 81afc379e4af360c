package app.service.hub;

/**
 * The host app's launcher: its activity class name, its icon id and its package name.
 */
public interface ClientInfo {
    String getLauncherActivityName();

    int getLauncherIconId();

    String getPackageName();
}
