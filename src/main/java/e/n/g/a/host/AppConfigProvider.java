package e.n.g.a.host;

import app.service.hub.ClientInfo;
import app.live.studio.res.DrawableRes;

/**
 * Returns fixed host values: a launcher drawable id, an activity class name and a package-name
 * string.
 */
public class AppConfigProvider implements ClientInfo {

    @Override
    public int getCode() {
        return DrawableRes.ic_launcher;
    }

    @Override
    public String getName() {
        return "com.tencent.videolite.android.ui.HomeActivity";
    }

    @Override
    public String getVersion() {
        return "com.tencent.videolivekaibo";
    }
}
