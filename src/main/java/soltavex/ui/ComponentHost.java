/*
 * Contract a screen implements to supply its config and activity and to handle closing.
 */
package soltavex.ui;

import android.app.Activity;

import web.config.WebOptions;

public interface ComponentHost {

    WebOptions getWebConfig();

    void onClose();

    Activity getHostActivity();
}
