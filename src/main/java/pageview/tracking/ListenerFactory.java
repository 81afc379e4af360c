package pageview.tracking;

import app.sdk.common.base.observer.support.ObjectFactory;

/**
 * Supplies the PageViewObservable that getInstance returns through ObjectFactory.get.
 */
public final class ListenerFactory extends ObjectFactory<PageViewObservable> {
    @Override
    public PageViewObservable create(Object... objects) {
        return new PageViewObservable();
    }
}
