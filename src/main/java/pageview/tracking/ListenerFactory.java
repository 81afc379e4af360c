/*
 * Supplies PageViewObservable instances: each create call returns a new one and ignores its
 * arguments.
 */
package pageview.tracking;

import app.core.factory.ObjectFactory;

public final class ListenerFactory extends ObjectFactory<PageViewObservable> {
    @Override
    public PageViewObservable create(Object... objects) {
        return new PageViewObservable();
    }
}
