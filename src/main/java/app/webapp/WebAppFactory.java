/*
 * ObjectFactory whose create builds a fresh WebAppManager on every call and ignores any arguments.
 */
package app.webapp;

import app.core.factory.ObjectFactory;

public final class WebAppFactory extends ObjectFactory<WebAppManager> {
    @Override
    public WebAppManager create(Object... paramVarArgs) {
        return new WebAppManager();
    }
}
