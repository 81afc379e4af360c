/*
 * Forwards app lifecycle events to an AppActionReporter. Each of the four overridden callbacks
 * logs its event name at warn level under the reporter's tag and then calls the matching report
 * method. AppActionReporter.init creates one instance bound to itself and registers it.
 */
package app.action.report;

import app.lifecycle.AppStateListenerBase;
import app.log.api.Logger2;

public class AppActionLifecycleListener extends AppStateListenerBase.ConfigResetCallback {
    public final AppActionReporter reporter;

    public AppActionLifecycleListener(final AppActionReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onAppBackground() {
        Logger2.warn(AppActionReporter.TAG, "onAppBackground");
        reporter.reportAppBackground();
    }

    @Override
    public void onAppCreate() {
        Logger2.warn(AppActionReporter.TAG, "onAppCreate");
        reporter.reportAppCreate();
    }

    @Override
    public void onAppExit() {
        Logger2.warn(AppActionReporter.TAG, "onAppExit");
        reporter.reportAppExit();
    }

    @Override
    public void onAppForeground() {
        Logger2.warn(AppActionReporter.TAG, "onAppForeground");
        reporter.reportAppForeground();
    }
}
