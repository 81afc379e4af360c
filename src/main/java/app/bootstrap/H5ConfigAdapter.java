/*
 * Answers the web view module's queries with account, login and device data, and stores the
 * settings it receives into H5Helper's flags and h5Extra.
 */
package app.bootstrap;

import java.util.HashMap;

import app.account.AccountManager;
import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;
import app.login.impl.LoginManagerHolder;
import app.webview.bridge.WebViewModule;

public final class H5ConfigAdapter implements WebViewModule.WebViewCallback {
    @Override
    public String getUserAgent() {
        return AccountManager.getInstance().getCookieString();
    }

    @Override
    public HashMap<String, String> getHeaders() {
        // Returns a new empty map on each call, so callers can add entries without affecting other
        // callers.
        return new HashMap<>();
    }

    @Override
    public boolean isEnabled() {
        // Reports enabled exactly when a user is logged in.
        return LoginManagerHolder.getInstance().isLoggedIn();
    }


    @Override
    public String getCookie() {
        // The lookup result is used without a null check, so a DeviceInfo2 provider must already
        // be registered, as BusinessProxyHelper does. getGuid below has the same requirement.
        DeviceInfo2 appInfo = ServiceRegistry.get(DeviceInfo2.class);
        return appInfo.getAlveRex();
    }

    @Override
    public String getGuid() {
        DeviceInfo2 appInfo = ServiceRegistry.get(DeviceInfo2.class);
        return appInfo.getGuid();
    }

    @Override
    public void setDebugMode(boolean isDebug) {
        H5Helper.webviewUseFlag.setValue(isDebug);
    }

    @Override
    public void setShowTitle(boolean showTitle) {
        H5Helper.x5UseFlag.setValue(showTitle);
    }

    @Override
    public void setUserAgent(String userAgent) {
        H5Helper.h5Extra = userAgent;
    }
}
