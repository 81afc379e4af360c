/*
 * Factory behind LayoutFactory.getInstance; create ignores its arguments and returns a new
 * LayoutFactory.
 */
package app.ui.factory;

import app.core.factory.ObjectFactory;

public final class ViewFactoryProvider extends ObjectFactory<LayoutFactory> {
    @Override
    public LayoutFactory create(Object... arg) {
        return new LayoutFactory();
    }
}
