/*
 * Object factory whose create ignores its arguments and returns a new AppActionReporter.
 */
package app.action.report;

import app.core.factory.ObjectFactory;

public final class AppActionReporterFactory extends ObjectFactory<AppActionReporter> {

    @Override
    public AppActionReporter create(Object... args) {
        return new AppActionReporter();
    }

}
