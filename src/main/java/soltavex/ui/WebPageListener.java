/*
 * Hides the status views when the page finishes loading. Page starts are ignored here, and nothing
 * happens before attachComponents creates the manager.
 */
package soltavex.ui;

import app.web.callback2.LifecycleCallback;

public class WebPageListener implements LifecycleCallback {

    public final WebUiController owner;

    public WebPageListener(WebUiController owner) {
        this.owner = owner;
    }

    @Override
    public void onPageStarted() {

    }

    @Override
    public void onPageFinished() {
        if (WebUiController.getComponentManager(owner) != null) {
            WebUiController.getComponentManager(owner).onLoadingPageComplete(false);
        }
    }
}
