/*
 * Answers the ClientInfo queries with fixed values: a launcher icon drawable id, the launcher
 * activity's fully qualified class name and the package name. Both names are plain strings, so
 * renaming those classes is not caught here.
 */
package e.n.g.a.host;

import app.service.hub.ClientInfo;
import e.n.E.apk.api.DrawableIds;

public class AppConfigProvider implements ClientInfo {

    @Override
    public int getLauncherIconId() {
        return DrawableIds.ic_launcher;
    }

    @Override
    public String getLauncherActivityName() {
        return "com.tencent.videolite.android.ui.HomeActivity";
    }

    @Override
    public String getPackageName() {
        return "com.tencent.videolivekaibo";
    }
}
