/*
 * Forwards each string result from the web service listener to the given WebComponentManager,
 * which writes login cookies for that URL.
 */
package app.videostate.res;

import lib.okweb.core.service.ServiceListener;

public class CookieSyncCallback implements ServiceListener {

    public final WebComponentManager manager;

    public CookieSyncCallback(WebComponentManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(String result) {
        WebComponentManager.dispatchCookieSync(manager, result);
    }
}
