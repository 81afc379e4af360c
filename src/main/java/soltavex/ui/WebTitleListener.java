/*
 * Forwards page titles to the status views, skipping titles that look like addresses.
 */
package soltavex.ui;

import android.text.TextUtils;

import app.web.callback2.StringCallback;

public class WebTitleListener implements StringCallback {

    public final WebUiController owner;

    public WebTitleListener(WebUiController owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String newTitle) {
        if (!TextUtils.isEmpty(newTitle)
                && !newTitle.startsWith("http://")
                && !newTitle.startsWith("https://")
                && !newTitle.startsWith("live.portal.example")) {
            if (WebUiController.getComponentManager(owner) != null) {
                WebUiController.getComponentManager(owner).onReceivedTitle(newTitle);
            }
        }
    }
}
