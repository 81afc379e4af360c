package soltavex.ui;

import android.app.Activity;

import lib.okweb.core.web.settings.WebConfig;

/**
 * Supplies config, activity and close handling to HostDelegate, which caches the first two.
 */
public interface ComponentHost {

    WebConfig getWebConfig();

    void onClose();

    Activity getHostActivity();
}
