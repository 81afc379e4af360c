package app.share.dialog;

import android.app.Application;

import app.share.ShareServer;
import e.n.u.share.ShareConfig;
import login.core.LoginConfig;

/**
 * Init of the share module, called once from the main process's start: the WX/QQ share managers'
 * config (application, WX app id, string resolver) and the global ShareServer handler.
 */
public class ConfigRoller {

    public static void init(Application application) {
        ShareConfig.init(application, LoginConfig.getWxAppId(), new ShareStringResolver(application));
        // The WX share manager registers its API under the WX app id.
        ShareConfig.setAppIds(LoginConfig.getWxAppId(), LoginConfig.qqAppId);
        ShareServer.init(application, new AppShareHandler());
    }
}
