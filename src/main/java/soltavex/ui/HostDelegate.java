/*
 * Wraps a ComponentHost and caches its activity and config on the first successful lookup. release
 * drops the host and the activity, so later activity lookups return null, while a cached config
 * remains.
 */
package soltavex.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import web.config.WebOptions;

public class HostDelegate {

    public ComponentHost host;
    public Activity activity;
    public WebOptions webConfig;
    public Fragment fragment;

    public HostDelegate(ComponentHost host) {
        this.host = host;
    }

    public void notifyClose() {
        if (host != null) {
            host.onClose();
        }
    }

    public Activity getActivity() {
        if (activity != null) {
            return activity;
        }
        if (host != null) {
            activity = host.getHostActivity();
        }
        return activity;
    }

    /**
     * A null result is not cached, so the host is asked again on the next call.
     */
    public WebOptions getWebConfig() {
        if (webConfig != null) {
            return webConfig;
        }
        if (host != null) {
            webConfig = host.getWebConfig();
        }
        return webConfig;
    }

    public void release() {
        activity = null;
        host = null;
        fragment = null;
    }
}
